package com.galrifen.generalknowledge;

/** The build's constants, as Android's build writes them for a debug build. */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String IRONSOURCE_APP_KEY = "gk-dev-app-key";
}
