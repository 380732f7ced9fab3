/*
 * Abstract binding for the order items list screen. It exposes the button, empty view, container,
 * preloader, recycler view and toolbar, plus an item field for the ListViewModel that subclasses
 * set through setItem. The inflate methods bind an existing root view to fragment_order_items_list
 * rather than creating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import app.orders.list.ListViewModel;

public abstract class OrderItemsListBinding extends ViewDataBinding {

    public final Button button;
    public final EmptyView emptyView;
    public final FrameLayout containerLayout;
    public final PreloaderView preloaderView;
    public final BaseRecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Null until a value is assigned, since nothing in this class sets it.
     */
    public ListViewModel item;

    public OrderItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , Button button
                                  , EmptyView emptyView
                                  , FrameLayout containerLayout
                                  , PreloaderView preloaderView
                                  , BaseRecyclerView recyclerView
                                  , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.emptyView = emptyView;
        this.containerLayout = containerLayout;
        this.preloaderView = preloaderView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static OrderItemsListBinding inflate(View root) {
        // The returned default component is not kept. null is passed on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(root, null);
    }

    public static OrderItemsListBinding inflate(View root, Object bindingComponent) {
        // The layout id tells the library which binding class to build for this root.
        return (OrderItemsListBinding) ViewDataBinding.bind(bindingComponent, root, LayoutResources2.fragment_order_items_list);
    }

    public abstract void setItem(ListViewModel item);
}
