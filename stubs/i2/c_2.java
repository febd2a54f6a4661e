package i2;

/** Stand-in for Play Billing's QueryPurchasesParams: a is the product type ("inapp" or "subs"). */
public final class c_2 {
    public final String a;

    public c_2(b_2 builder) {
        a = builder.a;
    }
}
