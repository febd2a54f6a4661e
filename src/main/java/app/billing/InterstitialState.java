package app.billing;

import android.app.Activity;

import app.bridge.AppEventBridge;

import com.ironsource.mediationsdk.IronSource;

/** The interstitial ad's state: the activity that shows it and when its last load failed. */
public final class InterstitialState {
    private static InterstitialState instance;
    public static long lastLoadFailTime;
    public Activity activity;
    public boolean debug;

    public static synchronized InterstitialState getInstance() {
        if (instance == null) {
            instance = new InterstitialState();
        }
        return instance;
    }

    /** Listens for this state's interstitial through an AppEventBridge. */
    public void load() {
        IronSource.setLevelPlayInterstitialListener(new AppEventBridge(this));
    }

    /** A closed interstitial is spent: the next one loads. */
    public void handleAdClosed() {
        IronSource.loadInterstitial();
    }
}
