/*
 * Reacts to the held activity's banner. A load makes the activity's banner container visible and
 * logs it, while a failed load is only logged.
 */
package listeners;

import android.view.View;

import app.billing.AdLog;

import com.ht.commons.v2.BSV2IronSourceActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/** Shows the banner's container once a banner has loaded into it. */
public final class BannerListener implements LevelPlayBannerListener {
    public final BSV2IronSourceActivity activity;

    public BannerListener(BSV2IronSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // Nothing in this listener hides the container again after a later failed load.
        activity.bannerContainer.setVisibility(View.VISIBLE);
        AdLog.logEvent("IronSource_BannerAdLoaded");
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        // The error's details are not read; only the fixed event name is logged.
        AdLog.logEvent("IronSource_BannerAdLoadFailed");
    }
}
