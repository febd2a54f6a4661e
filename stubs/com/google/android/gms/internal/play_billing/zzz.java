package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/** Stand-in for Play Billing's "first element or a default". */
public final class zzz {
    public static Object zza(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
