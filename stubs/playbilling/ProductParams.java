package playbilling;

import androidx.appcompat.widget.g0_2;

/** Stand-in for Play Billing's ProductDetailsParams, built from its builder's product and offer. */
public final class ProductParams {
    public final DataSection productDetails;
    public final String offerToken;

    public ProductParams(g0_2 builder) {
        productDetails = (DataSection) builder.c;
        offerToken = (String) builder.d;
    }
}
