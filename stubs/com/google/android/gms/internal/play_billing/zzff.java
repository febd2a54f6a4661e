package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's "call succeeded" log event. */
public final class zzff {
    public final int operation;

    zzff(int operation) {
        this.operation = operation;
    }

    public static zzfe zzv() {
        return new zzfe();
    }

    @Override
    public String toString() {
        return "BillingEvent(operation=" + operation + ")";
    }
}
