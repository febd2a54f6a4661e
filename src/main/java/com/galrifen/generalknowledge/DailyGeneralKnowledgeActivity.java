/*
 * Shows the entry that DailyGeneralKnowledgeLauncher put into the intent extras: question, answer
 * and category. All three buttons are routed through one DailyGeneralKnowledgeClickListener type,
 * told apart by action 0, 1 or 2.
 */
package com.galrifen.generalknowledge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.billing.AdLog;
import app.ui.DailyGeneralKnowledgeClickListener;

import com.ht.commons.v2.BSV2IronSourceActivity;

/** The reminder's screen: one entry with its category; close, disable or view more. */
public class DailyGeneralKnowledgeActivity extends BSV2IronSourceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_general_knowledge);
        // The extra keys must match the launcher's "EXTRA_KEY_q", "EXTRA_KEY_a" and
        // "EXTRA_KEY_category". A missing extra gives null, which setText shows as an empty view.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.question)).setText(intent.getStringExtra("EXTRA_KEY_q"));
        ((TextView) findViewById(R.id.answer)).setText(intent.getStringExtra("EXTRA_KEY_a"));
        ((TextView) findViewById(R.id.category)).setText(intent.getStringExtra("EXTRA_KEY_category"));
        findViewById(R.id.close).setOnClickListener(new DailyGeneralKnowledgeClickListener(this, 0));
        findViewById(R.id.disable).setOnClickListener(new DailyGeneralKnowledgeClickListener(this, 1));
        findViewById(R.id.view_more).setOnClickListener(new DailyGeneralKnowledgeClickListener(this, 2));
        AdLog.logScreen("Daily_General_Knowledge_Shown");
    }
}
