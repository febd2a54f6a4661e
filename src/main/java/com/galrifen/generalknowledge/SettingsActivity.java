/*
 * Builds the settings screen. Each control gets a SettingsClickListener whose action is its index
 * in one id array. The daily toggle's background shows whether the "dl_e_gk" flag is on.
 */
package com.galrifen.generalknowledge;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.billing.AdLog;
import app.billing.PreferenceStore;
import app.ui.SettingsClickListener;

import com.ht.commons.v2.BSV2IronSourceActivity;

/** Settings: back, rate, feedback, privacy, purchase, restore and the daily reminder's toggle. */
public class SettingsActivity extends BSV2IronSourceActivity {
    /**
     * The daily toggle view, also the last id in the array, so its listener gets action 6.
     */
    public View dailyToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The position of each id is its SettingsClickListener action.
        int[] controls = {R.id.back, R.id.rate, R.id.feedback, R.id.privacy, R.id.purchase, R.id.restore, R.id.daily_toggle};
        for (int action = 0; action < controls.length; action++) {
            findViewById(controls[action]).setOnClickListener(new SettingsClickListener(this, action));
        }
        dailyToggle = findViewById(R.id.daily_toggle);
        SharedPreferences preferences = PreferenceStore.getInstance().preferences;
        // With no preferences or no stored flag, the toggle shows as off.
        dailyToggle.setBackgroundResource(preferences != null && preferences.getBoolean("dl_e_gk", false) ? R.drawable.settings_daily_on : R.drawable.settings_daily_off);
        AdLog.logScreen("Settings_Screen_Shown");
    }
}
