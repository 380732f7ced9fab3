/*
 * Sliding pane layout that cross-fades content and a right navigation view and shifts the two
 * navigation menus as the pane moves. onFinishInflate finds the views and installs fadeListener.
 * Any listener set later is wrapped so the fade still runs first. Touch interception can be turned
 * off with canOpen.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import de.lanvivex.gmbh.R;

import unnamed.ViewUtils;

public class CrossFadeSlidingPaneLayout extends SlidingPaneLayout {

	public View contentView = null;
	public View rightNavView = null;
	public View leftNavFooter = null;

	public NavigationMenuView leftNavMenu, rightNavMenu;

	/**
	 * When false, onInterceptTouchEvent always returns false.
	 */
	public boolean canOpen = true;

	public CrossFadeSlidingPaneLayout(Context context) {
		super(context);
	}

	public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public final void translateView(View view, float y) {
		view.setTranslationY(y);
		view.requestLayout();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// The layout must be one ViewGroup holding exactly two children. Otherwise no views are
		// found and no fade listener is installed.
		if (getChildCount() < 1) {
			return;
		}

		View view = getChildAt(0);

		if (!(view instanceof ViewGroup)) {
			return;
		}

		ViewGroup content = (ViewGroup) view;

		if (content.getChildCount() != 2) {
			return;
		}

		contentView = content.getChildAt(0);
		rightNavView = content.getChildAt(1);

		// These casts throw ClassCastException unless the second child, and the first child of the
		// first child, are NavigationViews.
		NavigationView rightNav = (NavigationView) rightNavView;

		rightNavMenu = rightNav.findViewById(R.id.design_navigation_view);
		rightNavMenu.setBackgroundResource(2131099992);

		ViewGroup contentFrame = (ViewGroup) contentView;
		NavigationView leftNav = (NavigationView) contentFrame.getChildAt(0);

		leftNavMenu = leftNav.findViewById(R.id.design_navigation_view);
		leftNavFooter = leftNavMenu.findViewById(R.id.navigation_view_footer);

		// Calls super directly so fadeListener is not wrapped around itself by the override below.
		super.setPanelSlideListener(fadeListener);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		if(!canOpen){
			return false;
		}

		if (ev.getAction() != MotionEvent.ACTION_MOVE) {
			return super.onInterceptTouchEvent(ev);
		}

		// A move is always intercepted when x is under 300dp converted to pixels. Further right,
		// it is intercepted only when j() is true and super also intercepts.
		return ev.getX() < ViewUtils.dpToPx(getContext(), 300) || (j() && super.onInterceptTouchEvent(ev));
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if (rightNavView == null) {
			return;
		}

		boolean closed = j();
		// Keeps the right navigation view hidden whenever j() returns true.
		rightNavView.setVisibility(closed ? View.GONE : View.VISIBLE);
	}

	public void setCanOpen(boolean canOpen){
		this.canOpen = canOpen;
	}

	public SlidingPaneLayout.e fadeListener = new SlidingPaneLayout.e() {
		@Override
		public void a(View panel, float progress) {
			super.a(panel, progress);

			if ((rightNavView == null) || contentView == null) {
				return;
			}

			rightNavView.setVisibility(j() ? View.GONE : View.VISIBLE);
			// Fades twice as fast as the pane moves. At 0.25 the alpha is 0.5, and from 0.5 onward
			// it is 0.
			rightNavView.setAlpha(progress > 0.5 ? 0.0f : 1.0f - 2 * progress);

			contentView.setAlpha(progress);
			if (leftNavFooter != null) {
				// With a footer height of 100 and a progress of 0.5, the left menu moves to -50
				// and the right menu to 50. At 0 they are at -100 and 0, and at 1 at 0 and 100.
				float height = leftNavFooter.getHeight() - leftNavFooter.getPaddingBottom();
				float diff = progress * height;
				translateView(leftNavMenu, diff - height);
				translateView(rightNavMenu, diff);
			}
		}
	};

	@Override
	public void setPanelSlideListener(d listener) {
		if (listener == null) {
			// A null listener restores the fade alone instead of removing it.
			super.setPanelSlideListener(fadeListener);
			return;
		}

		super.setPanelSlideListener(new d() {
			@Override
			public void a(View panel, float slideOffset) {
				// The fade runs before the caller's listener, while b and c are forwarded only to
				// the caller.
				fadeListener.a(panel, slideOffset);
				listener.a(panel, slideOffset);
			}

			@Override
			public void b(View panel) {
				listener.b(panel);
			}

			@Override
			public void c(View panel) {
				listener.c(panel);
			}
		});
	}
}
