/*
 * A CoordinatorLayout behavior that moves its child in response to vertical nested scrolling and
 * shrinks a BtnFilter child while a Snackbar is showing. The overridden callbacks only cast the
 * child to V and hand off to public helpers. On each nested scroll, a ConstraintLayout child is
 * shifted up by at most the header height and its header view is refreshed from the list's
 * adapter. A RecyclerView child with id recycler_view is shifted up by at most its own measured
 * height instead. When a gesture stops, the first RecyclerView captured as the sticky view
 * animates to fully hidden or back to zero, whichever is nearer; the recycler view, sticky view
 * and scroll type are cached on the instance between calls.
 */
package de.lanvivex.gmbh.ui.view.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.lanvivex.chat.R;
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp;
import de.lanvivex.gmbh.ui.view.StickyHeaderLayout;
import de.lanvivex.gmbh.ui.view.button.BtnFilter;

import java.util.List;

import unnamed.HeaderAdapter;

/**
 * BrandScrolledBehavior class is responsible for performing scrolling when the nested recycler view is scrolling
 *
 * @param <V> ViewGroup. What layout will be performed
 */

public class BrandScrolledBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior {

    /**
     * Cached on first use by scrollRecyclerView or scrollHeader and only assigned while null, so
     * later scrolls keep using the first list found.
     */
    private RecyclerView recyclerView;
    /**
     * View snapped by settleStickyView; it is taken once from the recycler view in
     * scrollRecyclerView and never replaced afterwards.
     */
    private View stickyView;

    /**
     * Input type (touch or non-touch) of the last accepted vertical nested scroll, read by
     * settleStickyView when a scroll stops.
     */
    private int nestedScrollType;

    /**
     * Upper bound, in pixels, on how far scrollHeader may move the container upward, read from the
     * brand_list_header_height dimension.
     */
    int headerHeight = 0;

    public BrandScrolledBehavior(Context context, AttributeSet attrs) {
        headerHeight = context.getResources().getDimensionPixelSize(R.dimen.brand_list_header_height);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only Snackbar layouts count as dependencies, so onDependentViewChanged runs just for
        // them.
        return isSnackbarDependency(parent, (V) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return scaleForSnackbar(parent, (V) child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int scrollX, int scrollY,
            int velocityDx, int velocityDy, int nestedScrollType, int[] consumed) {
        // In the library's signature the fourth and fifth arguments are the consumed distances, so
        // scrollY here is the vertical distance the target actually scrolled.
        onScrolled(coordinatorLayout, (V) child, target, scrollX, scrollY, velocityDx, velocityDy, nestedScrollType,
                consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
            View target, int nestedScrollAxes, int type) {
        return acceptNestedScroll(coordinatorLayout, (V) child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        settleStickyView(coordinatorLayout, (V) child, target, type);
    }

    public boolean isSnackbarDependency(CoordinatorLayout parent, V child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;

    }

    public boolean scaleForSnackbar(CoordinatorLayout parent, V child, View dependency) {
        // Only a BtnFilter child on API 21 or later is scaled; false is returned in every case,
        // telling the parent the child's position was not changed.
        if (child instanceof BtnFilter && Build.VERSION.SDK_INT >= 21) {
            float snackbarY = getSnackbarOffset(parent, child);
            // Example: for a 100 px snackbar at translationY 50, snackbarY is -50, offset 0.5 and
            // scale 0.5; fully shown (translationY 0) gives scale 0, fully below (translationY
            // 100) gives scale 1.
            float offset = snackbarY * -1 / dependency.getHeight();
            float scale = 1f - offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        return false;
    }

    /**
     * Starts at 0 and keeps the minimum of translationY minus height over the Snackbar
     * dependencies accepted by parent.a, so a positive difference never wins and 0 is returned
     * when none match.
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

    public boolean acceptNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
            View target, int nestedScrollAxes, int type) {

        // The comparison is exact, so a mask that combines both axes is rejected as well as a
        // horizontal one.
        if (nestedScrollAxes != ViewCompat.SCROLL_AXIS_VERTICAL) {
            return false;
        }
        // Recording the type lets settleStickyView tell a drag from the fling that follows it.
        nestedScrollType = type;
        return true;
    }

    public void settleStickyView(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        // The view settles on every non-touch stop, and on a touch stop only while the last
        // accepted scroll was a touch one.
        if (nestedScrollType == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH) {
            if (stickyView != null) {
                float velocity = stickyView.getTranslationY();
                // The threshold is half the view's height: a 200 px view at translationY -120
                // passes (120 >= 100) and animates to -200, while at -80 it animates back to 0.
                if (velocity * -1 >= stickyView.getHeight() * 0.5f) {
                    float toEnd = stickyView.getHeight() * -1;
                    stickyView.animate()
                            .translationY(toEnd)
                            .setDuration(50)
                            .start();
                } else {
                    stickyView.animate()
                            .translationY(0)
                            .setDuration(50)
                            .start();
                }
            }
        }
    }

    /**
     * super.onNestedScroll runs first; both helpers then run, but each checks the child's type,
     * and a view cannot be both a ConstraintLayout and a RecyclerView, so at most one of them
     * moves it.
     */
    public void onScrolled(CoordinatorLayout coordinatorLayout, V child, View target, int scrollX, int scrollY,
            int velocityDx, int velocityDy, int nestedScrollType, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, scrollX, scrollY, velocityDx, velocityDy, nestedScrollType,
                consumed);

        scrollHeader(child, target, scrollY);
        scrollRecyclerView(child, scrollY);
    }

    /**
     * Updates the header of the sticky header layout according to
     * {@link HeaderAdapter#getHeader(int)} for the first visible position
     * @param child The header view, updated if it is a StickyHeaderLayout
     * @param target The scrolling RecyclerView
     */
    private void updateHeader(V child, View target) {
        // Every step is an instanceof check, so a null header view, another layout manager or an
        // adapter that is not a HeaderAdapter leaves the header unchanged.
        if (child instanceof StickyHeaderLayout) {
            StickyHeaderLayout headerLayout = (StickyHeaderLayout) child;

            if (target instanceof RecyclerViewEmptySupp) {
                RecyclerViewEmptySupp recyclerView = (RecyclerViewEmptySupp) target;

                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int firstVisible = layoutManager.p();

                    if (recyclerView.getAdapter() instanceof HeaderAdapter) {
                        HeaderAdapter adapter = (HeaderAdapter) recyclerView.getAdapter();
                        headerLayout.setHeader(adapter.getHeader(firstVisible));
                    }
                }
            }
        }
    }

    /**
     * Translates the recycler view along the Y axis by the scrolled distance
     *
     * @param child  The RecyclerView to translate
     * @param scrollY It is the scroll along the Y axis
     */
    private void scrollRecyclerView(V child, int scrollY) {
        // Only the child whose id is recycler_view is moved; the first match is cached and also
        // becomes the sticky view.
        if (child instanceof RecyclerView && child.getId() == R.id.recycler_view) {
            if (recyclerView == null) {
                recyclerView = (RecyclerView) child;
            }

            setStickyView(recyclerView);

            // Clamped to between minus the measured height and 0: at translationY -30 with scrollY
            // 50 on a 500 px list, dY -80 is used as is, while scrollY -50 gives 20, clamped to 0.
            float dY = recyclerView.getTranslationY() - scrollY;
            float min = Math.min(0, dY);
            float max = Math.max(-1 * recyclerView.getMeasuredHeight(), min);

            // A zero-duration animation jumps straight to the value, and starting it on
            // translationY replaces a settle animation still running on that property.
            recyclerView.animate().translationY(max).setDuration(0).start();

        }
    }

    /**
     *  Translates the header into a Y axis
     * @param child The ConstraintLayout, which contains the header and the list
     * @param target The scrolling view
     * @param scrollY It is the scroll along the Y axis
     */
    private void scrollHeader(V child, View target, int scrollY) {
        if (child instanceof ConstraintLayout) {

            // The header is looked up by id inside the container; updateHeader copes with a null
            // result.
            V headerView = (V) child.findViewById(R.id.header_layout);
            updateHeader(headerView, target);

            // Falls back to the recycler_view inside the container when nothing is cached yet; the
            // result may still be null, which the next check handles.
            if (recyclerView == null) {
                recyclerView = (RecyclerView) child.findViewById(R.id.recycler_view);
            }

            if (recyclerView != null && recyclerView.getAdapter() != null) {
                // With an empty adapter the container keeps its current translation.
                if (recyclerView.getAdapter().getItemCount() > 0) {
                    // Clamped to between -headerHeight and 0: with headerHeight 120, translationY
                    // -100 and scrollY 40, dY -140 becomes -120; scrolling back with scrollY -150
                    // gives 50, clamped to 0.
                    float dY = child.getTranslationY() - scrollY;
                    float min = Math.min(0, dY);
                    float max = Math.max(-1 * headerHeight, min);

                    child.setTranslationY(max);
                }
            }
        }
    }

    /**
     * Only the first view offered is kept; later calls are ignored.
     */
    private void setStickyView(View view) {
        if (stickyView == null) {
            stickyView = view;
        }
    }
}
