package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's buy-intent call: with no store behind it, billing is unavailable. */
public final class BuyIntentTask implements Callable<Bundle> {
    public BuyIntentTask(PlayBillingClient client, int apiVersion, String productId, String productType, FlowParams flowParams, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return unavailable(StandardResults.billingUnavailable);
    }

    static Bundle unavailable(PurchaseInfo result) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        return bundle;
    }
}
