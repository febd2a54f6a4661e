package viewtree;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ht.commons.v2.BSV2IronSourceActivity;

/**
 * Once the banner container is laid out, its height in dp becomes the activity's bannerHeight,
 * which picks the banner size, and the banner loads.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BSV2IronSourceActivity activity;

    public LayoutListener(BSV2IronSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        FrameLayout container = activity.bannerContainer;
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.bannerHeight = Math.round(container.getHeight() / container.getResources().getDisplayMetrics().density);
        activity.loadBanner();
    }
}
