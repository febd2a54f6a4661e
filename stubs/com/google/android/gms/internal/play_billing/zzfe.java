package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of Play Billing's "call succeeded" log event. */
public final class zzfe {
    private int operation;

    public zzfe zzj(int operation) {
        this.operation = operation;
        return this;
    }

    public zzff zzc() {
        return new zzff(operation);
    }
}
