/*
 * A deferred task that, when run, clears the layer on one child of a SlidingPaneLayout and
 * reapplies that child's dimPaint through ViewLayerHelper. It then calls u.remove(this) on the
 * layout. The cast assumes the child's params are SlidingPaneLayoutParams.
 */
package app.pane;

import android.graphics.Paint;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

import app.view.ViewLayerHelper;
import app.view.ViewTagStore;

public final class LayerResetRunnable implements Runnable {
    public final View view;
    public final SlidingPaneLayout slidingPaneLayout;

    public LayerResetRunnable(SlidingPaneLayout slidingPaneLayout, View view) {
        this.slidingPaneLayout = slidingPaneLayout;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        // Only drop the layer while the view is still a child of the pane layout
        if (view.getParent() == this.slidingPaneLayout) {
            // 0 is View.LAYER_TYPE_NONE.
            view.setLayerType(0, null);
            Paint paint = ((SlidingPaneLayoutParams) view.getLayoutParams()).dimPaint;
            WeakHashMap weakHashMap = ViewTagStore.viewMap;
            ViewLayerHelper.setLayerPaint(view, paint);
        }
        // Runs whether or not the view was still attached, so the runnable is removed from u in
        // both cases.
        slidingPaneLayout.u.remove(this);
    }
}
