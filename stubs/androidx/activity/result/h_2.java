package androidx.activity.result;

/**
 * Stand-in for Play Billing's subscription-update params: c the old purchase token, a the
 * proration mode, b the replacement mode, d the original external transaction id.
 */
public final class h_2 {
    public Object c;
    public int a;
    public int b;
    public Object d;
}
