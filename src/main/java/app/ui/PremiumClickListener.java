/*
 * Handles two premium-screen buttons. Action 0 logs and starts the purchase flow on the
 * application object, cast to KnowledgeApplication, which throws ClassCastException if the app
 * context is another type. Any other action logs and closes the screen.
 */
package app.ui;

import android.view.View;

import app.billing.AdLog;
import app.billing.BillingApplication;

import com.galrifen.generalknowledge.KnowledgeApplication;
import com.galrifen.generalknowledge.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int actionId;

    public PremiumClickListener(PremiumActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                AdLog.logEvent("Premium_Buy_Premium_Clicked");
                ((KnowledgeApplication) BillingApplication.appContext).launchBillingFlow(activity);
                break;
            default:
                AdLog.logEvent("Premium_Close_Clicked");
                activity.finish();
                break;
        }
    }
}
