/*
 * Runs as background work and, when conditions allow, posts DailyGeneralKnowledgeLauncher to the
 * main thread. It returns success in every case. It does nothing when the application holder is
 * empty, when the dl_e_gk preference is off or missing, or when the local hour is outside 8 to 21.
 * Otherwise it acts only if the keyguard is locked or billing is not initialized. It then compares
 * the time since dl_show_time with the DailyFactInterval config in minutes, and once that interval
 * has passed it stores the new time and posts the launcher.
 */
package com.ht.commons.reminder;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galrifen.generalknowledge.KnowledgeApplication;

import app.billing.BillingApplication;
import app.billing.ConfigStore;
import app.billing.PreferenceStore;

import holder.AppHolder;

import java.util.Calendar;

public class ReminderWork extends Worker {
	public ReminderWork(Context context, WorkerParameters parameters) {
		super(context, parameters);
	}

	@Override
	public final Result doWork() {
		if (AppHolder.getInstance().application != null) {
			final KnowledgeApplication app = (KnowledgeApplication) AppHolder.getInstance().application;
			SharedPreferences prefs = PreferenceStore.getInstance().preferences;
			if (prefs == null || !prefs.getBoolean("dl_e_gk", false)) return Worker.Result.success();
			int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			// HOUR_OF_DAY runs from 0 to 23, so runs from 8:00 through 21:59 pass this check.
			if (h < 8 || h > 21) return Worker.Result.success();
			KeyguardManager manager = (KeyguardManager) BillingApplication.appContext.getSystemService(Context.KEYGUARD_SERVICE);
			boolean isKeyguardLocked = manager.inKeyguardRestrictedInputMode();
			if (isKeyguardLocked || !BillingApplication.initialized) {
				long now = System.currentTimeMillis();
				SharedPreferences showPrefs = PreferenceStore.getInstance().preferences;
				// The first qualifying run only records the current time, so nothing is shown
				// until one full interval later.
				if (showPrefs == null || !showPrefs.contains("dl_show_time")) {
					SharedPreferences editPrefs = PreferenceStore.getInstance().preferences;
					if (editPrefs != null) {
						editPrefs.edit().putLong("dl_show_time", System.currentTimeMillis()).apply();
					}
				}
				SharedPreferences timePrefs = PreferenceStore.getInstance().preferences;
				long lastShown = timePrefs != null ? timePrefs.getLong("dl_show_time", 0L) : 0L;
				// With the default of 420 minutes, the threshold is 420 * 60000 = 25,200,000 ms,
				// or seven hours.
				if (now - lastShown > ConfigStore.getInstance().readInt(new String[]{"Data", "DailyFactInterval"}, 420) * 60000) {
					SharedPreferences updatePrefs = PreferenceStore.getInstance().preferences;
					if (updatePrefs != null) {
						updatePrefs.edit().putLong("dl_show_time", System.currentTimeMillis()).apply();
					}
					// The time is saved before posting, so a run during the next interval does not
					// launch again.
					new Handler(Looper.getMainLooper()).post(new DailyGeneralKnowledgeLauncher(app));
				}
			}
		}
		return Worker.Result.success();
	}
}
