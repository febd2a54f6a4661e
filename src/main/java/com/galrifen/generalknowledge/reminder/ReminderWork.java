/*
 * A background worker that, between 8:00 and 21:59 and only when the user is premium or ads are
 * off, opens a screen with a random general knowledge question and answer once a remotely
 * configured interval has passed. The last show time lives in shared preferences under
 * "dl_show_time", and the activity is started from a task posted to the main thread. Every path
 * returns success, including those that show nothing.
 */
package com.galrifen.generalknowledge.reminder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.data.app.knowledge.GeneralKnowledgeItem;
import core.data.app.knowledge.GeneralKnowledgeRepository;
import core.framework.app.AppConfig;
import core.framework.app.Logger;
import core.framework.app.PrefsManager;
import core.framework.app.RemoteConfig;
import core.framework.app.Analytics;

import com.galrifen.generalknowledge.DailyGeneralKnowledgeActivity;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Periodically opens the daily general knowledge screen.
 */
public class ReminderWork extends Worker {
    public ReminderWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        if (MediaSessionCompat.i()) {
            final int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            //only from 8AM until the end of the 9PM hour
            if (nowHour < 8 || nowHour > 21) {
                return Result.success();
            }
            if (Analytics.isPremium() || !AppConfig.adsEnabled) {
                final long currentTime = System.currentTimeMillis();
                SharedPreferences prefs = PrefsManager.getInstance().preferences;
                // Seeding the timestamp on first run makes dif close to zero, so the first screen
                // waits a full interval instead of appearing at once.
                if (prefs == null || !prefs.contains("dl_show_time")) {
                    PrefsManager.getInstance().putLong("dl_show_time", System.currentTimeMillis());
                }
                SharedPreferences lastPrefs = PrefsManager.getInstance().preferences;
                // With no preferences the fallback of 0 makes dif the whole epoch time, which
                // exceeds any limit.
                final long dif = currentTime - (lastPrefs != null ? lastPrefs.getLong("dl_show_time", 0L) : 0L);
                // interval in minutes, 420 by default
                final int conf_timeLimit = RemoteConfig.getInstance().getInt(420, new String[]{"Data", "DailyFactInterval"});
                // With the default 420 minutes the limit is 420 * 60 * 1000 = 25,200,000 ms, so at
                // least seven hours must pass between screens.
                if (dif > conf_timeLimit * 60 * 1000) {
                    final long now = System.currentTimeMillis();
                    // The time is stored before the posted task runs, so a missing item or a
                    // failed start still waits a full interval before the next attempt.
                    PrefsManager.getInstance().putLong("dl_show_time", now);
                    // doWork returns success before this task runs, so the worker result never
                    // reflects whether the activity opened.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.log("reminder:", "reminder work start");
                            Intent intent = new Intent(AppConfig.context, DailyGeneralKnowledgeActivity.class);
                            GeneralKnowledgeItem item = GeneralKnowledgeRepository.getInstance().getRandom();
                            if (item == null) {
                                Logger.log("daily_gk", "gk item = null");
                                Analytics.logEvent("No_GK_To_Push");
                                return;
                            }
                            intent.putExtra("EXTRA_KEY_q", item.question);
                            intent.putExtra("EXTRA_KEY_a", item.answer);
                            intent.putExtra("EXTRA_KEY_category", item.category);
                            // NEW_TASK is needed because the activity is started from a stored
                            // context rather than from an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Logger.log("daily_gk", "daily_gk = " + item.question);
                            try {
                                AppConfig.context.startActivity(intent);
                                HashMap params = new HashMap();
                                params.put("OS_Version", "" + Build.VERSION.SDK_INT);
                                Analytics.logEvent("Daily_General_Knowledge_Pushed", params);
                            } catch (Exception e) {
                                Analytics.logEvent("Start_Activity_Failed");
                            }
                        }
                    });
                }
            }
        }
        return Result.success();
    }
}
