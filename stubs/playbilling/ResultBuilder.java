package playbilling;

/** Stand-in for Play Billing's BillingResult builder. */
public final class ResultBuilder {
    public int responseCode;
    public String debugMessage = "";

    public PurchaseInfo build() {
        PurchaseInfo result = new PurchaseInfo();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
