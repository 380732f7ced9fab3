/*
 * Binds the country checkout dialog row, whose whole layout is a single CompatTextView, so there
 * are no child lookups. Both fields refer to that one view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources10.LayoutIds;

/**
 * Auto-generated ViewBinding class for row_country_checkout_dialog.xml
 */
public final class CountryCheckoutRowBinding implements ViewBinding {
    /**
     * The row's only view, also returned by getRoot.
     */
    @NonNull
    public final CompatTextView root;

    /**
     * Holds the same object as root, because bind passes one view for both constructor arguments.
     */
    @NonNull
    public final CompatTextView rootAlias;

    public CountryCheckoutRowBinding(
            @NonNull CompatTextView root,
            @NonNull CompatTextView rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public CompatTextView getRoot() {
        return root;
    }

    /**
     * The parent only supplies LayoutParams, since attachToRoot is false. When attachToParent is
     * true, parent must be non-null for addView.
     */
    @NonNull
    public static CountryCheckoutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_country_checkout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryCheckoutRowBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail, so a null view is the only missing-view case
        // this method checks. It is reported with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the supplied view is not a CompatTextView.
        CompatTextView rootView2 = (CompatTextView) rootView;
        return new CountryCheckoutRowBinding(rootView2, rootView2);
    }
}
