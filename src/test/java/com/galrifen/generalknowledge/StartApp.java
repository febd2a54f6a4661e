package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QuizCategory;
import app.ui.CategoryAdapter;
import app.ui.CategoryViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Android's way in, under Robolectric. The manifest's application starts, its launcher
 * activity comes up, and what the home screen holds is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void startsOnTheHomeGrid() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView grid = activity.findViewById(R.id.categoryGrid);
        // Lays the whole grid out at once, so that every card is bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 100000);
        CategoryAdapter adapter = (CategoryAdapter) grid.getAdapter();

        StringBuilder screen = new StringBuilder();
        screen.append(application.getClass().getSimpleName()).append(" started ")
                .append(activity.getClass().getSimpleName()).append(", showing its home grid\n");
        screen.append("Header: ")
                .append(adapter.header.findViewById(R.id.premium).getContentDescription()).append(" | ")
                .append(adapter.header.findViewById(R.id.settings).getContentDescription()).append('\n');
        int cards = 0;
        int banners = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            if (!(holder instanceof CategoryViewHolder) || ((CategoryViewHolder) holder).background == null) {
                continue;
            }
            QuizCategory category = (QuizCategory) adapter.items.get(holder.getLayoutPosition() - 1);
            boolean banner = ((CategoryViewHolder) holder).premiumBanner.getVisibility() == View.VISIBLE;
            cards++;
            banners += banner ? 1 : 0;
            screen.append(String.format("%2d. %s%s%n", cards, category.name, banner ? "  [premium banner]" : ""));
        }
        System.out.print(screen);

        assertEquals(MainActivity.class, launcher);
        assertEquals(30, cards);
        assertEquals(4, banners);
        assertTrue(screen.toString().contains("Largest, Longest, Biggest  [premium banner]"));
    }
}
