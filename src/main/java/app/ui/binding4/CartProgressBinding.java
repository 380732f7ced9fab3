/*
 * Binds a layout to typed fields for its seek bar, free-delivery block, info button, truck icon
 * and two text views. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each required child by ID and either returns a binding holding them all or
 * throws, naming the first ID it did not find. The root is stored twice, as rootLayout and as
 * containerLayout, so both fields refer to the same LinearLayout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources8.IdResources;
import app.resources8.LayoutResources;

public final class CartProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ConstraintLayout freeDeliveryLayout;

    @NonNull
    public final AppCompatImageButton infoButton;

    @NonNull
    public final AppCompatImageView truckIcon;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AppCompatTextView percentageText;

    @NonNull
    public final AppCompatTextView totalPriceText;

    public CartProgressBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull ConstraintLayout freeDeliveryLayout,
            @NonNull AppCompatImageButton infoButton,
            @NonNull AppCompatImageView truckIcon,
            @NonNull LinearLayout containerLayout,
            @NonNull AppCompatTextView percentageText,
            @NonNull AppCompatTextView totalPriceText) {
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.freeDeliveryLayout = freeDeliveryLayout;
        this.infoButton = infoButton;
        this.truckIcon = truckIcon;
        this.containerLayout = containerLayout;
        this.percentageText = percentageText;
        this.totalPriceText = totalPriceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CartProgressBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params for the
        // root. Attaching is then done by hand below, so one code path serves both cases.
        View root = inflater.inflate(LayoutResources.view_animated_progress, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartProgressBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // A lookup that returns null breaks out of this labeled block, skipping the return and
        // falling through to the throw. The lookups run in a fixed order, so only the first
        // missing view is reported.
        missingId: {
            id = IdResources.cartSeekBar;
            // If the view with this ID has a different type, the cast throws ClassCastException
            // instead of reaching the null check.
            AppCompatSeekBar seekBar = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = IdResources.clFreeDeliveryBottomRoot;
            ConstraintLayout freeDeliveryLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (freeDeliveryLayout == null) {
                break missingId;
            }

            id = IdResources.ivProgressBarInfo;
            AppCompatImageButton infoButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = IdResources.ivTruckFree;
            AppCompatImageView truckIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (truckIcon == null) {
                break missingId;
            }

            // The container is not looked up by ID. It is the root itself, so the layout's root
            // must be a LinearLayout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = IdResources.percentageText;
            AppCompatTextView percentageText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break missingId;
            }

            id = IdResources.tvTotalNeededPrice;
            AppCompatTextView totalPriceText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            return new CartProgressBinding((LinearLayout) rootView,
                    seekBar, freeDeliveryLayout, infoButton, truckIcon, containerLayout,
                    percentageText, totalPriceText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
