/*
 * Shows the premium offer, wires its buy and close buttons to PremiumClickListener and logs the
 * screen.
 */
package com.galrifen.generalknowledge;

import android.os.Bundle;

import app.billing.AdLog;
import app.ui.PremiumClickListener;

import com.ht.commons.v2.BSV2IronSourceActivity;

/** The premium offer: buy or close. */
public class PremiumActivity extends BSV2IronSourceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        // One listener type serves both buttons; the number picks its action, 0 to buy and 1 to
        // close.
        findViewById(R.id.buy).setOnClickListener(new PremiumClickListener(this, 0));
        findViewById(R.id.close).setOnClickListener(new PremiumClickListener(this, 1));
        AdLog.logScreen("Premium_Screen_Shown");
    }
}
