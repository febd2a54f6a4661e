package base;

import android.app.Application;

/** The root of the app's application classes. */
public abstract class BaseApplication extends Application {
}
