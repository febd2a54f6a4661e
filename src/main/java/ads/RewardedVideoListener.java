/*
 * Logs a fixed event through AdLog when the rewarded video becomes ready or fails to load. Neither
 * callback reads its ad info, its error or the held activity.
 */
package ads;

import app.billing.AdLog;

import com.ht.commons.v2.BSV2IronSourceActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

/** Logs how the rewarded video that the activity loads fares. */
public final class RewardedVideoListener implements LevelPlayRewardedVideoManualListener {
    public final BSV2IronSourceActivity activity;

    public RewardedVideoListener(BSV2IronSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        AdLog.logEvent("IronSource_RewardedVideoAdReady");
    }

    /**
     * Only the fixed event name is logged; the error's code and message are not passed on.
     */
    @Override
    public void onAdLoadFailed(IronSourceError error) {
        AdLog.logEvent("IronSource_RewardedVideoAdLoadFailed");
    }
}
