package playbilling;

/** Stand-in for Play Billing's BillingResult: a response code and its debug message. */
public final class PurchaseInfo {
    public int responseCode;
    public String debugMessage = "";

    public static ResultBuilder newBuilder() {
        return new ResultBuilder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
