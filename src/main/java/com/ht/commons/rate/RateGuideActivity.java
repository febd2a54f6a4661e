/*
 * Shows the first rating prompt with three choices and routes each one. onCreate inflates the
 * layout, wires the three buttons to onClick and reads the feedback address, subject and body from
 * the launching intent's extras. onClick logs a Guide_Rate_Dialog_Clicked event and then composes
 * a feedback email, does nothing more, or opens FinalRateActivity, depending on the button. It
 * always finishes afterward.
 */
package com.ht.commons.rate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galrifen.generalknowledge.R;

import app.billing.AdLog;

import java.util.HashMap;

public class RateGuideActivity extends Activity implements View.OnClickListener {
	public String email;
	public String subject;
	public String body;
	/**
	 * Set by finish so that later calls return at once. This closes the screen and plays the
	 * fade-out only once.
	 */
	public boolean finished;

	@Override
	public final void finish() {
		if (finished) return;
		finished = true;
		super.finish();
		overridePendingTransition(0, R.anim.fade_out);
	}

	@Override
	public void onClick(View v) {
		HashMap<String, String> params = new HashMap<>();
		int vid = v.getId();
		if (vid == R.id.guide_rate_bad_button) {
			params.put("type", "Feedback");
			AdLog.logEvent("Guide_Rate_Dialog_Clicked", params);
			// ACTION_SENDTO with a mailto: URI limits the choice to email apps. Any failure to
			// start one, such as having no mail app, is ignored and the screen still closes.
			try {
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
				intent.putExtra(Intent.EXTRA_SUBJECT, subject);
				intent.putExtra(Intent.EXTRA_TEXT, body);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} catch (Exception ignored) {
			}
		} else if (vid == R.id.guide_rate_ok_button) {
			params.put("type", "OK");
			AdLog.logEvent("Guide_Rate_Dialog_Clicked", params);
		} else if (vid == R.id.guide_rate_good_button) {
			params.put("type", "Rate for us");
			AdLog.logEvent("Guide_Rate_Dialog_Clicked", params);
			Intent intent = new Intent(RateGuideActivity.this, FinalRateActivity.class);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the layout or any of the three buttons is missing, the exception closes the screen
		// instead of leaving a broken prompt.
		try {
			setContentView(R.layout.activity_rate_guide);
			findViewById(R.id.guide_rate_bad_button).setOnClickListener(this);
			findViewById(R.id.guide_rate_ok_button).setOnClickListener(this);
			findViewById(R.id.guide_rate_good_button).setOnClickListener(this);
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				email = bundle.getString("EXTRA_EMAIL");
				subject = bundle.getString("EXTRA_SUBJECT");
				body = bundle.getString("EXTRA_BODY");
			}
		} catch (Exception e) {
			finish();
		}
	}
}
