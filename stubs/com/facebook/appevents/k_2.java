package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics SDK's event logger. There is no analytics server here: each event is
 * kept, with its parameters, in the order it came, and written to the log.
 */
public final class k_2 {
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public final Impl a = new Impl();

    public k_2(Context context) {
    }

    public static final class Impl {
        public void d(Bundle parameters, String name) {
            events.add(new Event(name, parameters));
            Log.i("AppEvents", name + " " + parameters);
        }
    }

    public static final class Event {
        public final String name;
        public final Bundle parameters;

        Event(String name, Bundle parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }
}
