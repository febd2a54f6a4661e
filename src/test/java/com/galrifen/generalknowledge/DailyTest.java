/*
 * Covers the daily-fact opt-in, the ReminderWork job and DailyGeneralKnowledgeActivity. The
 * enqueued work is stopped first, and the reminder is then run by calling doWork directly with
 * hand-built WorkerParameters, so each run's outcome is read from the next started activity. The
 * hour of day is controlled by switching the default time zone, and the timeZone field with its
 * @After method restores the original zone. Timing is steered through the dl_show_time preference
 * and the DailyFactInterval value in ConfigStore's config.
 */
package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.billing.ConfigStore;
import app.billing.PreferenceStore;
import app.quiz.QuizEntry;
import app.quiz.QuizRepository;

import com.ht.commons.reminder.ReminderWork;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The daily opt-in, the reminder work and the daily screen. */
public class DailyTest extends AppTest {
    /**
     * Captured when the test instance is constructed, before the test changes the default zone.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    /**
     * Writes the same preference key that AppTest.dailyOn reads.
     */
    private static void setDaily(boolean on) {
        PreferenceStore.getInstance().putBoolean("dl_e_gk", on);
    }

    /** Puts the local clock at the given hour by choosing the time zone. */
    private static void localHour(int hour) {
        // The offset is the hour difference folded into -12..11, so the zone ID stays a plain GMT
        // offset. For example, with UTC at 3 and hour 22: floorMod(22 - 3 + 12, 24) is 7, minus 12
        // gives -5, and GMT-05:00 puts the local hour at 22.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        // Fails if the UTC hour rolled over between reading it and setting the zone.
        assertEquals(hour, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    /** Runs the reminder once and gives the screen it opened, or null. */
    private static Intent runReminder(Application application) throws Exception {
        // Runnable::run is given as the executor, so submitted tasks run on the calling thread,
        // inside doWork.
        new ReminderWork(application, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
        // Runs the main looper's queued work before the started activity is read.
        idle();
        return shadowOf(application).getNextStartedActivity();
    }

    @Test
    public void theOptInAsksAtStartUntilItIsEnabled() {
        MainActivity main = startMain();
        // On a fresh start with daily off, main's first started activity is the opt-in prompt.
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyGKEnableActivity.class.getName(), prompt.getComponent().getClassName());

        // The prompt Intent is reused for two fresh prompts, one to try skip and one to try
        // enable.
        DailyGKEnableActivity skip = Robolectric.buildActivity(DailyGKEnableActivity.class, prompt).setup().get();
        skip.findViewById(R.id.skip).performClick();
        assertFalse(dailyOn());
        assertTrue(skip.isFinishing());

        DailyGKEnableActivity enable = Robolectric.buildActivity(DailyGKEnableActivity.class, prompt).setup().get();
        enable.findViewById(R.id.enable).performClick();
        assertTrue(dailyOn());
        assertTrue(enable.isFinishing());

        // Once daily is enabled, a new start of main prompts nothing.
        MainActivity again = startMain();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theReminderOpensAnEntryOnlyWhenItsRulesAllow() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(application);
        // The application has enqueued exactly one daily_general_knowledge work, tagged with
        // ReminderWork's class name.
        List<WorkInfo> enqueued = workManager.getWorkInfosForUniqueWork("daily_general_knowledge").get();
        assertEquals(1, enqueued.size());
        assertTrue(enqueued.get(0).getTags().contains(ReminderWork.class.getName()));
        // From here on only this test runs the reminder.
        stopWork();

        localHour(12);
        // With daily off, a run opens nothing.
        setDaily(false);
        assertNull(runReminder(application));
        setDaily(true);
        // The first run only notes the time: a whole interval has to pass first.
        assertNull(runReminder(application));
        // Under the default settings, an hour since the last showing is not yet enough, so this
        // run also opens nothing.
        PreferenceStore.getInstance().preferences.edit().putLong("dl_show_time", System.currentTimeMillis() - 60 * 60000L).apply();
        assertNull(runReminder(application));

        Map<String, Object> data = new HashMap<>();
        data.put("DailyFactInterval", 30);
        // With DailyFactInterval set to 30 in the config's Data map, runs at hour 22 and hour 5
        // still open nothing, while the run at hour 20 opens the daily screen.
        ConfigStore.getInstance().config = Collections.singletonMap("Data", data);
        localHour(22);
        assertNull(runReminder(application));
        localHour(5);
        assertNull(runReminder(application));
        localHour(20);
        Intent daily = runReminder(application);
        assertEquals(DailyGeneralKnowledgeActivity.class.getName(), daily.getComponent().getClassName());
        // The screen is started through the application rather than an activity, so the Intent
        // must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((daily.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The question and answer shown must match one real entry of the category named in the
        // Intent's extras.
        List<QuizEntry> entries = QuizRepository.getInstance().entriesByCategory.get(daily.getStringExtra("EXTRA_KEY_category"));
        boolean found = false;
        for (QuizEntry entry : entries) {
            found |= entry.question.equals(daily.getStringExtra("EXTRA_KEY_q")) && entry.answer.equals(daily.getStringExtra("EXTRA_KEY_a"));
        }
        assertTrue(found);
        // Shown just now: the next run waits again.
        assertNull(runReminder(application));

        // With only the headings of Common Abbreviations (entries without answer) there is nothing to push.
        QuizRepository repository = QuizRepository.getInstance();
        // The repository's map is swapped for one holding only the headings, and restored in
        // finally, so a failed assert cannot leave later tests with the reduced map.
        HashMap<String, List<QuizEntry>> all = repository.entriesByCategory;
        List<QuizEntry> headings = new ArrayList<>();
        for (QuizEntry entry : all.get("Common Abbreviations")) {
            if (entry.answer.isEmpty()) {
                headings.add(entry);
            }
        }
        assertFalse(headings.isEmpty());
        repository.entriesByCategory = new HashMap<>(Collections.singletonMap("Common Abbreviations", headings));
        // dl_show_time is set back an hour again, with the interval and hour unchanged, so only
        // the lack of answered entries can stop this run.
        PreferenceStore.getInstance().preferences.edit().putLong("dl_show_time", System.currentTimeMillis() - 60 * 60000L).apply();
        try {
            assertNull(runReminder(application));
        } finally {
            repository.entriesByCategory = all;
        }
    }

    @Test
    public void theDailyScreenClosesDisablesAndLeadsToTheApp() {
        setDaily(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyGeneralKnowledgeActivity.class)
                .putExtra("EXTRA_KEY_q", "Which is the largest ocean?")
                .putExtra("EXTRA_KEY_a", "The Pacific Ocean")
                .putExtra("EXTRA_KEY_category", "World at a Glance");
        DailyGeneralKnowledgeActivity daily = Robolectric.buildActivity(DailyGeneralKnowledgeActivity.class, intent).setup().get();
        // The three extras fill the question, answer and category views.
        assertEquals("Which is the largest ocean?", ((TextView) daily.findViewById(R.id.question)).getText().toString());
        assertEquals("The Pacific Ocean", ((TextView) daily.findViewById(R.id.answer)).getText().toString());
        assertEquals("World at a Glance", ((TextView) daily.findViewById(R.id.category)).getText().toString());

        // Disable asks for confirmation: the negative button keeps daily on, and the positive
        // button turns it off.
        daily.findViewById(R.id.disable).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(dailyOn());
        daily.findViewById(R.id.disable).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dailyOn());

        // View more starts MainActivity and finishes the daily screen. Unlike a plain start with
        // daily off, main built from this Intent starts no opt-in prompt.
        daily.findViewById(R.id.view_more).performClick();
        Intent more = shadowOf(daily).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(daily.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, more).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());

        // A fresh screen built from the same Intent checks that close just finishes it.
        DailyGeneralKnowledgeActivity closing = Robolectric.buildActivity(DailyGeneralKnowledgeActivity.class, intent).setup().get();
        closing.findViewById(R.id.close).performClick();
        assertTrue(closing.isFinishing());
    }
}
