/*
 * Handles three buttons on the daily general knowledge screen, chosen by the actionId given at
 * construction. Action 0 closes the screen. Action 1 opens a yes/no dialog whose buttons use
 * DisableDialogClickListener modes 0 and 1. Any other action opens MainActivity and then closes
 * this screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.billing.AdLog;

import com.galrifen.generalknowledge.DailyGeneralKnowledgeActivity;
import com.galrifen.generalknowledge.MainActivity;

public final class DailyGeneralKnowledgeClickListener implements View.OnClickListener {
    public final DailyGeneralKnowledgeActivity activity;
    public final int actionId;

    public DailyGeneralKnowledgeClickListener(DailyGeneralKnowledgeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                activity.finish();
                AdLog.logEvent("Daily_General_Knowledge_Close_Clicked");
                break;
            case 1:
                AdLog.logEvent("Disable_Clicked");
                // Confirmation dialog before turning the daily notification off
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you sure you want to disable Daily General Knowledge?");
                builder.setNegativeButton("No", new DisableDialogClickListener(1));
                builder.setPositiveButton("Yes", new DisableDialogClickListener(0));
                builder.create().show();
                break;
            default:
                AdLog.logEvent("Daily_General_Knowledge_View_More_Clicked");
                final Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP with NEW_TASK reuses an existing MainActivity task, dropping
                // activities above it, rather than stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // Marks MainActivity as opened from this screen.
                intent.putExtra("is_open_from_daily_gk", true);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
