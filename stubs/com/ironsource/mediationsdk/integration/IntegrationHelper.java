package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

/** Stand-in for IronSource's integration check: there are no ad networks here to check. */
public final class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "No ad network adapters here: the IronSource stand-in serves no ads.");
    }
}
