/*
 * Holds a single shared AppState instance and a static initialized flag.
 */
package app.util;

public final class AppState {
    public static final AppState INSTANCE = new AppState();

    public static boolean initialized;
}
