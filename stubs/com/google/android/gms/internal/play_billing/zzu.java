package com.google.android.gms.internal.play_billing;

import collect.ReadOnlyList;

import java.util.Collection;

/** Stand-in for Play Billing's read-only copy of a list. */
public final class zzu {
    public static ReadOnlyList zzj(Collection collection) {
        Object[] elements = collection.toArray();
        return ReadOnlyList.fromArray(elements.length, elements);
    }
}
