/*
 * Drives the home screen, the AdLog helpers and AppEventBridge's constructors under Robolectric,
 * and checks the results through static state: IronSource's recorded app key and ad units, the
 * k_2.events list, and x_2's fields. AppTest clears k_2.events before each test, so eventNames and
 * lastEvent only see events logged within that test. AppEventBridge is built here from an
 * InterstitialState, a push Bundle, an m_2, a Set and an s4.n_2. Each case checks the role that
 * the matching constructor gives the bridge.
 */
package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.m_2;

import app.billing.AdLog;
import app.billing.InterstitialState;
import app.bridge.AppEventBridge;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.k_2;
import com.facebook.x_2;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import l.a0_2;
import l.h0_2;
import l.o_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Ads through their stand-in, event logging, and AppEventBridge's other roles. */
public class AdsAndEventsTest extends AppTest {

    /**
     * Gives the names in list order, so a test can compare the exact sequence with a List or check
     * membership with containsAll.
     */
    private static List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (k_2.Event event : k_2.events) {
            names.add(event.name);
        }
        return names;
    }

    /**
     * Gives the last element of the list, which the asserts treat as the latest event. It throws
     * IndexOutOfBoundsException when the list is empty, for example when nothing was logged since
     * the last clear.
     */
    private static k_2.Event lastEvent() {
        return k_2.events.get(k_2.events.size() - 1);
    }

    @Test
    public void theHomeScreenAsksForEachAdAndHearsNoFill() {
        // The failure time is zeroed first, so the greater-than-zero check below proves that this
        // start recorded an interstitial load failure.
        InterstitialState.lastLoadFailTime = 0;
        MainActivity main = startMain();
        // Runs the main looper's queued tasks, so callbacks posted during start-up are delivered
        // before the asserts read the logged events.
        idle();

        assertEquals("gk-dev-app-key", IronSource.appKey);
        assertEquals(Arrays.asList(IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.REWARDED_VIDEO), IronSource.adUnits);
        FrameLayout adView = main.findViewById(R.id.adView);
        assertTrue(adView.getChildAt(0) instanceof IronSourceBannerLayout);
        assertEquals(50, main.bannerHeight);
        assertTrue(eventNames().containsAll(Arrays.asList("IronSource_InterstitialAdLoadFailed",
                "IronSource_RewardedVideoAdLoadFailed", "IronSource_BannerAdLoadFailed")));
        assertTrue(InterstitialState.lastLoadFailTime > 0);

        // After the clear, the list holds only what onAdClosed logs. The expected list shows that
        // closing logs a fresh InterstitialAdLoadFailed before InterstitialAdClosed.
        k_2.events.clear();
        new AppEventBridge(InterstitialState.getInstance()).onAdClosed(null);
        assertEquals(Arrays.asList("IronSource_InterstitialAdLoadFailed", "IronSource_InterstitialAdClosed"), eventNames());

        // The banner is reached through the adView captured earlier. Finishing the activity must
        // leave that banner destroyed.
        main.finish();
        assertTrue(((IronSourceBannerLayout) adView.getChildAt(0)).isDestroyed());
    }

    @Test
    public void eventsReachAnalyticsWithTheirParameters() {
        // x_2.h and x_2.b are preset to values that differ from the expected ones, so the asserts
        // after logging can only pass if logging changed them. h must go from false to true, and
        // b, holding only GRAPH_API_DEBUG_INFO here, must gain APP_EVENTS and
        // GRAPH_API_DEBUG_WARNING.
        x_2.h = false;
        x_2.b.clear();
        x_2.b.add(LoggingBehavior.GRAPH_API_DEBUG_INFO);

        // AdLog.logEvent has three forms: a bare name, which gives an empty parameter Bundle; one
        // key and value pair; or a String map whose entries are read back as string parameters.
        AdLog.logEvent("Plain");
        assertEquals(0, lastEvent().parameters.size());
        AdLog.logEvent("With_One", "SKU", "general_knowledge_pro");
        assertEquals("general_knowledge_pro", lastEvent().parameters.getString("SKU"));
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "Later");
        AdLog.logEvent("With_Map", params);
        assertEquals("Later", lastEvent().parameters.getString("type"));
        AdLog.logScreen("Screen_Shown");
        assertEquals("Screen_Shown", lastEvent().name);
        // A debug build turns on the analytics' debug logging.
        assertTrue(x_2.h);
        assertTrue(x_2.b.containsAll(Arrays.asList(LoggingBehavior.APP_EVENTS, LoggingBehavior.GRAPH_API_DEBUG_WARNING)));

        // Tapping a category card on a freshly started home screen must log Home_Category_Clicked,
        // with the category's name under the Category key.
        openCategory(startMain(), "Animals");
        assertEquals("Home_Category_Clicked", lastEvent().name);
        assertEquals("Animals", lastEvent().parameters.getString("Category"));
    }

    @Test
    public void pushParametersReadAsNotificationParameters() {
        // The title is stored under the gcm.notification. prefix but read below as gcm.n.title, so
        // the bridge accepts either prefix for the same key.
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "Daily fact");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.sticky", "TRUE");
        push.putString("gcm.n.count", "12");
        push.putString("gcm.n.color", "abc");
        push.putString("gcm.n.body_loc_key", "fileSizeSuffix");
        push.putString("gcm.n.body_loc_args", "[\"12\", \"KB\"]");
        push.putString("gcm.n.short_loc_key", "fileSizeSuffix");
        push.putString("gcm.n.short_loc_args", "[\"12\"]");
        push.putString("google.c.a.c_id", "7");
        push.putString("from", "sender");
        AppEventBridge params = new AppEventBridge(push);

        assertEquals("Daily fact", params.getString("gcm.n.title"));
        assertNull(params.getString("gcm.n.missing"));
        // getBoolean treats both "1" and "TRUE" as true, and a missing key gives false.
        assertTrue(params.getBoolean("gcm.n.e"));
        assertTrue(params.getBoolean("gcm.n.sticky"));
        assertFalse(params.getBoolean("gcm.n.missing"));
        // getInteger parses numeric strings. A non-numeric value such as abc gives null rather
        // than throwing.
        assertEquals(Integer.valueOf(12), params.getInteger("gcm.n.count"));
        assertNull(params.getInteger("gcm.n.color"));
        // hasNotificationFlag is static and reads the raw Bundle, not the wrapper.
        assertTrue(AppEventBridge.hasNotificationFlag(push));

        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The title has a plain value, which comes back as it is. The body has only a loc key and
        // JSON args, so the fileSizeSuffix resource is formatted with 12 and KB to give "12 KB".
        // The short pair, with one argument, is expected to give null.
        assertEquals("Daily fact", params.getLocalizedString(resources, "android", "gcm.n.title"));
        assertEquals("12 KB", params.getLocalizedString(resources, "android", "gcm.n.body"));
        assertNull(params.getLocalizedString(resources, "android", "gcm.n.short"));

        // Only google.c.a.c_id and from pass the filter, and every gcm. key is dropped. The size
        // check after it shows the source Bundle still holds all 11 entries.
        assertEquals(new HashSet<>(Arrays.asList("google.c.a.c_id", "from")), params.filterAnalyticsParams().keySet());
        assertEquals(11, push.size());
    }

    @Test
    public void menuSnapshotAndCrashRolesServeTheirDelegates() {
        List<String> calls = new ArrayList<>();
        m_2 presenter = new m_2();
        AppEventBridge menu = new AppEventBridge(presenter);
        o_2 root = new o_2();
        h0_2 subMenu = new h0_2(root);
        // Before presenter.g is set, opening a submenu through the bridge returns false.
        assertFalse(menu.c(subMenu));
        // The anonymous a0_2 records each call, so both the order and the flag passed on can be
        // checked.
        presenter.g = new a0_2() {
            @Override
            public boolean c(o_2 opened) {
                calls.add("open");
                return true;
            }

            @Override
            public void b(o_2 closed, boolean all) {
                calls.add("close " + all);
            }
        };
        // A null menu is refused even with the callback set. It never reaches the callback, since
        // calls ends up holding one open only.
        assertFalse(menu.c(null));
        assertTrue(menu.c(subMenu));
        // Closing with true must also close the submenu's root, and must hand the flag on to the
        // callback.
        menu.b(subMenu, true);
        assertTrue(root.closed);
        assertEquals(Arrays.asList("open", "close true"), calls);

        // The snapshot is taken before b is added, yet its size is 2. So getSetSnapshot does not
        // hold a copy made at the time of the call.
        Set<String> set = new HashSet<>(Arrays.asList("a"));
        Set<?> snapshot = new AppEventBridge(set).getSetSnapshot();
        set.add("b");
        assertEquals(2, snapshot.size());

        // Passing the s4.n_2 to the constructor gives the bridge its crash role. After one
        // uncaught exception, that s4.n_2 holds one report.
        s4.n_2 crashes = new s4.n_2();
        new AppEventBridge(crashes).handleUncaughtException(new w1.m_2(), new Thread("worker"), new IllegalStateException("boom"));
        assertEquals(1, crashes.reports.size());
    }
}
