/*
 * Gives typed access to every view of a basket item row and declares one bindable variable, a
 * BasketItemUi, which a concrete subclass pushes into those views. A subclass resolves the views
 * and passes them to the constructor. The constructor first hands the binding component, root and
 * local field count to ViewDataBinding, then stores each view in a public final field. Callers
 * read the view fields directly and call setBasketItem to supply data. Copying item values into
 * the text and image views is left to the subclass; no code here reads basketItem.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.basket.BasketItemUi;
import de.lanvivex.ui.component.button.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Abstract because ViewDataBinding's own hooks, such as executeBindings, are left to a subclass;
 * this class fixes only the set of views and the variable contract.
 */
abstract public class BasketItemBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a reference read from a
     * binding never changes for that binding's lifetime.
     */
    public final FrameLayout frameRoot;

    public final HazardView hazardView;

    public final BasketButton basketButton;

    public final CheckableImage checkableImage;

    /**
     * imageOne to imageEight are separate references filled purely by constructor position, so
     * swapping two ImageView arguments in a subclass swaps the views without any error.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final LinearLayout infoLayout;

    public final OneyBlockView oneyBlockView;

    public final MaterialRatingBar ratingBar;

    public final DiscountAndRRPBlockViewV2 discountBlockView;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; it is exposed so its position
     * can be changed from code.
     */
    public final Guideline guideline;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView oldPriceText;

    public final AppCompatTextView discountText;

    public final AppCompatTextView stockText;

    public final AppCompatTextView deliveryText;

    /**
     * The text views are a mix of CompatTextView and AppCompatTextView. The constructor's
     * parameter type decides which class each layout view must be, so changing a type here means
     * changing it in the layout too.
     */
    public final CompatTextView ratingText;

    public final AppCompatTextView reviewText;

    public final CompatTextView brandText;

    public final AppCompatTextView modelText;

    public final AppCompatTextView codeText;

    public final CompatTextView sizeText;

    public final AppCompatTextView colorText;

    public final ImageView badgeImage;

    public final AppCompatTextView shippingText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView returnText;

    public final AppCompatTextView noteText;

    public final View dividerView;

    /**
     * Public and not final; assigning it directly requests no rebind, so setBasketItem is the
     * entry point for new data.
     */
    public BasketItemUi basketItem;

    /**
     * Parameter order after _localFieldCount is the contract with the subclass. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass will track.
     */
    public BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameRoot
            , HazardView hazardView
            , BasketButton basketButton
            , CheckableImage checkableImage
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , ImageView imageFour
            , ImageView imageFive
            , ImageView imageSix
            , ImageView imageSeven
            , ImageView imageEight
            , LinearLayout infoLayout
            , OneyBlockView oneyBlockView
            , MaterialRatingBar ratingBar
            , DiscountAndRRPBlockViewV2 discountBlockView
            , Guideline guideline
            , ConstraintLayout contentLayout
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView priceText
            , AppCompatTextView oldPriceText
            , AppCompatTextView discountText
            , AppCompatTextView stockText
            , AppCompatTextView deliveryText
            , CompatTextView ratingText
            , AppCompatTextView reviewText
            , CompatTextView brandText
            , AppCompatTextView modelText
            , AppCompatTextView codeText
            , CompatTextView sizeText
            , AppCompatTextView colorText
            , ImageView badgeImage
            , AppCompatTextView shippingText
            , AppCompatTextView taxText
            , AppCompatTextView returnText
            , AppCompatTextView noteText
            , View dividerView
    ) {
        // Must come first: Java requires the superclass constructor before any field assignment,
        // and ViewDataBinding needs the root and component to set up rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        // No null checks are made, so a null argument is stored as null and fails only when a
        // caller dereferences that field.
        this.frameRoot = frameRoot;
        this.hazardView = hazardView;
        this.basketButton = basketButton;
        this.checkableImage = checkableImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.infoLayout = infoLayout;
        this.oneyBlockView = oneyBlockView;
        this.ratingBar = ratingBar;
        this.discountBlockView = discountBlockView;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.codeText = codeText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.badgeImage = badgeImage;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.returnText = returnText;
        this.noteText = noteText;
        this.dividerView = dividerView;
    }

    /**
     * Abstract so the concrete binding decides how the item is stored and when views update.
     * Compare ItemSelectionBinding.setModel, which stores its value, sets a dirty bit and requests
     * a rebind.
     */
    public abstract void setBasketItem(BasketItemUi basketItem);

}
