/*
 * Binds one entry of the pickup-store dropdown: a LinearLayout root with the store name, the store
 * address and a divider view. bind resolves divider, address and name in that order and throws
 * with the first missing id. inflate creates the entry from spinner_item_delivery_pickup_store
 * before binding it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class PickupStoreItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView tvStoreAddress;

    @NonNull
    public final AppCompatTextView tvStoreName;

    public PickupStoreItemBinding(@NonNull LinearLayout linearLayout, @NonNull View view,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.divider = view;
        this.tvStoreAddress = appCompatTextView;
        this.tvStoreName = appCompatTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PickupStoreItemBinding bind(@NonNull View view) {
        int i = ViewIds.divider;
        // divider is held as a plain View, so its lookup accepts any view type; only the two text
        // views are cast.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = ViewIds.tvStoreAddress;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                // If divider and tvStoreAddress are found but tvStoreName is not, i equals
                // ViewIds.tvStoreName when the message is built.
                i = ViewIds.tvStoreName;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    // Constructor arguments follow field order: root, divider, address, name. The
                    // cast of the root to LinearLayout runs only at this point.
                    return new PickupStoreItemBinding((LinearLayout) view, findChildViewById, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PickupStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.spinner_item_delivery_pickup_store, viewGroup, false);
        // A true z with a null viewGroup makes addView throw NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
