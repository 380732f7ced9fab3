/*
 * Declares the view holder for a product detail layout. It keeps final references to its
 * container, hazard view, four images, Oney and discount blocks, rating bar, spacer, guideline and
 * a series of text views, plus a bindable ProductIdentifiers model. The constructor only stores
 * what it is given and forwards the binding component, layout root and observed-slot count to
 * ViewDataBinding. Applying the model to the views is left to subclasses through setViewModel().
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.content.ProductIdentifiers;

import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * Implemented by subclasses; the viewModel field below is the bindable property for this
     * value.
     */
    public abstract void setViewModel(@Nullable ProductIdentifiers viewModel);

    /**
     * A view passed separately from _root; it is stored here and is not the root that
     * ViewDataBinding receives.
     */
    @NonNull
    public final View root;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final HazardView hazardView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final OneyBlockView oneyBlock;
    @NonNull
    public final Space spacer;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final DiscountAndRRPBlockViewV2 discountBlock;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final CompatTextView compatDetailText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final CompatTextView compatPriceText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final CompatTextView compatLabelText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView deliveryText;
    @NonNull
    public final AppCompatTextView warningText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView extraText;

    /**
     * Starts null, and nothing in this class writes it.
     */
    @Bindable
    public ProductIdentifiers viewModel;

    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View root, ConstraintLayout container, HazardView hazardView
            , ImageView imageFirst, ImageView imageSecond, ImageView imageThird
            , ImageView imageFourth, OneyBlockView oneyBlock, Space spacer
            , MaterialRatingBar ratingBar, DiscountAndRRPBlockViewV2 discountBlock, Guideline guideline
            , AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText
            , CompatTextView compatDetailText, AppCompatTextView priceText, CompatTextView compatPriceText
            , AppCompatTextView labelText, CompatTextView compatLabelText, AppCompatTextView stockText
            , AppCompatTextView deliveryText, AppCompatTextView warningText, AppCompatTextView footerText
            , AppCompatTextView badgeText, AppCompatTextView noteText, AppCompatTextView extraText) {
        // The superclass receives the binding component, the layout root and the number of
        // observed slots, then each view argument is assigned exactly as passed, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.hazardView = hazardView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.oneyBlock = oneyBlock;
        this.spacer = spacer;
        this.ratingBar = ratingBar;
        this.discountBlock = discountBlock;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.compatDetailText = compatDetailText;
        this.priceText = priceText;
        this.compatPriceText = compatPriceText;
        this.labelText = labelText;
        this.compatLabelText = compatLabelText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.warningText = warningText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.noteText = noteText;
        this.extraText = extraText;
    }
}
