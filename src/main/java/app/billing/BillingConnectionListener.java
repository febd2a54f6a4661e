/*
 * Follows the billing connection. A successful setup queries product details for the application's
 * SKU lists, with this listener as the callback. Each returned product is then stored by its id,
 * while failures and disconnects are only logged.
 */
package app.billing;

import app.tasks.SdkUtils;

import java.util.ArrayList;
import java.util.List;

import playbilling.DataSection;
import playbilling.PurchaseInfo;

/** Follows the billing connection: once it is up, the products' details are asked for and kept. */
public final class BillingConnectionListener {
    public final BillingApplication application;

    public BillingConnectionListener(BillingApplication application) {
        this.application = application;
    }

    public void onBillingSetupFinished(PurchaseInfo result) {
        // Any response code other than 0 stops here after logging, so no details are queried.
        if (result.responseCode != 0) {
            SdkUtils.logDebug("onBillingSetupFinished: " + result.responseCode + " " + result.debugMessage);
            return;
        }
        // Copies of the SKU lists are passed. The "subs" query is skipped when subscriptionSkus is
        // empty, so with KnowledgeApplication's empty list only "inapp" runs.
        application.billingClient.queryProductDetailsAsync(new ArrayList<String>(application.inAppSkus), "inapp", this);
        if (!application.subscriptionSkus.isEmpty()) {
            application.billingClient.queryProductDetailsAsync(new ArrayList<String>(application.subscriptionSkus), "subs", this);
        }
    }

    public void onBillingServiceDisconnected() {
        SdkUtils.logDebug("onBillingServiceDisconnected");
    }

    public void onProductDetailsResponse(PurchaseInfo result, List details) {
        SdkUtils.logDebug("onProductDetailsResponse: " + result.responseCode + " " + details.size());
        for (Object item : details) {
            DataSection productDetails = (DataSection) item;
            // A later answer with the same product id replaces the earlier entry.
            application.productDetailsMap.put(productDetails.productId, productDetails);
        }
    }
}
