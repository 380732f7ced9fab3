/*
 * Declares the view references for the orders history layout and the screen state variable,
 * leaving setViewModel to a concrete subclass. The constructor stores each view once in a final
 * field. viewModel is the only mutable state and is read back through getViewModel. The static
 * bind methods turn a view already inflated from fragment_orders_history into this binding through
 * ViewDataBinding.bind and cast the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import historystate.OrdersHistoryScreenState;
import app.res.LayoutResources2;

import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentOrdersHistoryBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final EmptyView emptyStateView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DalvoNiaCardView pinnedCard;
    @NonNull
    public final PreloaderView preloader;
    @NonNull
    public final BaseRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    // variables
    public OrdersHistoryScreenState viewModel;

    /**
     * Arguments are stored in the order given. emptyView and emptyStateView are both EmptyView, so
     * swapping them compiles without error but binds the wrong view.
     */
    public FragmentOrdersHistoryBinding(@NonNull final Object _bindingComponent,
                                        @NonNull final View view,
                                        final int _localFieldCount,
                                        @NonNull
                                        final EmptyView emptyView,
                                        @NonNull
                                        final EmptyView emptyStateView,
                                        @NonNull
                                        final FrameLayout container,
                                        @NonNull
                                        final DalvoNiaCardView pinnedCard,
                                        @NonNull
                                        final PreloaderView preloader,
                                        @NonNull
                                        final BaseRecyclerView recyclerView,
                                        @NonNull
                                        final SwipeRefreshLayout refreshLayout,
                                        @NonNull
                                        final Toolbar toolbar) {
        super(_bindingComponent, view, _localFieldCount);
        this.emptyView = emptyView;
        this.emptyStateView = emptyStateView;
        this.container = container;
        this.pinnedCard = pinnedCard;
        this.preloader = preloader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the concrete binding decides how the state is kept and which views refresh.
     */
    public abstract void setViewModel(@Nullable OrdersHistoryScreenState ViewModel);

    @Nullable
    public OrdersHistoryScreenState getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentOrdersHistoryBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FragmentOrdersHistoryBinding bind(@NonNull final View view,
                                                    @Nullable final Object bindingComponent) {
        // The view must be the root of a fragment_orders_history layout for the returned object to
        // be castable to this type.
        return (FragmentOrdersHistoryBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources2.fragment_orders_history);
    }
}
