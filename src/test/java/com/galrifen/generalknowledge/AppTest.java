package com.galrifen.generalknowledge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.billing.ConfigStore;
import app.billing.PreferenceStore;
import app.quiz.QuizCategory;
import app.ui.CategoryAdapter;
import app.ui.CategoryViewHolder;

import com.facebook.appevents.k_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each test gets a new application, as a new process would; these helpers act as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void forgetEvents() {
        k_2.events.clear();
    }

    /** The next test's application starts as a new process would: no config, WorkManager not yet set up. */
    @After
    public void forgetProcessState() throws Exception {
        stopWork();
        ConfigStore.getInstance().config = null;
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Cancels the app's work and waits for a reminder run that had begun, so that none runs into later steps. */
    static void stopWork() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        workManager.cancelAllWork().getResult().get();
        idle();
        ExecutorService runs = (ExecutorService) workManager.getConfiguration().getExecutor();
        runs.shutdown();
        runs.awaitTermination(10, TimeUnit.SECONDS);
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static boolean dailyOn() {
        return PreferenceStore.getInstance().preferences.getBoolean("dl_e_gk", false);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the whole grid out, so that every card is bound, and gives the card of each category. */
    static List<CategoryViewHolder> cards(Activity main) {
        RecyclerView grid = main.findViewById(R.id.categoryGrid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 100000);
        List<CategoryViewHolder> cards = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            CategoryViewHolder holder = (CategoryViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            if (holder.background != null) {
                cards.add(holder);
            }
        }
        return cards;
    }

    static QuizCategory category(Activity main, CategoryViewHolder card) {
        CategoryAdapter adapter = (CategoryAdapter) ((RecyclerView) main.findViewById(R.id.categoryGrid)).getAdapter();
        return (QuizCategory) adapter.items.get(card.getLayoutPosition() - 1);
    }

    /** Taps the category's card and gives the list of the screen that opens. */
    static ListView openCategory(Activity main, String name) {
        for (CategoryViewHolder card : cards(main)) {
            if (category(main, card).name.equals(name)) {
                card.background.performClick();
                idle();
                return main.findViewById(R.id.currenciesList);
            }
        }
        throw new AssertionError("No card for " + name);
    }

    static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /** The view's text, or null when it or a view around it is hidden. */
    static String text(View view, int id) {
        TextView textView = view.findViewById(id);
        for (View shown = textView; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            if (shown.getVisibility() != View.VISIBLE) {
                return null;
            }
        }
        return textView.getText().toString();
    }

    /** Long-presses the row and gives the text that the share sheet got, or null when none opened. */
    static String share(Activity activity, ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        if (chooser == null) {
            return null;
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return Intent.ACTION_CHOOSER.equals(chooser.getAction()) && Intent.ACTION_SEND.equals(send.getAction())
                ? send.getStringExtra(Intent.EXTRA_TEXT) : null;
    }
}
