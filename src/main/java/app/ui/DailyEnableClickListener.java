/*
 * Handles the two buttons of the daily enable prompt. Action 0 logs the enable event, stores true
 * under "dl_e_gk" and closes the activity. Any other action logs a skip and closes without
 * touching the preference.
 */
package app.ui;

import android.view.View;

import app.billing.AdLog;
import app.billing.PreferenceStore;

import com.galrifen.generalknowledge.DailyGKEnableActivity;

public final class DailyEnableClickListener implements View.OnClickListener {
    public final DailyGKEnableActivity activity;
    public final int actionId;

    /**
     * actionId is fixed per button at construction and decides the branch in onClick.
     */
    public DailyEnableClickListener(DailyGKEnableActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                AdLog.logEvent("Daily_Riddle_Enable_Clicked");
                PreferenceStore.getInstance().putBoolean("dl_e_gk", true);
                activity.finish();
                break;
            default:
                AdLog.logEvent("Daily_Riddle_Skip");
                activity.finish();
                break;
        }
    }
}
