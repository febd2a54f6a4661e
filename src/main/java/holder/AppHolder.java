package holder;

import android.app.Application;

/** Holds the running application for code that has no context of its own, such as the reminder work. */
public final class AppHolder {
    private static final AppHolder instance = new AppHolder();
    public Application application;

    public static AppHolder getInstance() {
        return instance;
    }
}
