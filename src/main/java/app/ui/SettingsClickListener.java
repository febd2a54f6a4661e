/*
 * Dispatches the settings screen buttons by the actionId fixed at construction. Actions cover
 * back, rating, a feedback email, the privacy page, purchase and restore. The default action flips
 * the "dl_e_gk" preference and updates the toggle's background to match.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.billing.AdLog;
import app.billing.BillingApplication;
import app.billing.PreferenceStore;

import com.galrifen.generalknowledge.KnowledgeApplication;
import com.galrifen.generalknowledge.R;
import com.galrifen.generalknowledge.SettingsActivity;
import com.ht.commons.rate.RateGuideActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int actionId;

    public SettingsClickListener(SettingsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                AdLog.logEvent("Settings_Back_Pressed");
                activity.finish();
                break;
            case 1:
                // The rate screen gets an email, body and subject as extras; the subject is
                // "Android " followed by the app name string.
                final Intent intent = new Intent(activity, RateGuideActivity.class);
                intent.putExtra("EXTRA_EMAIL", "feedback@mail.example");
                intent.putExtra("EXTRA_BODY", "General Knowledge Feedback");
                intent.putExtra("EXTRA_SUBJECT", "Android " + activity.getString(R.string.app_name));
                activity.startActivity(intent);
                AdLog.logEvent("Settings_Rate_Clicked");
                break;
            case 2:
                AdLog.logEvent("Settings_Feedback_Clicked");
                // Any exception from sending the mail, such as having no app for a mailto link, is
                // swallowed, so the click then does nothing visible.
                try {
                    final String subject = "General Knowledge Feedback";
                    final String body = "--" + "Android General Knowledge Book";
                    final Uri uri = Uri.parse("mailto:feedback@mail.example");
                    final Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    it.putExtra(Intent.EXTRA_SUBJECT, subject);
                    it.putExtra(Intent.EXTRA_TEXT, body);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(it);
                } catch (final Exception e) {
                }
                break;
            case 3:
                final Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("http://apps.example/privacy_policy.html"));
                activity.startActivity(webIntent);
                AdLog.logEvent("Settings_Privacy_Clicked");
                break;
            case 4:
                ((KnowledgeApplication) BillingApplication.appContext).launchBillingFlow(activity);
                AdLog.logEvent("Settings_Purchase_Clicked");
                break;
            case 5:
                // Casting appContext to KnowledgeApplication throws ClassCastException if the
                // application is another type.
                final BillingApplication app = (KnowledgeApplication) BillingApplication.appContext;
                // A connection is started only when both product caches are empty. The two queries
                // below are sent right after, without waiting.
                if (app.productDetailsMap.size() == 0
                        && app.skuCache.size() == 0) {
                    app.startConnection();
                }

                // Restore by querying both subscription and one-time purchases
                final i2.b_2 subsBuilder = new i2.b_2();
                // Each query gets its own builder, one with "subs" and one with "inapp", and both
                // report to the same eventLogger.
                subsBuilder.a = "subs";
                final i2.c_2 params = new i2.c_2(subsBuilder);
                app.billingClient.c(params, app.eventLogger);
                final i2.b_2 inappBuilder = new i2.b_2();
                inappBuilder.a = "inapp";
                app.billingClient.c(new i2.c_2(inappBuilder), app.eventLogger);
                AdLog.logEvent("Settings_Restore_Clicked");
                break;
            default:
                final SharedPreferences preferences = PreferenceStore.getInstance().preferences;
                // A missing preferences object counts as off, so the toggle then turns on.
                // Example: stored true gives enable false, and stored false or absent gives true.
                final boolean enable = !(preferences != null && preferences.getBoolean("dl_e_gk", false));
                PreferenceStore.getInstance().putBoolean("dl_e_gk", enable);
                final SharedPreferences updatedPreferences = PreferenceStore.getInstance().preferences;
                // The background is chosen from a fresh read after the write. If preferences are
                // still null, the off drawable is shown.
                activity.dailyToggle.setBackgroundResource(updatedPreferences != null && updatedPreferences.getBoolean("dl_e_gk", false) ? R.drawable.settings_daily_on : R.drawable.settings_daily_off);
                break;
        }
    }
}
