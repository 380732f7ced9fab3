/*
 * Declares the typed view fields and the variable storage for fragment_product_card. The views
 * themselves come from a generated subclass. That subclass unpacks a bindings array into this
 * constructor, implements the four setters, and writes the stored values into the views on its
 * binding pass. The getters here only return what was last stored. The two bind methods turn an
 * already inflated view into a binding through data binding's lookup by layout id.
 */
package de.lanvivex.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.PlusPlanPromoBinding;
import app.ui.binding3.SwitchBinding;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.R;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.product.ui.view.ProductDescriptionBlockView;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;
import rrp.RrpInfo;

/**
 * Binding of fragment_product_card, the product card screen: the views the screen reads by id, the
 * two included layouts (price follow and plus plan) and the four layout variables. The subclass
 * implements the setters and writes the variables into the views.
 */
public abstract class FragmentProductCardBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and keeps pointing at the same view for
     * the binding's lifetime.
     */
    public final CoordinatorLayout layoutRoot;
    public final LinearLayout layoutTop;
    public final ToolbarSearchLayout toolbar;
    public final SafeNestedScrollView scrollView;
    public final ImageView ivCardProductImage;
    public final AppCompatImageButton ivButtonShare;
    public final CheckableImage ibWishlistToggle;
    public final ConstraintLayout layoutDetails;
    public final AppCompatTextView textOne;
    public final LinearLayout layoutTyre;
    public final AppCompatTextView tvTyreInfo;
    public final MaterialRatingBar rbRating;
    public final AppCompatTextView tvRateCount;
    public final AppCompatTextView tvTyreInfo2;
    public final CompatTextView tvItemSuits;
    public final LinearLayout layoutPrice;
    public final DiscountAndRRPBlockViewV2 priceView;
    public final CompatTextView tvBonus;
    public final AppCompatTextView tvFreeDelivery;
    public final AppCompatTextView tvEddInfo;
    public final ConstraintLayout clHazard;
    public final HazardView hazardView;
    /**
     * Included layouts: bindings, not views. Their views are reached through the bindings' fields.
     */
    public final SwitchBinding layoutLanlaLor;
    public final PlusPlanPromoBinding layoutPlusPromo;
    public final FrameLayout flPayPalMessageHolder;
    /**
     * Typed as a plain View, so only View methods are available through this field without a cast.
     */
    public final View paypalDivider;
    public final OneyBlockView tvOney;
    public final AppCompatTextView tvMoneyBackText;
    public final AppCompatTextView tvVat;
    public final AppCompatTextView tvBottomInfo;
    public final LinearLayout llAdditionalLinks;
    public final ProductDetailsView detailsView;
    public final ProductDescriptionBlockView descriptionView;
    public final BaseRecyclerView rvJaldaNia;
    public final BaseRecyclerView rvBlocks;
    public final LinearLayout layoutBottom;
    public final AppCompatImageButton ibCountMinus;
    public final AppCompatTextView tvQuantity;
    public final AppCompatImageButton ibCountPlus;
    public final TwoStateButton tbProductOil;
    public final TwoStateButton tbAddToCart;
    public final PreloaderView pbLoading;
    public final PreloaderView pbSecondary;

    /**
     * Layout variables: null until set, and null is a legal value for each.
     */
    @Nullable
    protected ProductUI mProduct;

    @Nullable
    protected RrpInfo mRrp;

    @Nullable
    protected PlusPlanPromoUi mPlusPromo;

    @Nullable
    protected OilVolumeRecommendationUi mOilRecommendation;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks, and the
     * subclass passes 2 for the two included bindings. Every other argument goes to the field of
     * the same name. Many share a type, such as AppCompatTextView or LinearLayout, so the call
     * site must keep the same order or views end up in the wrong fields.
     */
    public FragmentProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout layoutRoot, LinearLayout layoutTop, ToolbarSearchLayout toolbar,
        SafeNestedScrollView scrollView, ImageView ivCardProductImage, AppCompatImageButton ivButtonShare,
        CheckableImage ibWishlistToggle, ConstraintLayout layoutDetails, AppCompatTextView textOne,
        LinearLayout layoutTyre, AppCompatTextView tvTyreInfo, MaterialRatingBar rbRating,
        AppCompatTextView tvRateCount, AppCompatTextView tvTyreInfo2, CompatTextView tvItemSuits,
        LinearLayout layoutPrice, DiscountAndRRPBlockViewV2 priceView, CompatTextView tvBonus,
        AppCompatTextView tvFreeDelivery, AppCompatTextView tvEddInfo, ConstraintLayout clHazard,
        HazardView hazardView, SwitchBinding layoutLanlaLor, PlusPlanPromoBinding layoutPlusPromo,
        FrameLayout flPayPalMessageHolder, View paypalDivider, OneyBlockView tvOney,
        AppCompatTextView tvMoneyBackText, AppCompatTextView tvVat, AppCompatTextView tvBottomInfo,
        LinearLayout llAdditionalLinks, ProductDetailsView detailsView,
        ProductDescriptionBlockView descriptionView, BaseRecyclerView rvJaldaNia, BaseRecyclerView rvBlocks,
        LinearLayout layoutBottom, AppCompatImageButton ibCountMinus, AppCompatTextView tvQuantity,
        AppCompatImageButton ibCountPlus, TwoStateButton tbProductOil, TwoStateButton tbAddToCart,
        PreloaderView pbLoading, PreloaderView pbSecondary
    ) {
        // The superclass is set up with the component, root and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutTop = layoutTop;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.ivCardProductImage = ivCardProductImage;
        this.ivButtonShare = ivButtonShare;
        this.ibWishlistToggle = ibWishlistToggle;
        this.layoutDetails = layoutDetails;
        this.textOne = textOne;
        this.layoutTyre = layoutTyre;
        this.tvTyreInfo = tvTyreInfo;
        this.rbRating = rbRating;
        this.tvRateCount = tvRateCount;
        this.tvTyreInfo2 = tvTyreInfo2;
        this.tvItemSuits = tvItemSuits;
        this.layoutPrice = layoutPrice;
        this.priceView = priceView;
        this.tvBonus = tvBonus;
        this.tvFreeDelivery = tvFreeDelivery;
        this.tvEddInfo = tvEddInfo;
        this.clHazard = clHazard;
        this.hazardView = hazardView;
        this.layoutLanlaLor = layoutLanlaLor;
        this.layoutPlusPromo = layoutPlusPromo;
        this.flPayPalMessageHolder = flPayPalMessageHolder;
        this.paypalDivider = paypalDivider;
        this.tvOney = tvOney;
        this.tvMoneyBackText = tvMoneyBackText;
        this.tvVat = tvVat;
        this.tvBottomInfo = tvBottomInfo;
        this.llAdditionalLinks = llAdditionalLinks;
        this.detailsView = detailsView;
        this.descriptionView = descriptionView;
        this.rvJaldaNia = rvJaldaNia;
        this.rvBlocks = rvBlocks;
        this.layoutBottom = layoutBottom;
        this.ibCountMinus = ibCountMinus;
        this.tvQuantity = tvQuantity;
        this.ibCountPlus = ibCountPlus;
        this.tbProductOil = tbProductOil;
        this.tbAddToCart = tbAddToCart;
        this.pbLoading = pbLoading;
        this.pbSecondary = pbSecondary;
    }

    /**
     * Setting a variable does not touch views directly. The subclass stores the value, marks it
     * dirty and requests a rebind, so views change only on the next binding pass.
     */
    public abstract void setProduct(@Nullable ProductUI product);

    /**
     * Returns the stored value at once, even if the views have not yet been rebound with it.
     */
    @Nullable
    public ProductUI getProduct() {
        return mProduct;
    }

    /**
     * Null is passed straight through. On the next pass the subclass still refreshes the price
     * block with it.
     */
    public abstract void setRrp(@Nullable RrpInfo rrp);

    @Nullable
    public RrpInfo getRrp() {
        return mRrp;
    }

    /**
     * A null promo makes the subclass hide the plus plan include on its next pass.
     */
    public abstract void setPlusPromo(@Nullable PlusPlanPromoUi plusPromo);

    @Nullable
    public PlusPlanPromoUi getPlusPromo() {
        return mPlusPromo;
    }

    /**
     * A null recommendation makes the subclass hide the oil recommendation text on its next pass.
     */
    public abstract void setOilRecommendation(@Nullable OilVolumeRecommendationUi oilRecommendation);

    @Nullable
    public OilVolumeRecommendationUi getOilRecommendation() {
        return mOilRecommendation;
    }

    /**
     * Binds an already inflated view without a binding component.
     */
    @NonNull
    public static FragmentProductCardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component.
        return bind(view, null);
    }

    /**
     * The view must come from fragment_product_card for the cast to hold.
     */
    @NonNull
    public static FragmentProductCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Data binding picks the binding class registered for the layout id and builds it over
        // this view; the result is cast to this type.
        return (FragmentProductCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_card);
    }
}
