package playbilling;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's BillingFlowParams. */
public final class FlowParams {
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public androidx.activity.result.h_2 subscriptionUpdate;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public List productParamsList;
}
