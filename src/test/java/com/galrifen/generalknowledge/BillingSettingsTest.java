/*
 * Checks the settings screen, the rate-guide flow, the premium screen and purchase handling by
 * clicking views and reading the Intent each click starts. The click helper performs the click,
 * drains the main looper, then takes the next Intent from the activity's started queue. Premium
 * state is read through AdLog.isPremium, card banners through the shared cards helper, and
 * broadcasts from the application's recorded list. Purchases are built from JSON and handed
 * straight to BillingApplication's handlers, so the outcome depends only on each Purchase's
 * fields.
 */
package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.billing.AdLog;
import app.billing.BillingApplication;
import app.billing.PreferenceStore;
import app.ui.CategoryViewHolder;

import com.android.billingclient.api.Purchase;
import com.ht.commons.rate.FinalRateActivity;
import com.ht.commons.rate.RateGuideActivity;

import java.util.Collections;

import playbilling.StandardResults;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The settings, the rate flow, the premium screen and billing through its stand-in. */
public class BillingSettingsTest extends AppTest {

    /**
     * Returns the oldest Intent not yet taken from the activity's started queue, or null when the
     * queue is empty. Any start left over from before the click must therefore be cleared first.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Counts the cards whose premium banner is VISIBLE; a GONE or INVISIBLE banner counts as
     * hidden.
     */
    private static int banners(Activity main) {
        int shown = 0;
        for (CategoryViewHolder card : cards(main)) {
            shown += card.premiumBanner.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /**
     * Searches every broadcast the application has sent so far in the test, not only the latest
     * one.
     */
    private static boolean broadcast(String action) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void settingsControlsDoTheirJobs() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Intent mail = click(settings, R.id.feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("http://apps.example/privacy_policy.html", click(settings, R.id.privacy).getDataString());

        // The toggle's state is read from the drawable resource its background was created from.
        // It is off at the start, on after one click and off again after the second.
        assertEquals(R.drawable.settings_daily_off, shadowOf(settings.dailyToggle.getBackground()).getCreatedFromResId());
        click(settings, R.id.daily_toggle);
        assertTrue(dailyOn());
        assertEquals(R.drawable.settings_daily_on, shadowOf(settings.dailyToggle.getBackground()).getCreatedFromResId());
        click(settings, R.id.daily_toggle);
        assertFalse(dailyOn());
        assertEquals(R.drawable.settings_daily_off, shadowOf(settings.dailyToggle.getBackground()).getCreatedFromResId());

        click(settings, R.id.back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateLeadsThroughTheGuideToTheStore() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The rate control opens RateGuideActivity. Its Intent is reused to start three fresh
        // guide activities, one for each answer.
        Intent guide = click(settings, R.id.rate);
        assertEquals(RateGuideActivity.class.getName(), guide.getComponent().getClassName());

        RateGuideActivity bad = Robolectric.buildActivity(RateGuideActivity.class, guide).setup().get();
        // The bad answer starts a mail Intent carrying the app's subject, and finishes the guide.
        Intent feedback = click(bad, R.id.guide_rate_bad_button);
        assertEquals("mailto:feedback@mail.example", feedback.getDataString());
        assertEquals("Android General Knowledge", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(bad.isFinishing());

        RateGuideActivity ok = Robolectric.buildActivity(RateGuideActivity.class, guide).setup().get();
        // The ok answer starts nothing; it only finishes the guide.
        assertNull(click(ok, R.id.guide_rate_ok_button));
        assertTrue(ok.isFinishing());

        RateGuideActivity good = Robolectric.buildActivity(RateGuideActivity.class, guide).setup().get();
        // Of the three answers, only the good one leads on, to FinalRateActivity.
        Intent finalRate = click(good, R.id.guide_rate_good_button);
        assertEquals(FinalRateActivity.class.getName(), finalRate.getComponent().getClassName());

        FinalRateActivity later = Robolectric.buildActivity(FinalRateActivity.class, finalRate).setup().get();
        assertNull(click(later, R.id.final_rate_later_button));
        assertTrue(later.isFinishing());
        FinalRateActivity store = Robolectric.buildActivity(FinalRateActivity.class, finalRate).setup().get();
        // The ok button opens the store page for this app's package, then finishes.
        assertEquals("market://details?id=com.galrifen.generalknowledge", click(store, R.id.final_rate_ok_button).getDataString());
        assertTrue(store.isFinishing());
    }

    @Test
    public void buyingWithoutAStoreEndsInInvalidProduct() {
        MainActivity main = startMain();
        // Starting MainActivity with daily off also starts the opt-in prompt, as DailyTest shows.
        // The queue is cleared so that click returns the premium Intent.
        shadowOf(main).clearNextStartedActivities();
        Intent premium = click(main, R.id.premium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(main, R.id.settings).getComponent().getClassName());

        PremiumActivity premiumActivity = Robolectric.buildActivity(PremiumActivity.class, premium).setup().get();
        // The purchase attempt ends in the Invalid product toast, both here and from settings
        // further down.
        click(premiumActivity, R.id.buy);
        assertEquals("Invalid product", ShadowToast.getTextOfLatestToast());
        click(premiumActivity, R.id.close);
        assertTrue(premiumActivity.isFinishing());

        // Resetting the toasts makes the second check prove that the settings purchase showed its
        // own toast, rather than matching the earlier one.
        ShadowToast.reset();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.purchase);
        assertEquals("Invalid product", ShadowToast.getTextOfLatestToast());
        assertFalse(AdLog.isPremium());
    }

    @Test
    public void onlyASucceededPurchasesQueryRestores() throws Exception {
        BillingApplication application = (BillingApplication) RuntimeEnvironment.getApplication();
        // The preference key xqxvsdf is set to true before settings opens. After the restore
        // click, isPremium is still true and no app_premium_restore broadcast has gone out yet.
        PreferenceStore.getInstance().putBoolean("xqxvsdf", true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.restore);
        assertTrue(AdLog.isPremium());
        assertFalse(broadcast("app_premium_restore"));

        // An ok response with no purchases clears premium and broadcasts app_premium_restore.
        application.eventLogger.onQueryPurchasesResponse(StandardResults.ok, Collections.emptyList());
        assertFalse(AdLog.isPremium());
        assertTrue(broadcast("app_premium_restore"));

        // An ok response holding this app's product, acknowledged, makes isPremium true again. The
        // restored toast is read only after the looper runs its queued work.
        application.eventLogger.onQueryPurchasesResponse(StandardResults.ok, Collections.singletonList(
                new Purchase("{\"productId\":\"general_knowledge_pro\",\"purchaseState\":0,\"acknowledged\":true}", "")));
        idle();
        assertTrue(AdLog.isPremium());
        assertEquals("Purchase is restored successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheAppsProductMakesThePremiumBannersGo() throws Exception {
        // The controller keeps the home activity alive, so its cards can be counted after each
        // purchase.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        BillingApplication application = (BillingApplication) RuntimeEnvironment.getApplication();

        // A purchase of another app's product changes nothing: no toast, no premium, no
        // app_premium_bought broadcast, and all four banners stay.
        BillingApplication.handlePurchases(application, Collections.singletonList(
                new Purchase("{\"productId\":\"another_app_pro\",\"purchaseState\":0,\"acknowledged\":true}", "")), 1);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(AdLog.isPremium());
        assertFalse(broadcast("app_premium_bought"));
        assertEquals(4, banners(home.get()));

        // This app's product, unacknowledged and with a token, counts as bought. The success toast
        // shows and every banner on the home grid hides.
        BillingApplication.handlePurchases(application, Collections.singletonList(
                new Purchase("{\"productId\":\"general_knowledge_pro\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":false}", "")), 1);
        idle();
        assertEquals("Product is purchased successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(AdLog.isPremium());
        assertEquals(0, banners(home.get()));
    }
}
