package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.widget.TextView;

import app.ads.AdManager;
import app.bridge.AppEventBridge;

import java.util.HashMap;

/**
 * The app's event log, its premium flag and its asset fonts. Events go through AppEventBridge with
 * the AdManager as its delegate.
 */
public final class AdLog {
    public static Boolean enabled = Boolean.TRUE;
    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    public static void logEvent(String name) {
        logEvent(name, new HashMap<String, String>());
    }

    public static void logEvent(String name, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        logEvent(name, params);
    }

    public static void logEvent(String name, HashMap params) {
        new AppEventBridge(AdManager.getInstance()).logEvent(name, params);
    }

    public static void logScreen(String screenName) {
        logEvent(screenName);
    }

    /** The flag that handlePurchases sets under "xqxvsdf"; off while there are no preferences. */
    public static boolean isPremium() {
        SharedPreferences preferences = PreferenceStore.getInstance().preferences;
        return preferences != null && preferences.getBoolean("xqxvsdf", false);
    }

    /** Each asset font is read once and then shared. */
    public static Typeface loadTypeface(Context context, String path) {
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(path);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
                typefaces.put(path, typeface);
            }
            return typeface;
        }
    }

    public static void applyFont(TextView view, String path) {
        view.setTypeface(loadTypeface(view.getContext(), path));
    }
}
