/*
 * Drag-helper callback for one SlidingPaneLayout that turns drags of a slideable child into
 * updates of that layout's fields. tryCaptureView, the clamp and the range methods bound where the
 * child may move. onViewPositionChanged turns the child's left edge into the ratio it stores in j,
 * and onViewReleased and onViewDragStateChanged later read j to pick the settle target and the end
 * state. Every method works on the same layout object, and the casts assume each child carries
 * SlidingPaneLayoutParams.
 */
package app.pane;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.drag.DragCallback;

public final class SlidingPaneDragCallback extends DragCallback {
    public final SlidingPaneLayout slidingPaneLayout;

    public SlidingPaneDragCallback(SlidingPaneLayout slidingPaneLayout) {
        this.slidingPaneLayout = slidingPaneLayout;
    }

    @Override
    public final boolean tryCaptureView(View view) {
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        // Capture is refused outright while m is true; otherwise only children whose params mark
        // them slideable can be dragged.
        if (slidingPaneLayout.m) {
            return false;
        }
        return ((SlidingPaneLayoutParams) view.getLayoutParams()).slideable;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        SlidingPaneLayoutParams slidingPaneLayoutParams = (SlidingPaneLayoutParams) slidingPaneLayout.i.getLayoutParams();
        int max;
        // Keeps the proposed left edge inside a window l pixels wide. In the else branch, with
        // padding-left 16, margin 0 and l 300, left 400 clamps to 316 and left -5 clamps to 16. In
        // the c() branch, layout width 1000, zero padding and margin and i width 600 give width
        // 400, so the range is 100 to 400.
        if (slidingPaneLayout.c()) {
            int width = slidingPaneLayout.getWidth() - ((slidingPaneLayout.getPaddingRight() + slidingPaneLayoutParams.rightMargin) + slidingPaneLayout.i.getWidth());
            max = Math.max(Math.min(left, width), width - slidingPaneLayout.l);
        } else {
            int paddingLeft = slidingPaneLayout.getPaddingLeft() + slidingPaneLayoutParams.leftMargin;
            max = Math.min(Math.max(left, paddingLeft), slidingPaneLayout.l + paddingLeft);
        }
        return max;
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return this.slidingPaneLayout.l;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        // edgeFlags is ignored; q.c receives the pointer and i no matter which edge started the
        // drag.
        slidingPaneLayout.q.c(pointerId, slidingPaneLayout.i);
    }

    @Override
    public final void restoreChildVisibility(View view) {
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        int childCount = slidingPaneLayout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = slidingPaneLayout.getChildAt(index);
            // Values 4 and 0 are View.INVISIBLE and View.VISIBLE; GONE children are left alone,
            // and the view argument is not consulted.
            if (childAt.getVisibility() == 4) {
                childAt.setVisibility(0);
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        // The state argument is unused; the check reads q.a instead. 32 is
        // AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED. r ends false when j is exactly 0 and true
        // for any other value, and f(i) is called first only in the zero case.
        if (slidingPaneLayout.q.a == 0) {
            if (slidingPaneLayout.j == 0.0f) {
                slidingPaneLayout.f(slidingPaneLayout.i);
                slidingPaneLayout.sendAccessibilityEvent(32);
                slidingPaneLayout.r = false;
            } else {
                slidingPaneLayout.sendAccessibilityEvent(32);
                slidingPaneLayout.r = true;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left) {
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        if (slidingPaneLayout.i == null) {
            slidingPaneLayout.j = 0.0f;
        } else {
            boolean isRtl = slidingPaneLayout.c();
            SlidingPaneLayoutParams slidingPaneLayoutParams = (SlidingPaneLayoutParams) slidingPaneLayout.i.getLayoutParams();
            int width = slidingPaneLayout.i.getWidth();
            // Mirrors the left edge so the same formula measures distance from the start side:
            // with layout width 1000, child width 600 and left 250, the mirrored value is 150.
            if (isRtl) {
                left = (slidingPaneLayout.getWidth() - left) - width;
            }
            // The offset past the start padding and margin is divided by l; for example left 166,
            // padding 16, margin 0 and l 300 give j = 0.5.
            float paddingRight = ((float) (left - ((isRtl ? slidingPaneLayout.getPaddingRight() : slidingPaneLayout.getPaddingLeft()) + (isRtl ? slidingPaneLayoutParams.rightMargin : slidingPaneLayoutParams.leftMargin)))) / ((float) slidingPaneLayout.l);
            slidingPaneLayout.j = paddingRight;
            // d runs only when n is nonzero, and a runs only for children flagged dimWhenOffset;
            // invalidate below runs in every case, including when i is null and j is reset to 0.
            if (slidingPaneLayout.n != 0) {
                slidingPaneLayout.d(paddingRight);
            }
            if (slidingPaneLayoutParams.dimWhenOffset) {
                slidingPaneLayout.a(slidingPaneLayout.i, slidingPaneLayout.j, slidingPaneLayout.b);
            }
        }
        slidingPaneLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float f) {
        SlidingPaneLayoutParams slidingPaneLayoutParams = (SlidingPaneLayoutParams) view.getLayoutParams();
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        int left;
        if (slidingPaneLayout.c()) {
            int paddingRight = slidingPaneLayout.getPaddingRight() + slidingPaneLayoutParams.rightMargin;
            // A negative f, or an f of exactly zero with j above 0.5, adds l to the end-side
            // offset; j of exactly 0.5 stays at the start position.
            if (f < 0.0f || (f == 0.0f && slidingPaneLayout.j > 0.5f)) {
                paddingRight += slidingPaneLayout.l;
            }
            left = (slidingPaneLayout.getWidth() - paddingRight) - slidingPaneLayout.i.getWidth();
        } else {
            left = slidingPaneLayout.getPaddingLeft() + slidingPaneLayoutParams.leftMargin;
            // Mirror rule for the else branch: with padding 16, margin 0, l 300 and f 0, j 0.6
            // targets 316 while j 0.4 targets 16.
            if (f > 0.0f || (f == 0.0f && slidingPaneLayout.j > 0.5f)) {
                left += slidingPaneLayout.l;
            }
        }
        // The margin comes from the released view's params but the width in the c() branch comes
        // from i; the top is kept, so only the horizontal position changes.
        slidingPaneLayout.q.t(left, view.getTop());
        slidingPaneLayout.invalidate();
    }
}
