package com.galrifen.generalknowledge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.billing.AdLog;
import app.billing.PreferenceStore;
import app.ui.HomeFragment;

import com.ht.commons.v2.BSV2IronSourceActivity;

/** The launcher: the home grid in its container, over the banner slot. */
public class MainActivity extends BSV2IronSourceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A category screen stands on the framework fragments' back stack: back closes it first.
        OnBackPressedCallback closeCategory = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                getFragmentManager().popBackStackImmediate();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, closeCategory);
        getFragmentManager().addOnBackStackChangedListener(
                () -> closeCategory.setEnabled(getFragmentManager().getBackStackEntryCount() > 0));
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
            // Until the daily reminder is on, each start asks for it, but not when the daily
            // screen itself opened this one.
            SharedPreferences preferences = PreferenceStore.getInstance().preferences;
            boolean dailyOn = preferences != null && preferences.getBoolean("dl_e_gk", false);
            if (!dailyOn && !getIntent().getBooleanExtra("is_open_from_daily_gk", false)) {
                startActivity(new Intent(this, DailyGKEnableActivity.class));
            }
        }
        AdLog.logScreen("Home_Screen_Shown");
    }
}
