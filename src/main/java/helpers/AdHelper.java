package helpers;

import com.ht.commons.v2.BSV2IronSourceActivity;

/** Ties ad work to the activity that hosts it. */
public final class AdHelper {
    public final BSV2IronSourceActivity activity;

    public AdHelper(BSV2IronSourceActivity activity) {
        this.activity = activity;
    }
}
