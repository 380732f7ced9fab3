/*
 * Abstract binding for a similar-product item layout: it holds final references to the item's
 * views and three public variable fields for the product state, basket item and basket listener. A
 * concrete subclass fills the views through the long constructor and implements
 * setShortProductItem, while the static inflate methods create the layout and return its binding.
 * Only the product-state setter is declared here, so the basket item and listener fields have no
 * setter in this class.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.basket.BasketItemUi;
import app.resources7.LayoutIds;
import de.lanvivex.product.models.ShortProductItemUiState;
import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class SimilarProductItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and non-final, so a subclass setter or other code can assign them; each stays null
     * until set.
     */
    public ShortProductItemUiState mShortProductItem;
    public BasketItemUi mBasketItem;
    /**
     * Written with its full name because the imported BasketButton is
     * de.lanvivex.product.ui.view.BasketButton, a different class; this listener belongs to the
     * component-package BasketButton.
     */
    public de.lanvivex.ui.component.button.BasketButton.Listener mBasketListener;

    /**
     * Parameters are positional: the subclass must pass views in exactly this order and with these
     * types, and since neighbours often share a type, a swap would still compile but store the
     * wrong view.
     */
    public SimilarProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HazardView atvRecycleView
        , BasketButton basketButton
        , CheckableImage favoriteIcon
        , ImageView imgOne
        , ImageView imgThree
        , ImageView imgFive
        , ImageView imgSeven
        , ImageView imgNine
        , ImageView imgTwelve
        , ImageView imgFourteen
        , ImageView imgSixteen
        , LinearLayout informationBlock
        , OneyBlockView oneyBlock
        , MaterialRatingBar ratingBar
        , DiscountAndRRPBlockViewV2 rrpv
        , Guideline tabletBottomGuideline
        , ConstraintLayout trProductModel
        , AppCompatTextView tvProductBrandName
        , AppCompatTextView tvProductBrandName2
        , AppCompatTextView tvProductBrandName3
        , AppCompatTextView tvProductBrandName4
        , AppCompatTextView tvProductBrandName6
        , AppCompatTextView tvProductBrandName7
        , CompatTextView tvProductBrandName8
        , AppCompatTextView tvProductBrandName9
        , CompatTextView tvProductBrandName10
        , AppCompatTextView tvProductBrandName11
        , AppCompatTextView tvProductBrandName12
        , CompatTextView tvProductBrandName13
        , AppCompatTextView tvProductBrandName14
        , ImageView tvProductBrandName15
        , AppCompatTextView tvProductBrandName17
        , AppCompatTextView tvProductBrandName18
        , AppCompatTextView tvProductBrandName19
        , AppCompatTextView tvProductBrandName20
        , View viewOne
        ) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of
        // observable fields; the views are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.atvRecycleView = atvRecycleView;
        this.basketButton = basketButton;
        this.favoriteIcon = favoriteIcon;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgFive = imgFive;
        this.imgSeven = imgSeven;
        this.imgNine = imgNine;
        this.imgTwelve = imgTwelve;
        this.imgFourteen = imgFourteen;
        this.imgSixteen = imgSixteen;
        this.informationBlock = informationBlock;
        this.oneyBlock = oneyBlock;
        this.ratingBar = ratingBar;
        this.rrpv = rrpv;
        this.tabletBottomGuideline = tabletBottomGuideline;
        this.trProductModel = trProductModel;
        this.tvProductBrandName = tvProductBrandName;
        this.tvProductBrandName2 = tvProductBrandName2;
        this.tvProductBrandName3 = tvProductBrandName3;
        this.tvProductBrandName4 = tvProductBrandName4;
        this.tvProductBrandName6 = tvProductBrandName6;
        this.tvProductBrandName7 = tvProductBrandName7;
        this.tvProductBrandName8 = tvProductBrandName8;
        this.tvProductBrandName9 = tvProductBrandName9;
        this.tvProductBrandName10 = tvProductBrandName10;
        this.tvProductBrandName11 = tvProductBrandName11;
        this.tvProductBrandName12 = tvProductBrandName12;
        this.tvProductBrandName13 = tvProductBrandName13;
        this.tvProductBrandName14 = tvProductBrandName14;
        this.tvProductBrandName15 = tvProductBrandName15;
        this.tvProductBrandName17 = tvProductBrandName17;
        this.tvProductBrandName18 = tvProductBrandName18;
        this.tvProductBrandName19 = tvProductBrandName19;
        this.tvProductBrandName20 = tvProductBrandName20;
        this.viewOne = viewOne;
    }
    /**
     * The only abstract method declared here, so every concrete subclass must implement it and
     * decide how the new state is kept and rebound.
     */
    public abstract void setShortProductItem(ShortProductItemUiState ShortProductItem);


    /**
     * Field types, not names, show what each view is: tvProductBrandName15 is an ImageView,
     * tvProductBrandName8, 10 and 13 are CompatTextView, and the other tvProductBrandName fields
     * are AppCompatTextView.
     */
    public final HazardView atvRecycleView;
    public final BasketButton basketButton;
    public final CheckableImage favoriteIcon;
    public final ImageView imgOne;
    public final ImageView imgThree;
    public final ImageView imgFive;
    public final ImageView imgSeven;
    public final ImageView imgNine;
    public final ImageView imgTwelve;
    public final ImageView imgFourteen;
    public final ImageView imgSixteen;
    public final LinearLayout informationBlock;
    public final OneyBlockView oneyBlock;
    public final MaterialRatingBar ratingBar;
    public final DiscountAndRRPBlockViewV2 rrpv;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
     */
    public final Guideline tabletBottomGuideline;
    public final ConstraintLayout trProductModel;
    public final AppCompatTextView tvProductBrandName;
    public final AppCompatTextView tvProductBrandName2;
    public final AppCompatTextView tvProductBrandName3;
    public final AppCompatTextView tvProductBrandName4;
    public final AppCompatTextView tvProductBrandName6;
    public final AppCompatTextView tvProductBrandName7;
    public final CompatTextView tvProductBrandName8;
    public final AppCompatTextView tvProductBrandName9;
    public final CompatTextView tvProductBrandName10;
    public final AppCompatTextView tvProductBrandName11;
    public final AppCompatTextView tvProductBrandName12;
    public final CompatTextView tvProductBrandName13;
    public final AppCompatTextView tvProductBrandName14;
    public final ImageView tvProductBrandName15;
    public final AppCompatTextView tvProductBrandName17;
    public final AppCompatTextView tvProductBrandName18;
    public final AppCompatTextView tvProductBrandName19;
    public final AppCompatTextView tvProductBrandName20;
    /**
     * Typed only as View, so only base View operations apply without a cast.
     */
    public final View viewOne;

    public static SimilarProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's result is discarded; this overload always delegates with a null
        // binding component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SimilarProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates similar_product_item into root, attaching it only when
        // attachToRoot is true, and returns the binding registered for that layout; the cast
        // throws if that binding is not a SimilarProductItemBinding.
        return (SimilarProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.similar_product_item, root, attachToRoot, _bindingComponent);
    }

}
