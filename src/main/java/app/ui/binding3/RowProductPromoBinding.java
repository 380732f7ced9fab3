/*
 * Holds final references to the views of the promo product row and one bindable ProductInfo, and
 * inflates the row_product_promo_list layout through the data binding library. A caller inflates
 * with one of the inflate overloads, then hands the product to setPromo, which a concrete subclass
 * implements. The view references are fixed at construction and nothing in this class reads or
 * writes them afterwards.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product3.ProductInfo;
import app.resources7.LayoutIds;

import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class RowProductPromoBinding extends ViewDataBinding {

    @NonNull
    public final HazardView hazardView;
    @NonNull
    public final BasketButton ibAddToCart;
    @NonNull
    public final ImageView ivBrandImage;
    @NonNull
    public final ImageView ivDegree;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final ImageView imageView63;
    @NonNull
    public final ImageView imageView71;
    @NonNull
    public final ImageView imageView72;
    @NonNull
    public final ImageView imageView73;
    @NonNull
    public final ImageView imageView74;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final OneyBlockView oneyBlock;
    @NonNull
    public final MaterialRatingBar rbRating;
    @NonNull
    public final DiscountAndRRPBlockViewV2 rrpBlock;
    /**
     * A Guideline draws nothing and only positions other views, yet it is exposed like the rest.
     */
    @NonNull
    public final Guideline startBodyGuideline;
    @NonNull
    public final ConstraintLayout tableLayout;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final AppCompatTextView textView12;
    @NonNull
    public final AppCompatTextView tvAdditionalCH;
    @NonNull
    public final AppCompatTextView textView14;
    @NonNull
    public final CompatTextView textView16;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final CompatTextView textView61;
    @NonNull
    public final AppCompatTextView textView62;
    @NonNull
    public final AppCompatTextView tvItemGeneric;
    @NonNull
    public final CompatTextView tvMoneyBackText;
    @NonNull
    public final AppCompatTextView textView72;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatTextView textView10;
    @NonNull
    public final AppCompatTextView textView9;
    @NonNull
    public final AppCompatTextView tvRateCount;
    @NonNull
    public final AppCompatTextView textView83;
    /**
     * Typed as a plain View, so only generic View operations are available on it without a cast.
     */
    @NonNull
    public final View view;
    @Bindable
    public ProductInfo mPromo;

    public RowProductPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HazardView hazardView
            , BasketButton ibAddToCart
            , ImageView ivBrandImage
            , ImageView ivDegree
            , ImageView ivProductImage
            , ImageView imageView63
            , ImageView imageView71
            , ImageView imageView72
            , ImageView imageView73
            , ImageView imageView74
            , LinearLayout linearLayout6
            , OneyBlockView oneyBlock
            , MaterialRatingBar rbRating
            , DiscountAndRRPBlockViewV2 rrpBlock
            , Guideline startBodyGuideline
            , ConstraintLayout tableLayout
            , AppCompatTextView textView
            , AppCompatTextView textView11
            , AppCompatTextView textView12
            , AppCompatTextView tvAdditionalCH
            , AppCompatTextView textView14
            , CompatTextView textView16
            , AppCompatTextView textView2
            , CompatTextView textView61
            , AppCompatTextView textView62
            , AppCompatTextView tvItemGeneric
            , CompatTextView tvMoneyBackText
            , AppCompatTextView textView72
            , ImageView imageView
            , AppCompatTextView textView10
            , AppCompatTextView textView9
            , AppCompatTextView tvRateCount
            , AppCompatTextView textView83
            , View view
    ) {
        // _localFieldCount is forwarded to ViewDataBinding, which sizes its observable field
        // listeners from it. The view arguments are then assigned one to one in field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.hazardView = hazardView;
        this.ibAddToCart = ibAddToCart;
        this.ivBrandImage = ivBrandImage;
        this.ivDegree = ivDegree;
        this.ivProductImage = ivProductImage;
        this.imageView63 = imageView63;
        this.imageView71 = imageView71;
        this.imageView72 = imageView72;
        this.imageView73 = imageView73;
        this.imageView74 = imageView74;
        this.linearLayout6 = linearLayout6;
        this.oneyBlock = oneyBlock;
        this.rbRating = rbRating;
        this.rrpBlock = rrpBlock;
        this.startBodyGuideline = startBodyGuideline;
        this.tableLayout = tableLayout;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.tvAdditionalCH = tvAdditionalCH;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView2 = textView2;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.tvItemGeneric = tvItemGeneric;
        this.tvMoneyBackText = tvMoneyBackText;
        this.textView72 = textView72;
        this.imageView = imageView;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.tvRateCount = tvRateCount;
        this.textView83 = textView83;
        this.view = view;
    }

    public static RowProductPromoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters, and with a null root nothing is attached.
     */
    @NonNull
    public static RowProductPromoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflating row_product_promo_list yields a binding of this type.
        return (RowProductPromoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.row_product_promo_list, root, attachToRoot, component);
    }

    /**
     * Receives the row's product; the implementing subclass decides how its values reach the
     * views.
     */
    public abstract void setPromo(ProductInfo promo) ;
}
