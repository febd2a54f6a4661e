package i2;

/** Stand-in for the builder of Play Billing's QueryPurchasesParams: a is the product type. */
public final class b_2 {
    public String a;
}
