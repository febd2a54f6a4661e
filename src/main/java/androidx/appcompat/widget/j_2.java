package androidx.appcompat.widget;

import android.widget.Toast;

import app.billing.BillingApplication;
import app.bridge.AppEventBridge;
import app.consent.BillingEvents;

import playbilling.PlayBillingClient;
import playbilling.PurchaseInfo;
import playbilling.StandardResults;

/**
 * The billing code's posted work, by role. Role 11: an acknowledgement
 * that got no answer in time (first the billing client) ends as a service timeout. Role 17: the
 * application (first) shows a message (second) as its toast, in place of the one before.
 */
public final class j_2 implements Runnable {
    public final int role;
    public final Object first;
    public final Object second;

    public j_2(Object first, Object second, int role) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    public j_2(int role, Object first, Object second) {
        this(first, second, role);
    }

    @Override
    public void run() {
        switch (role) {
            case 11:
                PurchaseInfo result = StandardResults.serviceTimeout;
                ((PlayBillingClient) first).logger.l(BillingEvents.apiFailure(24, 3, result));
                AppEventBridge.logAcknowledgeResult(result);
                break;
            default:
                BillingApplication application = (BillingApplication) first;
                if (application.toast != null) {
                    application.toast.cancel();
                }
                application.toast = Toast.makeText(application, (String) second, Toast.LENGTH_SHORT);
                application.toast.show();
                break;
        }
    }
}
