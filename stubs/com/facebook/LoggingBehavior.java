package com.facebook;

/** Stand-in for the analytics SDK's kinds of debug logging. */
public enum LoggingBehavior {
    APP_EVENTS,
    GRAPH_API_DEBUG_INFO,
    GRAPH_API_DEBUG_WARNING
}
