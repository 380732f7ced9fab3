/*
 * Extends RecyclerView to switch between itself and an optional empty view based on the adapter's
 * item count, and reports each result to an EmptyStateListener. An adapter data observer
 * recomputes that state on changes. The observer is registered only while the view is attached, so
 * it follows both setAdapter and the attach and detach callbacks. The class also keeps the
 * SwipeHelper it is given so it can be activated or removed, and it offers shortcuts for a linear
 * layout manager, divider decorations and child heights.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper;

import ui.recycler.decor.DividerDecoration;
import unnamed.ItemTouchCallback;
import unnamed.SwipeHelper;
import unnamed.fhw;

public class RecyclerViewEmptySupp  extends RecyclerView {

    public interface EmptyStateListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    private View emptyView;
    private SwipeHelper helper;
    private EmptyStateListener listener;
    /**
     * Each overridden callback just recomputes the empty state, whatever range changed.
     */
    private AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override public void a() {
            updateEmptyState();
        }

        @Override public void b(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override public void c(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public RecyclerViewEmptySupp(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewEmptySupp(Context context,
                                 AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewEmptySupp(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public void init(Context context) {
        setHasFixedSize(false);
        // A vertical linear layout is applied only when none is set yet, so a layout manager
        // chosen earlier is kept.
        if (this.getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false));
        }
        // A change duration of zero makes item updates show in place without the change animation.
        getItemAnimator().setChangeDuration(0);
        setNestedScrollingEnabled(true);
        setMotionEventSplittingEnabled(false);    // disable multitouch
        setItemViewCacheSize(20);               // cache many views
        setDrawingCacheEnabled(true);           // cache the above views
        setDrawingCacheQuality(android.view.View.DRAWING_CACHE_QUALITY_HIGH);
    }

    public void setOnItemToucheListener(){
        new fhw(new ItemTouchCallback()).a(this);
    }

    /**
     * With no adapter, the list and the empty view are both visible and the listener hears true.
     * With an adapter, exactly one of them is visible: for 0 items the empty view is VISIBLE, the
     * list is GONE and the listener gets true.
     */
    void updateEmptyState() {
        if (getAdapter() == null) {
            if (emptyView != null) emptyView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
            if (listener != null) listener.onEmptyStateChanged(true);
        } else {
            boolean isEmpty = getAdapter().getItemCount() == 0;
            if (emptyView != null) emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
            setVisibility(isEmpty ? GONE : VISIBLE);
            if (listener != null) listener.onEmptyStateChanged(isEmpty);
        }
    }

    /**
     * The observer moves from the old adapter to the new one, so changes in the old adapter no
     * longer toggle this view. While detached it is registered by onAttachedToWindow instead.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        // Unregistering an observer that was never registered throws IllegalStateException, and it
        // is only registered while attached.
        if (oldAdapter != null && adapterObserver != null && isAttachedToWindow()) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null && adapterObserver != null && isAttachedToWindow()) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        // Recomputed even when the new adapter is null, which counts as empty.
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    /**
     * Returns the height of the first laid-out child, or 0 when none is laid out.
     */
    public int getItemHeight(){
        if(getChildCount() == 0) return 0;
        return getChildAt(0).getHeight();
    }

    /**
     * Counts only the children currently laid out, not all adapter items, and assumes they share
     * the first child's height: 5 children of 120px give 600.
     */
    public int getItemsHeight(){
        if(getChildCount() == 0) return 0;
        return getChildCount() * getChildAt(0).getHeight();
    }


    public void setListener(EmptyStateListener listener) {
        this.listener = listener;
    }

    /**
     * The observer is registered again when the view is attached again.
     */
    @Override
    public void onDetachedFromWindow() {
        if (adapterObserver != null && getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(adapterObserver);
        }
        // The helper reference is dropped, so after reattaching activateHelper has nothing to
        // activate until a new SwipeHelper is passed in.
        deactivateHelper();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapterObserver != null && getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(adapterObserver);
        }
        // Items may have changed while the view was detached and unobserved.
        updateEmptyState();
    }

    /**
     * The argument is remembered only when it is a SwipeHelper, so the activate and deactivate
     * methods can reach it later.
     */
    @Override
    public void a(j swipe) {
        super.a(swipe);
        if (swipe instanceof SwipeHelper) {
            helper = (SwipeHelper) swipe;
        }
    }

    public void activateHelper() {
        f();
        if (helper != null) {
            helper.activate();
        }
    }

    public void deactivateHelper() {
        if (helper != null) {
            b(helper);
        }
        helper = null;
    }

    /**
     * The cast requires the current layout manager to be a LinearLayoutManager.
     */
    public void addDividerDecoration() {
        super.a(new DividerDecoration(getContext(), (LinearLayoutManager)getLayoutManager()));
    }

    /**
     * Each call installs a fresh layout manager. The orientation takes the LinearLayoutManager
     * constants.
     */
    public void setOrientation(int orientation){
        setLayoutManager(new LinearLayoutManagerWrapper(getContext(), orientation, false));
    }

    public void setItemDecoration(DividerDecoration itemDecoration) {
        if (getItemDecorationCount() > 0) {
            b(0);
        }
        super.a(itemDecoration);
    }
}
