/*
 * Shows the daily reminder prompt, wires its two buttons to DailyEnableClickListener and logs the
 * screen.
 */
package com.galrifen.generalknowledge;

import android.os.Bundle;

import app.billing.AdLog;
import app.ui.DailyEnableClickListener;

import com.ht.commons.v2.BSV2IronSourceActivity;

/** Asks whether the daily general knowledge reminder should be on: enable or skip. */
public class DailyGKEnableActivity extends BSV2IronSourceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_gk_enable);
        // The number tells the shared listener type which button was pressed: 0 for enable, 1 for
        // skip.
        findViewById(R.id.enable).setOnClickListener(new DailyEnableClickListener(this, 0));
        findViewById(R.id.skip).setOnClickListener(new DailyEnableClickListener(this, 1));
        AdLog.logScreen("Daily_Enable_Screen_Shown");
    }
}
