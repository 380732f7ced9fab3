/*
 * A CoordinatorLayout behavior for the floating filter button: it shrinks a BtnFilter child while
 * a Snackbar is showing and updates the button from the list's position on each vertical nested
 * scroll. The overridden callbacks cast the child to V and hand off to public helpers, and the
 * pre-scroll hook goes straight to the base class. The consumed vertical distance of each scroll
 * reaches updateFilter, which toggles the scroll-up control for FILTER buttons or slides
 * ONLY_SCROLL buttons down by up to their own height. The class keeps no fields, so every call
 * works only from its arguments and the views' current state.
 */
package de.lanvivex.gmbh.ui.view.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.lanvivex.gmbh.ui.view.button.BtnFilter;

import java.util.List;

/**
 * BtnFilterScrolledBehavior class is responsible for performing scrolling when the nested recycler view is scrolling
 * @param <V> ViewGroup. What layout will be performed
 */

public class BtnFilterScrolledBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior {

    /**
     * Inflation constructor; no attributes are read.
     */
    public BtnFilterScrolledBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isSnackbarDependency(parent, (V) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return scaleForSnackbar(parent, (V) child, dependency);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int scrollX, int scrollY,
            int[] consumed, int type) {
        onPreScroll(coordinatorLayout, (V) child, target, scrollX, scrollY, consumed, type);
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed, int type) {
        // dyConsumed, the distance the list actually scrolled, reaches updateFilter as scrollY;
        // the unconsumed distances only go to the base class.
        onScrolled(coordinatorLayout, (V) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            View directTargetChild, View target, int nestedScrollAxes, int type) {
        return acceptNestedScroll(coordinatorLayout, (V) child, directTargetChild, target, nestedScrollAxes, type);

    }

    public boolean isSnackbarDependency(CoordinatorLayout parent, V child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    public boolean scaleForSnackbar(CoordinatorLayout parent, V child, View dependency) {
        if (child instanceof BtnFilter && Build.VERSION.SDK_INT >= 21) {
            float snackbarY = getSnackbarOffset(parent, child);
            // Example: an 80 px snackbar at translationY 20 gives snackbarY -60, offset 60 / 80 =
            // 0.75 and scale 0.25; false tells the parent the child's position was not changed.
            float offset = snackbarY * -1 / dependency.getHeight();
            float scale = 1f - offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        return false;
    }

    /**
     * Starts at 0 and keeps the minimum, so positive differences are ignored and the lowest value
     * among Snackbar dependencies accepted by parent.a wins.
     */
    private float getSnackbarOffset(CoordinatorLayout parent, V child) {
        float result = 0;

        List<View> dependencies = parent.c(child);
        final int size = dependencies.size();
        for (int i = 0; i < size; i++) {
            final View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && parent.a(child, view)) {
                result = Math.min(result, view.getTranslationY() - view.getHeight());
            }
        }
        return result;
    }

    public boolean acceptNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target,
            int nestedScrollAxes, int type) {
        // Exact comparison: only a vertical-only mask is accepted, and a child that declines the
        // start gets none of that scroll's later callbacks.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    public void onPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int scrollX, int scrollY,
            int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, scrollX, scrollY, consumed, type);
    }

    public void onScrolled(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, type);

        updateFilter(child, target, dyConsumed);
    }

    /**
     * Update the state of the filter button when scrolling the body
     * @param child The View is BtnFilter, which displayed above the lists
     * @param target Recycler View used to display the body
     * @param scrollY It is the scroll along the Y axis
     */
    private void updateFilter(V child, View target, int scrollY) {
        if (child instanceof BtnFilter) {
            BtnFilter filter = (BtnFilter) child;
            RecyclerView recyclerView = null;

            // A target that is not a RecyclerView leaves recyclerView null, which both branches
            // treat as scrolled to the top.
            if (target instanceof RecyclerView) {
                recyclerView = (RecyclerView) target;
            }

            if (filter.getType() == BtnFilter.FilterType.FILTER) {

                // A FILTER button that is INVISIBLE is shown again on any scroll; a GONE button is
                // left as it is.
                if (filter.getVisibility() == View.INVISIBLE) {
                    filter.setVisibility(View.VISIBLE);
                }

                // A non-null result from c(0) on the layout manager counts as being at the top,
                // which hides the scroll-up control (GONE); otherwise it is shown.
                boolean isScrolledToTop = recyclerView == null
                        || recyclerView.getLayoutManager().c(0) != null;

                int visibility = isScrolledToTop ? View.GONE : View.VISIBLE;
                filter.setVisibilityScrollUp(visibility);

            } else if (filter.getType() == BtnFilter.FilterType.ONLY_SCROLL) {

                // ONLY_SCROLL tests position 1 instead; while that test holds, neither visibility
                // nor translation changes.
                boolean isScrolledToTop = recyclerView == null
                        || recyclerView.getLayoutManager().c(1) != null;

                if (!isScrolledToTop) {
                    if (filter.getVisibility() == View.INVISIBLE) {
                        filter.setVisibility(View.VISIBLE);
                    }

                    // Clamped to between 0 and the button's height: a 60 px button at translationY
                    // 20 with scrollY -30 gives 50; scrollY 30 gives -10, clamped to 0; scrollY
                    // -100 gives 120, clamped to 60.
                    float dY = child.getTranslationY() - scrollY;
                    float min = filter.getHeight();
                    float max = Math.max(0, Math.min(min, dY));

                    filter.setTranslationY(max);
                }
            }
        }
    }
}
