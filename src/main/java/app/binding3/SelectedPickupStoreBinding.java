/*
 * Binds the selected-store view of the pickup-store dropdown: a LinearLayout root with store
 * address and store name text views and, unlike the list entry binding, no divider. bind looks up
 * the address and then the name, and throws with the id of the first one missing. inflate builds
 * the view from spinner_selected_delivery_pickup_store and binds it.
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

public final class SelectedPickupStoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvStoreAddress;

    @NonNull
    public final AppCompatTextView tvStoreName;

    public SelectedPickupStoreBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.tvStoreAddress = appCompatTextView;
        this.tvStoreName = appCompatTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectedPickupStoreBinding bind(@NonNull View view) {
        // The address is looked up before the name, so when both are absent the message names
        // tvStoreAddress and the second lookup never runs.
        int i = ViewIds.tvStoreAddress;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = ViewIds.tvStoreName;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                // The LinearLayout cast comes after both lookups, so another root type throws
                // ClassCastException instead of the missing-id error.
                return new SelectedPickupStoreBinding((LinearLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SelectedPickupStoreBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The view is created detached; it joins viewGroup only when z is true.
        View inflate = layoutInflater.inflate(LayoutIds.spinner_selected_delivery_pickup_store, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
