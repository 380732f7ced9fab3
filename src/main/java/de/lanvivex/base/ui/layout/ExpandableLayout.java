/*
 * Vertical LinearLayout that shows or hides its first child flagged canExpand, either at once or
 * by animating that child's layout height. The state lives in the child's LayoutParams (expanded,
 * animating, collapsedHeight). setExpandedAnimated finds the child and routes to expand2 or
 * collapse2, which either apply the state directly or start an ObjectAnimator through
 * animateExpand or animateCollapse. Each animation frame writes LayoutParams.height, notifies the
 * OnExpandListener and requests layout, and when it finishes, toggle flips the expanded flag.
 * onMeasure records the specs the animations reuse and keeps the child's visibility in line with
 * its flags, while the attach, layout and detach callbacks decide when animating is allowed.
 */
package de.lanvivex.base.ui.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import unnamed.AppResources;

public class ExpandableLayout extends LinearLayout {

    /**
     * Holds the most recent animation so that detaching can end it; it is replaced each time an
     * animation starts.
     */
    public ObjectAnimator animator;
    public OnExpandListener listener;

    /**
     * True until the first onLayout completes; while it is set, expand2 and collapse2 apply
     * changes immediately instead of animating.
     */
    public boolean firstLayoutPending = true;
    public boolean attached;
    /**
     * Set only for the duration of super.onLayout so that requestLayout can drop requests raised
     * during that pass.
     */
    public boolean layingOut;

    // Last measure specs, reused when measuring before an animation
    public int measuredWidth;
    public int measuredHeight;

    /**
     * Every constructor forces vertical orientation after the superclass has read its attributes,
     * so an orientation given in XML is overridden.
     */
    public ExpandableLayout(Context context) {
        super(context);
        initOrientation();
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOrientation();
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation();
    }



    /**
     * Called from the animators' end listeners; it only delegates to toggle.
     */
    public static void toggleAfterAnimation(ExpandableLayout layout, View view) {
        layout.toggle(view);
    }

    /**
     * The cast to this class's LayoutParams relies on checkLayoutParams having converted every
     * added child's params.
     */
    public boolean isExpandable(View view) {
        return ((LayoutParams) view.getLayoutParams()).canExpand;
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting plain LinearLayout params makes ViewGroup convert them through
        // generateLayoutParams(ViewGroup.LayoutParams), so each child carries the expand flags.
        return super.checkLayoutParams(p) && p instanceof LayoutParams;
    }

    /**
     * Returns true when the collapse was applied or started. If no layout has finished, the view
     * is detached, or animate is false, the view is hidden at once and its height is reset to
     * collapsedHeight. Otherwise it animates only from an expanded, idle state and returns false
     * if the child is already collapsed or mid-animation. A view without canExpand throws
     * IllegalArgumentException.
     */
    public final boolean collapse2(View view, boolean animate) {
        if (!isExpandable(view)) {
            throw new IllegalArgumentException("collapse(), View is not expandableView");
        }
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        boolean result;

        if (firstLayoutPending || !attached || !animate) {
            layoutParams.expanded = false;
            layoutParams.animating = false;
            layoutParams.height = layoutParams.collapsedHeight;
            view.setVisibility(GONE);
            result = true;
        } else {
            if (layoutParams.expanded && !layoutParams.animating) {
                animateCollapse(view);
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Passes the view's current laid-out height. isExpanding is the inverse of the stored flag,
     * which only flips when an animation ends, so it is true for a whole expand animation and
     * false for a whole collapse.
     */
    public final void notifyListener(View view) {
        if (listener != null) {
            listener.onHeightChanged(this, view, view.getHeight(), !isExpanded());
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Mirror of collapse2. The immediate path marks the child expanded, makes it VISIBLE and
     * restores collapsedHeight so it lays out at its declared size. The animated path runs only
     * from a collapsed, idle state.
     */
    public final boolean expand2(View view, boolean animate) {
        if (!isExpandable(view)) {
            throw new IllegalArgumentException("expand(), View is not expandableView");
        }
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        boolean result;

        if (firstLayoutPending || !attached || !animate) {
            layoutParams.expanded = true;
            layoutParams.animating = false;
            layoutParams.height = layoutParams.collapsedHeight;
            view.setVisibility(VISIBLE);
            result = true;
        } else {
            if (!layoutParams.expanded && !layoutParams.animating) {
                animateExpand(view);
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * @return First view that can expand
     */
    public View findExpandableChild() {
        // Only the first flagged child is ever managed; every caller ignores any later child with
        // canExpand.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams layoutParams = (LayoutParams) getChildAt(i).getLayoutParams();
            if (layoutParams.canExpand) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params span the width and wrap their content, and that
        // WRAP_CONTENT also becomes their collapsedHeight.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    public final void initOrientation() {
        setOrientation(VERTICAL);
    }

    public boolean isExpanded() {
        // False when no child can expand.
        View child = findExpandableChild();
        return child != null && ((LayoutParams) child.getLayoutParams()).expanded;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared first so that expand2 and collapse2 take the immediate path from here on.
        attached = false;

        View expandableChild = findExpandableChild();

        // Ending a running animator fires its end listener, so toggle settles the expanded flag
        // before the snapshot below reads it.
        if (animator != null && animator.isRunning()) {
            animator.end();
            animator = null;
        }

        // Snaps the child to its final state: collapsedHeight, visible if expanded and gone if
        // not, with no animation pending.
        if (expandableChild != null) {
            LayoutParams layoutParams = (LayoutParams) expandableChild.getLayoutParams();
            if (layoutParams.expanded) {
                layoutParams.height = layoutParams.collapsedHeight;
                expandableChild.setVisibility(VISIBLE);
            } else {
                layoutParams.height = layoutParams.collapsedHeight;
                expandableChild.setVisibility(GONE);
            }
            layoutParams.animating = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layingOut = true;
        super.onLayout(changed, l, t, r, b);
        layingOut = false;
        // Cleared after a full layout, which enables animated transitions from then on.
        firstLayoutPending = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Saved before any visibility change so that animateExpand and animateCollapse can
        // re-measure under the same constraints.
        measuredWidth = widthMeasureSpec;
        measuredHeight = heightMeasureSpec;

        View child = findExpandableChild();
        if (child != null) {
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // A weighted expandable child is refused with IllegalArgumentException on every
            // measure pass.
            if (layoutParams.weight != 0) {
                throw new IllegalArgumentException("ExpandableView can't use weight");
            }
            // The child is shown while it is expanded or mid-animation and is GONE otherwise, so a
            // collapsed child takes no space.
            if (layoutParams.expanded || layoutParams.animating) {
                child.setVisibility(VISIBLE);
            } else {
                child.setVisibility(GONE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only an expanded state is replayed, and without animation; a saved collapsed state
        // leaves the child as it was configured.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        View expandableChild = findExpandableChild();

        if (savedState.expanded && expandableChild != null) {
            setExpanded(true);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        // Only the expanded flag is persisted; the default false covers both the collapsed case
        // and the case with no expandable child.
        if (isExpanded()) {
            savedState.expanded = true;
        }

        return savedState;
    }

    /**
     * Finishes a transition by inverting expanded and informing the listener. On collapse it hides
     * the view and restores collapsedHeight, so the animated 0 does not persist; on expand the
     * height keeps the animator's last value. Clearing animating in both branches allows the next
     * transition to start.
     */
    public final void toggle(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (layoutParams.expanded) {
            layoutParams.expanded = false;
            if (listener != null) {
                listener.onExpandStateChanged(this, view, false);
            }
            view.setVisibility(GONE);
            layoutParams.height = layoutParams.collapsedHeight;
        } else {
            layoutParams.expanded = true;
            if (listener != null) {
                listener.onExpandStateChanged(this, view, true);
            }
        }
        layoutParams.animating = false;
    }

    public final void animateCollapse(final View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (layoutParams.animating) {
            return;
        }
        // Made visible first so the measure below reports the child's full height rather than
        // nothing for a GONE view.
        view.setVisibility(VISIBLE);
        layoutParams.animating = true;

        // Re-measures the whole layout with the saved specs; the child's measured height becomes
        // the start value.
        measure(measuredWidth, measuredHeight);

        // Drives LayoutParams.height through setHeight, for example from 300 px down to 0.
        animator = ObjectAnimator.ofInt(layoutParams, "height", view.getMeasuredHeight(), 0);
        animator.setDuration(getContext().getResources().
                        getInteger(android.R.integer.config_shortAnimTime)
        );
        animator.addUpdateListener(animation -> onCollapseFrame(view, animation));
        // When the animation ends, toggle marks the child collapsed, sets it GONE and restores its
        // declared height.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                toggleAfterAnimation(ExpandableLayout.this, view);
            }
        });
        animator.start();
    }

    private void onCollapseFrame(View view, ValueAnimator animation) {
        notifyListener(view);
        // The animator changes only the params object, so a layout request is needed for each new
        // height to take effect.
        view.requestLayout();
    }

    private void onExpandFrame(View view, ValueAnimator animation) {
        notifyListener(view);
        view.requestLayout();
    }

    public final void animateExpand(final View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (layoutParams.animating) {
            return;
        }

        view.setVisibility(VISIBLE);

        layoutParams.animating = true;

        measure(measuredWidth, measuredHeight);
        // Read before height is forced to 0 so that it can serve as the target; a child measuring
        // 240 px animates from 0 to 240.
        int measuredHeight = view.getMeasuredHeight();
        layoutParams.height = 0;

        animator = ObjectAnimator.ofInt(layoutParams, "height", 0, measuredHeight);
        animator.setDuration(getContext().getResources().
                        getInteger(android.R.integer.config_shortAnimTime)
        );
        animator.addUpdateListener(animation -> onExpandFrame(view, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                toggleAfterAnimation(ExpandableLayout.this, view);
            }
        });
        animator.start();
    }

    @Override
    public void requestLayout() {
        // Requests made while super.onLayout runs are dropped, so changes made inside that pass do
        // not schedule another layout.
        if (!layingOut) {
            super.requestLayout();
        }
    }

    public boolean setExpanded(boolean expanded) {
        return setExpandedAnimated(expanded, false);
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }

    /**
     * Expand or collapse expandable view
     * @param expand If true expand, if false collapse view
     * @param withAnimation If true with animation, if false without animation
     * @return true if operation succeed, false otherwise
     */
    public boolean setExpandedAnimated(boolean expand, boolean withAnimation) {
        // Returns false with no change if no child can expand or if it is already in the requested
        // state; otherwise it returns the result of expand2 or collapse2. A layout pass is
        // requested in every case.
        boolean result = false;
        View child = findExpandableChild();

        if (child != null && expand != isExpanded()) {
            result = expand ? expand2(child, withAnimation) : collapse2(child, withAnimation);
        }

        requestLayout();

        return result;
    }

    /**
     * Callback for layout expand changes
     */
    public interface OnExpandListener {
        /**
         *
         * @param view Layout
         * @param expandedView View that contain (canExpand == true custom attr)
         * @param height Current height of expandableView
         * @param isExpanding Is view expanding /collapsing. Useful to calculate progress
         */
        void onHeightChanged(ExpandableLayout view,
                             View expandedView,
                             float height,
                             boolean isExpanding);

        /**
         * Called on change expanded -> collapsed or vice versa
         * @param view Layout
         * @param expandedView View that contain (canExpand == true custom attr)
         * @param isExpanded is currentView Expanded
         */
        void onExpandStateChanged(ExpandableLayout view, View expandedView, boolean isExpanded);
    }





    public static class LayoutParams extends LinearLayout.LayoutParams {

        /**
         * Every constructor overwrites -10 with the declared height, which is the value restored
         * when a transition completes or is cut short.
         */
        public int collapsedHeight = -10;
        public boolean expanded;
        public boolean canExpand;
        /**
         * True from the start of an animation until toggle or detach. It blocks a second animation
         * and keeps the child visible in onMeasure.
         */
        public boolean animating;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads canExpand and startExpanded, both defaulting to false; the TypedArray is
            // recycled once it has been read.
            TypedArray styledAttributes = c.obtainStyledAttributes(attrs,
                    AppResources.ExpandableLayout);
            canExpand = styledAttributes.getBoolean(AppResources.ExpandableLayout_canExpand, false);
            expanded = styledAttributes.getBoolean(AppResources.ExpandableLayout_startExpanded, false);
            collapsedHeight = height;
            styledAttributes.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            collapsedHeight = height;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            collapsedHeight = height;
        }

        @Keep
        @SuppressWarnings("unused")
        public void setHeight(int height) {
            this.height = height;
        }
    }


    public static class SavedState extends BaseSavedState {

        public boolean expanded;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // The flag is stored as an int, 1 meaning expanded, and is read after the superclass
            // state, in the same order that writeToParcel writes it.
            expanded = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(expanded ? 1 : 0);
        }


    }




}
