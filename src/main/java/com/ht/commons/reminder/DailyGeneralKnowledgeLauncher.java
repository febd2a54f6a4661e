package com.ht.commons.reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.billing.AdLog;
import app.quiz.QuizEntry;
import app.quiz.QuizRepository;

import com.galrifen.generalknowledge.DailyGeneralKnowledgeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The daily reminder's start of the daily screen, from the application, with a random entry of the
 * data (never a section heading).
 */
public final class DailyGeneralKnowledgeLauncher implements Runnable {
    public final Context context;

    public DailyGeneralKnowledgeLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        List<QuizEntry> entries = new ArrayList<>();
        for (List<QuizEntry> categoryEntries : QuizRepository.getInstance().entriesByCategory.values()) {
            for (QuizEntry entry : categoryEntries) {
                // A Common Abbreviations entry without an answer is a section heading, not a fact.
                if (!"Common Abbreviations".equals(entry.category) || (entry.answer != null && !entry.answer.isEmpty())) {
                    entries.add(entry);
                }
            }
        }
        if (entries.isEmpty()) {
            AdLog.logEvent("No_GK_To_Push");
            return;
        }
        QuizEntry entry = entries.get(new Random().nextInt(entries.size()));
        Intent intent = new Intent(context, DailyGeneralKnowledgeActivity.class);
        intent.putExtra("EXTRA_KEY_q", entry.question);
        intent.putExtra("EXTRA_KEY_a", entry.answer);
        intent.putExtra("EXTRA_KEY_category", entry.category);
        // Started from the application, not from an activity, so it needs a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            HashMap<String, String> params = new HashMap<>();
            params.put("OS_Version", "" + Build.VERSION.SDK_INT);
            AdLog.logEvent("Daily_General_Knowledge_Pushed", params);
        } catch (Exception e) {
            AdLog.logEvent("Start_Activity_Failed");
        }
    }
}
