/*
 * Wraps the checkout delivery method row, exposing eleven child views: two guidelines, two
 * delivery-option ConstraintLayouts, a pickup store container, two radio buttons inside a radio
 * group, a store spinner and two price texts. The view tree comes either from the three-argument
 * inflate or from a caller-supplied view, and both paths go through bind. bind looks up every
 * child in a fixed order and throws as soon as one is absent. All ids come from ViewIds, and
 * getRoot returns the LinearLayout that bind received.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

/**
 * Auto-generated ViewBinding class for row_checkout_delivery_methods.xml
 */
public final class CheckoutDeliveryMethodsBinding implements ViewBinding {
    /**
     * Root LinearLayout of the row. It is assigned by casting the bound view and is returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Guideline is a view in the hierarchy, so bind checks for it like any visible child. A layout
     * without it cannot be bound.
     */
    @NonNull
    public final Guideline guidelineHomeDelivery;

    @NonNull
    public final Guideline guidelinePickupDelivery;

    @NonNull
    public final ConstraintLayout layoutHomeDelivery;

    @NonNull
    public final ConstraintLayout layoutPickupDelivery;

    @NonNull
    public final FrameLayout layoutPickupStore;

    @NonNull
    public final RadioButton rbHomeDelivery;

    @NonNull
    public final RadioButton rbPickupDelivery;

    @NonNull
    public final RadioGroup rgDeliveryMethod;

    @NonNull
    public final AppCompatSpinner spPickupStore;

    @NonNull
    public final AppCompatTextView tvHomeDeliveryPrice;

    @NonNull
    public final AppCompatTextView tvPickupDeliveryPrice;

    /**
     * Plain field assignment with no lookups. It relies on bind having already confirmed all
     * eleven children exist.
     */
    public CheckoutDeliveryMethodsBinding(
            @NonNull LinearLayout root,
            @NonNull Guideline guidelineHomeDelivery,
            @NonNull Guideline guidelinePickupDelivery,
            @NonNull ConstraintLayout layoutHomeDelivery,
            @NonNull ConstraintLayout layoutPickupDelivery,
            @NonNull FrameLayout layoutPickupStore,
            @NonNull RadioButton rbHomeDelivery,
            @NonNull RadioButton rbPickupDelivery,
            @NonNull RadioGroup rgDeliveryMethod,
            @NonNull AppCompatSpinner spPickupStore,
            @NonNull AppCompatTextView tvHomeDeliveryPrice,
            @NonNull AppCompatTextView tvPickupDeliveryPrice) {
        this.root = root;
        this.guidelineHomeDelivery = guidelineHomeDelivery;
        this.guidelinePickupDelivery = guidelinePickupDelivery;
        this.layoutHomeDelivery = layoutHomeDelivery;
        this.layoutPickupDelivery = layoutPickupDelivery;
        this.layoutPickupStore = layoutPickupStore;
        this.rbHomeDelivery = rbHomeDelivery;
        this.rbPickupDelivery = rbPickupDelivery;
        this.rgDeliveryMethod = rgDeliveryMethod;
        this.spPickupStore = spPickupStore;
        this.tvHomeDeliveryPrice = tvHomeDeliveryPrice;
        this.tvPickupDeliveryPrice = tvPickupDeliveryPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The parent only supplies LayoutParams during inflation, because attachToRoot is passed as
     * false. Attaching is done by addView and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CheckoutDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_checkout_delivery_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fetches the eleven required children of rootView in declaration order. It returns a binding
     * only if each is found.
     */
    @NonNull
    public static CheckoutDeliveryMethodsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leads to the throw below, with
        // id holding the id that failed.
        missingId:
        {
            // The id is assigned before each lookup so that a later failure still reports the
            // correct view. Reordering these steps changes which missing view is named first.
            id = ViewIds.guidelineHomeDelivery;
            Guideline guidelineHomeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHomeDelivery == null) {
                break missingId;
            }

            id = ViewIds.guidelinePickupDelivery;
            Guideline guidelinePickupDelivery = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePickupDelivery == null) {
                break missingId;
            }

            id = ViewIds.layoutHomeDelivery;
            ConstraintLayout layoutHomeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeDelivery == null) {
                break missingId;
            }

            id = ViewIds.layoutPickupDelivery;
            ConstraintLayout layoutPickupDelivery = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickupDelivery == null) {
                break missingId;
            }

            id = ViewIds.layoutPickupStore;
            FrameLayout layoutPickupStore = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickupStore == null) {
                break missingId;
            }

            id = ViewIds.rbHomeDelivery;
            RadioButton rbHomeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rbHomeDelivery == null) {
                break missingId;
            }

            id = ViewIds.rbPickupDelivery;
            RadioButton rbPickupDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rbPickupDelivery == null) {
                break missingId;
            }

            // The RadioGroup is looked up on its own, separate from its buttons. Each radio button
            // must also be found by its own id for binding to succeed.
            id = ViewIds.rgDeliveryMethod;
            RadioGroup rgDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
            if (rgDeliveryMethod == null) {
                break missingId;
            }

            id = ViewIds.spPickupStore;
            AppCompatSpinner spPickupStore = ViewBindings.findChildViewById(rootView, id);
            if (spPickupStore == null) {
                break missingId;
            }

            id = ViewIds.tvHomeDeliveryPrice;
            AppCompatTextView tvHomeDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeDeliveryPrice == null) {
                break missingId;
            }

            id = ViewIds.tvPickupDeliveryPrice;
            AppCompatTextView tvPickupDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupDeliveryPrice == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new CheckoutDeliveryMethodsBinding((LinearLayout) rootView, guidelineHomeDelivery, guidelinePickupDelivery, layoutHomeDelivery, layoutPickupDelivery, layoutPickupStore, rbHomeDelivery, rbPickupDelivery, rgDeliveryMethod, spPickupStore, tvHomeDeliveryPrice, tvPickupDeliveryPrice);
        }
        // Example: if every view up to rbPickupDelivery is present but rgDeliveryMethod is
        // missing, id is ViewIds.rgDeliveryMethod. Its resource name is appended to "Missing
        // required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
