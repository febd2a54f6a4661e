package ads;

import com.ht.commons.v2.BSV2IronSourceActivity;
import com.ironsource.mediationsdk.IronSource;

/** The activity's posted banner work: role 0 loads the banner, role 1 sets up the banner view. */
public final class LoadTask implements Runnable {
    public final BSV2IronSourceActivity activity;
    public final int role;

    public LoadTask(BSV2IronSourceActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void run() {
        switch (role) {
            case 0:
                IronSource.loadBanner(activity.bannerLayout);
                break;
            default:
                activity.initBannerView();
                break;
        }
    }
}
