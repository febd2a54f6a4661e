package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the IronSource ad SDK. It records the app key and ad units it was started with and
 * answers every load at once with "no fill": there is no ad network behind it.
 */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER, REWARDED_VIDEO }

    public static String appKey;
    public static final List<AD_UNIT> adUnits = new ArrayList<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedVideoListener;

    public static void init(Activity activity, String key, AD_UNIT... units) {
        appKey = key;
        adUnits.clear();
        adUnits.addAll(Arrays.asList(units));
        Log.i("IronSource", "init " + key + " " + adUnits);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setAdaptersDebug(boolean enabled) {
    }

    /**
     * Ignores the size, unlike IronSource, which builds the banner at that size.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Fails at once, on the calling thread, with no fill; IronSource loads over its network and
     * calls back later.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
        if (listener != null) {
            listener.onAdLoadFailed(noFill("banner"));
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onAdLoadFailed(noFill("interstitial"));
        }
    }

    /**
     * Always false here; IronSource answers true once an interstitial has loaded.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdLoadFailed(noFill("rewarded video"));
        }
    }

    /**
     * Likewise always false for rewarded video.
     */
    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    private static IronSourceError noFill(String adUnit) {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show: no " + adUnit + " fill");
    }
}
