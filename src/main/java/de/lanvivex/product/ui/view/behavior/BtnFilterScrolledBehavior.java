/*
 * Shrinks a BtnFilter while an overlapping Snackbar slides in, and moves or toggles the button as
 * vertical nested scrolls arrive. CoordinatorLayout calls layoutDependsOn to select Snackbar
 * layouts as dependencies, then calls onDependentViewChanged whenever one of them moves. That
 * method uses getSnackbarOffset to measure how far the snackbars intrude. Nested scroll callbacks
 * pass each consumed vertical delta to updateVisibilityOnScroll, which reacts according to the
 * button's filter type. Children that are not a BtnFilter are left untouched.
 */
package de.lanvivex.product.ui.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.lanvivex.product.ui.view.BtnFilter;

import java.util.List;

public class BtnFilterScrolledBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

	/**
	 * CoordinatorLayout needs this two-argument constructor to create the behavior from a layout
	 * attribute. Both arguments are ignored.
	 */
	public BtnFilterScrolledBehavior(Context context, AttributeSet attrs) {
		super();
	}

	private float getSnackbarOffset(CoordinatorLayout parent, ViewGroup child) {
		List dependencies = parent.getDependencies(child);
		int numDependencies = dependencies.size();
		// The offset starts at 0 and can only fall through Math.min, so the result is zero or
		// negative. It comes from the single overlapping snackbar that intrudes most, and
		// snackbars that do not overlap are ignored.
		float offset = 0.0F;

		for(int i = 0; i < numDependencies; ++i) {
			View dep = (View)dependencies.get(i);
			if (dep instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, dep)) {
				// For example, a snackbar 100 high with translationY 40 gives 40 - 100 = -60.
				offset = Math.min(offset, dep.getTranslationY() - (float)dep.getHeight());
			}
		}
		return offset;
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
		if (child instanceof BtnFilter) {
			float translationY = this.getSnackbarOffset(parent, child);
			float snackBarOffset = -1.0F * translationY;
			// Continuing the example, an offset of -60 becomes 60, then 60 / 100 = 0.6, so the
			// scale is 0.4. A fully shown snackbar gives a scale of 0, and no overlap leaves the
			// scale at 1.
			float percentage = snackBarOffset / (float)dependency.getHeight();
			float scale = 1.0F - percentage;
			child.setScaleX(scale);
			child.setScaleY(scale);
		}

		// Returning false tells CoordinatorLayout that the child's size and position did not
		// change; only its scale did.
		return false;
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
				  int dyConsumed, int[] consumed, int type) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, consumed, type);
	}

	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed,
				  int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
		// Only the consumed vertical delta is passed on. Unconsumed deltas and horizontal movement
		// play no part.
		this.updateVisibilityOnScroll(child, target, dyConsumed);
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
		// The value 2 is ViewCompat.SCROLL_AXIS_VERTICAL. A scroll that reports both axes (3) is
		// refused, so no nested scroll callbacks follow for it.
		return axes == 2;
	}

	public final void updateVisibilityOnScroll(ViewGroup child, View target, int dyConsumed) {
		if (child instanceof BtnFilter) {
			BtnFilter fab = (BtnFilter)child;
			RecyclerView recyclerView = null;
			// When the scrolling target is not a RecyclerView, the FILTER branch treats the list
			// as missing and the ONLY_SCROLL branch does nothing.
			if (target instanceof RecyclerView) {
				recyclerView = (RecyclerView)target;
			}

			if (fab.getType() == BtnFilter.FilterType.FILTER) {
				// Only an INVISIBLE button is made visible again. A GONE button stays gone.
				if (fab.getVisibility() == View.INVISIBLE) {
					fab.setVisibility(View.VISIBLE);
				}
				// GONE when there is no RecyclerView or when item 0 is laid out; VISIBLE only when
				// findViewByPosition(0) returns null.
				int visible = recyclerView == null ||recyclerView.getLayoutManager().findViewByPosition(0) != null ? View.GONE : View.VISIBLE;
				fab.setVisibilityScrollUp(visible);
			} else if (fab.getType() == BtnFilter.FilterType.ONLY_SCROLL && recyclerView != null) {
				if (fab.getVisibility() == View.INVISIBLE) {
					fab.setVisibility(View.VISIBLE);
				}

				int buttonHeight = fab.getHeight();

				// Moves only when item 1 is not laid out or the scroll is upward (negative dy).
				if (recyclerView.getLayoutManager().findViewByPosition(1) == null || dyConsumed < 0) {
					// The translation is clamped between 0 and the button height. With a height of
					// 120 and a translation of 50, dy 30 gives 20, dy -30 gives 80, and dy -200 is
					// clamped to 120.
					fab.setTranslationY(Math.max(0.0F, Math.min(buttonHeight, child.getTranslationY() - dyConsumed)));
				}
			}
		}

	}
}
