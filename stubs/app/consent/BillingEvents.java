package app.consent;

import playbilling.PurchaseInfo;

/** Stand-in for Play Billing's "call failed" log event: why, during which call, with what result. */
public final class BillingEvents {
    public final int reason;
    public final int operation;
    public final PurchaseInfo result;

    private BillingEvents(int reason, int operation, PurchaseInfo result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEvents apiFailure(int reason, int operation, PurchaseInfo result) {
        return new BillingEvents(reason, operation, result);
    }

    @Override
    public String toString() {
        return "BillingFailure(reason=" + reason + ", operation=" + operation + ", " + result + ")";
    }
}
