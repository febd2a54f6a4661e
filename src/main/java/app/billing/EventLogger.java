package app.billing;

import java.util.HashMap;
import java.util.List;

import playbilling.PurchaseInfo;

/** Takes the app's events, and the answers of the billing client's purchases query. */
public interface EventLogger {
    void logEvent(String name, HashMap<?, ?> params);

    void onQueryPurchasesResponse(PurchaseInfo result, List<?> purchases);
}
