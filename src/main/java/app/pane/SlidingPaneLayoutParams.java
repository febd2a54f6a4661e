/*
 * Layout parameters for SlidingPaneLayout children; the drag callback and LayerResetRunnable cast
 * each child's params to this type. The constructors only delegate to MarginLayoutParams, so
 * weight, slideable, dimWhenOffset and dimPaint start as 0, false, false and null until set
 * elsewhere.
 */
package app.pane;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SlidingPaneLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] ATTRS = {android.R.attr.layout_weight};
    public Paint dimPaint;
    public boolean dimWhenOffset;
    public boolean slideable;
    public float weight;

    public SlidingPaneLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SlidingPaneLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SlidingPaneLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public SlidingPaneLayoutParams(int width, int height) {
        super(width, height);
    }
}
