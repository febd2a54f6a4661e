package com.facebook;

import java.util.HashSet;

/** Stand-in for the analytics SDK's settings: h is "debug logging on", b the debug kinds logged. */
public final class x_2 {
    public static volatile boolean h;
    public static final HashSet<LoggingBehavior> b = new HashSet<>();
}
