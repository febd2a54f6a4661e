package playbilling;

/** Stand-in for Play Billing's AcknowledgePurchaseParams. */
public final class AcknowledgeRequest {
    public String purchaseToken;
}
