/*
 * Shows the final rating prompt and records how it was dismissed. onCreate inflates the layout,
 * wires both buttons to onClick and logs the screen view. onClick logs a
 * Final_Rate_Dialog_Dismissed event whose type names the pressed button, opens this package's
 * store page for the rate button, and finishes. A back press logs the same event with type
 * BackPress before the default handling runs.
 */
package com.ht.commons.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.galrifen.generalknowledge.R;

import app.billing.AdLog;

import java.util.HashMap;

public class FinalRateActivity extends Activity implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		HashMap<String, String> params = new HashMap<>();
		int vid = v.getId();
		if (vid == R.id.final_rate_later_button) {
			params.put("type", "Later");
			AdLog.logEvent("Final_Rate_Dialog_Dismissed", params);
		} else if (vid == R.id.final_rate_ok_button) {
			params.put("type", "DoRate");
			AdLog.logEvent("Final_Rate_Dialog_Dismissed", params);
			// The market: scheme opens the store app. NO_HISTORY keeps that page off the back
			// stack, and MULTIPLE_TASK with NEW_DOCUMENT open it in its own task.
			try {
				final Uri uri = Uri.parse("market://details?id=" + getPackageName());
				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				final String packageName = getPackageName();
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
				startActivity(intent);
			}
		}
		// Runs for every click, so the prompt closes whichever view was tapped.
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_final_rate);
		findViewById(R.id.final_rate_later_button).setOnClickListener(this);
		findViewById(R.id.final_rate_ok_button).setOnClickListener(this);
		AdLog.logScreen("Final_Rate_Alert_View_Shown");
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			HashMap<String, String> params = new HashMap<>();
			params.put("type", "BackPress");
			AdLog.logEvent("Final_Rate_Dialog_Dismissed", params);
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
}
