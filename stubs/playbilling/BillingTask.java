package playbilling;

import android.os.Bundle;

import app.bridge.AppEventBridge;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's service calls: role 1 acknowledges a purchase, role 2 asks for a buy
 * intent. The stand-in has no store behind it, so both answer that billing is unavailable.
 */
public final class BillingTask implements Callable<Bundle> {
    public final int role;

    public BillingTask(PlayBillingClient client, AcknowledgeRequest request, AppEventBridge listener, int role) {
        this.role = role;
    }

    public BillingTask(PlayBillingClient client, String productId, String productType, int role) {
        this.role = role;
    }

    @Override
    public Bundle call() {
        PurchaseInfo result = StandardResults.billingUnavailable;
        if (role == 1) {
            AppEventBridge.logAcknowledgeResult(result);
            return null;
        }
        return BuyIntentTask.unavailable(result);
    }
}
