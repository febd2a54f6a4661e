package app.ads;

import com.facebook.appevents.k_2;

/** Holds the analytics logger, which AppEventBridge makes on the first event. */
public final class AdManager {
    private static AdManager instance;
    public k_2 eventsLogger;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
