package app.billing;

import app.tasks.SdkUtils;

import java.util.List;

import playbilling.PurchaseInfo;

/** Takes the billing client's purchase updates: a successful one is handled as a new purchase. */
public final class PurchaseListener {
    public final BillingApplication application;

    public PurchaseListener(BillingApplication application) {
        this.application = application;
    }

    public void onPurchasesUpdated(PurchaseInfo result, List purchases) {
        if (result.responseCode == 0 && purchases != null) {
            BillingApplication.handlePurchases(application, purchases, 1);
        } else {
            SdkUtils.logDebug("onPurchasesUpdated: " + result.responseCode + " " + result.debugMessage);
        }
    }
}
