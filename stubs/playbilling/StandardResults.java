package playbilling;

/** Stand-in for Play Billing's fixed results, with the library's response codes. */
public final class StandardResults {
    public static final PurchaseInfo ok = result(0, "");
    public static final PurchaseInfo serviceTimeout = result(-3, "Timeout communicating with service.");
    public static final PurchaseInfo serviceDisconnected = result(-1, "Service connection is disconnected.");
    public static final PurchaseInfo billingUnavailable = result(3, "Billing service unavailable on device.");
    public static final PurchaseInfo alreadyConnecting = result(5, "Client is already in the process of connecting to billing service.");
    public static final PurchaseInfo ackNotSupported = result(-2, "Acknowledging a purchase is not supported on this device.");
    public static final PurchaseInfo invalidPurchaseToken = result(5, "Invalid purchase token.");
    public static final PurchaseInfo subscriptionsNotSupported = result(-2, "Client does not support subscriptions.");
    public static final PurchaseInfo extraParamsNotSupported = result(-2, "Client does not support extra params.");
    public static final PurchaseInfo multiItemNotSupported = result(-2, "Client does not support multi-item purchases.");
    public static final PurchaseInfo productDetailsNotSupported = result(-2, "Client does not support ProductDetails.");
    public static final PurchaseInfo offerTokensNotSupported = result(-2, "Client does not support offer_id_token.");

    private static PurchaseInfo result(int responseCode, String debugMessage) {
        ResultBuilder builder = PurchaseInfo.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
