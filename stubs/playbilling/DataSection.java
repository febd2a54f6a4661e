package playbilling;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's ProductDetails, read from the JSON that the store sends. */
public final class DataSection {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;

    public DataSection(String jsonText) throws JSONException {
        json = new JSONObject(jsonText);
        productId = json.optString("productId");
        productType = json.optString("type");
        skuDetailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
    }

    /** The one-time purchase offer, or null when the product has none. */
    public OfferDetails getOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        if (offer == null) {
            return null;
        }
        OfferDetails details = new OfferDetails();
        details.offerToken = offer.optString("offerIdToken");
        return details;
    }

    public static final class OfferDetails {
        public String offerToken;
    }
}
