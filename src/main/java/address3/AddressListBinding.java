/*
 * Base type for the address-list screen binding: it holds the views of that layout and the view
 * model field, and leaves setting the view model to a subclass. bind and bindWithComponent obtain
 * the binding for a view of the address-list layout that is already inflated, and cast it to this
 * type.
 */
package address3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address.AddressLayoutIds;

public abstract class AddressListBinding extends ViewDataBinding {
    @NonNull
    public final de.lanvivex.ui.component.layout.EmptyView emptyView;
    @NonNull
    public final de.lanvivex.ui.component.button.FloatButton floatButton;
    /**
     * Written by the subclass in setViewModel and returned unchanged by getViewModel, so it may be
     * null.
     */
    protected de.lanvivex.address.addresseslist.AddressListContract.AddressListViewModel mViewModel;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final de.lanvivex.ui.component.progress.PreloaderView preloaderView;
    @NonNull
    public final de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView;
    @NonNull
    public final de.lanvivex.ui.component.toolbar.Toolbar toolbar;

    public AddressListBinding(Object bindingComponent, View root, int localFieldCount
            , de.lanvivex.ui.component.layout.EmptyView emptyView
            , de.lanvivex.ui.component.button.FloatButton floatButton
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , de.lanvivex.ui.component.progress.PreloaderView preloaderView
            , de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView
            , de.lanvivex.ui.component.toolbar.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.floatButton = floatButton;
        this.coordinatorLayout = coordinatorLayout;
        this.preloaderView = preloaderView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Nullable
    public de.lanvivex.address.addresseslist.AddressListContract.AddressListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable de.lanvivex.address.addresseslist.AddressListContract.AddressListViewModel viewModel);

    /**
     * Delegates with a null binding component. The layout id comes from bindWithComponent, which
     * always uses the address-list fragment layout.
     */
    public static AddressListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    /**
     * The library's bind resolves the binding class from the layout id, and the result is cast to
     * this base type.
     */
    public static AddressListBinding bindWithComponent(@NonNull View view, Object bindingComponent) {
        return (AddressListBinding)bind(bindingComponent, view, AddressLayoutIds.fragment_address_list);
    }
}
