/*
 * Binds a shipping-address screen whose root is a CoordinatorLayout. bind looks up nine required
 * views in a fixed order and casts each to its expected class. It calls the constructor only if
 * every lookup has succeeded. On the first lookup that returns null, it stops and throws with that
 * ID's resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.payments.ViewIds;
import de.lanvivex.checkout.plus.ui.view.ProgressView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class ShippingAddressBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * This field uses the platform android.widget.Button, not the Button class that
     * PlusPushPromoBinding and PlusRateBinding use. A layout that uses another button class here
     * would fail the cast in bind.
     */
    public final Button addAddress;

    public final Button addAddressTwo;

    public final BaseRecyclerView addressList;

    /**
     * This LinearLayout is a descendant found under IdResources.rootContainer. It is not the
     * binding's root.
     */
    public final LinearLayout container;

    public final ProgressView progress;

    public final PreloaderView preloader;

    public final SafeNestedScrollView scrollView;

    public final Toolbar toolbar;

    public final AppCompatTextView title;

    /**
     * The parameters follow the lookup order in bind, not the order of the field declarations.
     */
    public ShippingAddressBinding(CoordinatorLayout rootOut, Button addAddress, Button addAddressTwo,
        ProgressView progress, PreloaderView preloader, LinearLayout container,
        BaseRecyclerView addressList, SafeNestedScrollView scrollView, Toolbar toolbar,
        AppCompatTextView title) {
        this.rootView = rootOut;
        this.addAddress = addAddress;
        this.addAddressTwo = addAddressTwo;
        this.progress = progress;
        this.preloader = preloader;
        this.container = container;
        this.addressList = addressList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ShippingAddressBinding bind(View rootView) {
        // Set before each lookup, so after a failure it names the missing view. For example, if
        // btnAddShippingAddressTwo is absent, the message names that ID even though the first
        // button was found.
        int id;
        missingId: {
            id = IdResources.btnAddShippingAddress;
            // A view of another class under this ID throws ClassCastException, not the
            // missing-view error. The same applies to each cast below.
            Button addAddress = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addAddress != null) {
                id = IdResources.btnAddShippingAddressTwo;
                Button addAddressTwo = (Button) ViewBindings.findChildViewById(rootView, id);
                if (addAddressTwo != null) {
                    id = ViewIds.cpProgress;
                    ProgressView progress = (ProgressView) ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = IdResources.pvPreloader;
                        PreloaderView preloader = (PreloaderView) ViewBindings.findChildViewById(rootView, id);
                        if (preloader != null) {
                            id = IdResources.rootContainer;
                            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = IdResources.rvShippingAddress;
                                BaseRecyclerView addressList = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (addressList != null) {
                                    // This screen finds its scroll view under
                                    // IdResources.scShippingAddress, not the nsView ID that the
                                    // other screens use.
                                    id = IdResources.scShippingAddress;
                                    SafeNestedScrollView scrollView = (SafeNestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = ViewIds.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = IdResources.tvShippingTitle;
                                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // Runs only after all nine lookups have succeeded.
                                                // Throws ClassCastException if the root is not a
                                                // CoordinatorLayout.
                                                return new ShippingAddressBinding((CoordinatorLayout) rootView, addAddress, addAddressTwo, progress, preloader, container, addressList, scrollView, toolbar, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into a readable name. It throws if these resources
        // do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
