/*
 * Boots the app as a launcher tap would, by resolving the package's launch intent to its activity
 * class and bringing that activity up under Robolectric. It then prints the two header buttons'
 * descriptions and one numbered line per category card, marking cards whose premium banner is
 * visible. Finally it checks that the launcher is MainActivity, that there are 30 cards and that
 * exactly 4 of them show the banner.
 */
package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.ui.CategoryViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, Android's way in under Robolectric: the manifest's application starts, its launcher
 * activity comes up, and what the home screen holds is printed.
 */
public class StartApp extends AppTest {

    @Test
    public void startsOnTheHomeGrid() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The launch intent's component names the activity; asSubclass makes the test fail with a
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the views looked up below already exist.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        StringBuilder screen = new StringBuilder(application.getClass().getSimpleName() + " started "
                + launcher.getSimpleName() + ", which shows the home grid\nHeader: "
                + activity.findViewById(R.id.premium).getContentDescription() + " | "
                + activity.findViewById(R.id.settings).getContentDescription() + "\n");
        int cards = 0;
        int banners = 0;
        for (CategoryViewHolder card : cards(activity)) {
            boolean banner = card.premiumBanner.getVisibility() == View.VISIBLE;
            banners += banner ? 1 : 0;
            // The pre-increment numbers lines from 1, and %2d pads to two places, so the third
            // card prints as " 3. " and the thirtieth as "30. ".
            screen.append(String.format("%2d. %s%s%n", ++cards, category(activity, card).name, banner ? "  [premium banner]" : ""));
        }
        System.out.print(screen);

        assertEquals(MainActivity.class, launcher);
        assertEquals(30, cards);
        assertEquals(4, banners);
    }
}
