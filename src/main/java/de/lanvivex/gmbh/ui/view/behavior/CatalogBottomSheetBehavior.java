/*
 * Bottom-sheet behavior that recomputes two public top offsets on each layout pass and, while the
 * sheet is expanded, moves the sheet to the expanded offset.
 */
package de.lanvivex.gmbh.ui.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import unnamed.DensityUtils;

public class CatalogBottomSheetBehavior extends LockableBottomSheetBehavior{

    public int expandedOffset;
    public int halfExpandedOffset;

    public CatalogBottomSheetBehavior() {
    }

    public CatalogBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        super.onLayoutChild(parent, child, layoutDirection);
        // The expanded top is where the whole child fits, but never above dpToPx(45). The
        // half-expanded top sits at the peek line, kept at or below the expanded top and at least
        // dpToPx(43) above the parent's bottom. With a parent of 800, a child of 600 and a peek of
        // 300, this gives 200 and 500 before the last cap.
        int expandedMinOffset = DensityUtils.INSTANCE.dpToPx(parent.getContext(), 45),
                parentHeight = parent.getHeight();
        expandedOffset = Math.max(expandedMinOffset, parentHeight - child.getHeight());
        halfExpandedOffset = Math.max(parentHeight - getPeekHeight(), expandedOffset);
        halfExpandedOffset = Math.min(parentHeight - DensityUtils.INSTANCE.dpToPx(parent.getContext(), 43), halfExpandedOffset);
        if (getState() == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, expandedOffset - child.getTop());
        }
        return true;
    }
}
