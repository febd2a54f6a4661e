package d3;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the analytics SDK's crash shield: an object whose code threw is marked (a), and the
 * shielded code asks (b) before it runs again, so that it stays off after its first crash.
 */
public final class a_2 {
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(new HashSet<>());

    public static boolean b(Object o) {
        return crashingObjects.contains(o);
    }

    public static void a(Object o, Throwable e) {
        crashingObjects.add(o);
        Log.w("CrashShield", "Turned off " + o + " after: " + e);
    }
}
