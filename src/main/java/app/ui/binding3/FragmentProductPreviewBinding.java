/*
 * Abstract binding for the product preview screen. It keeps final references to the views of the
 * fragment_product_preview layout, including a nested PlusPlanPromoBinding for an included layout,
 * plus four public data variables. A concrete subclass supplies the views through the constructor
 * and implements the setters that push product, view model and promo data into them. The static
 * bind and bindWithComponent methods turn an already inflated view into this type by asking
 * ViewDataBinding to bind it against the layout id from LayoutIds.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rrp.RrpInfo;
import app.resources7.LayoutIds;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.product.ui.view.ProductSoldByPreviewBlockView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.button.WishlistViewShape;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

abstract public class FragmentProductPreviewBinding extends ViewDataBinding {

    /**
     * Data variables are public and not final, and stay null until a setter or a direct assignment
     * fills them.
     */
    public RrpInfo viewModel;

    public ProductUI product;

    /**
     * Unlike the other three variables, this one has no abstract setter here, so it is only set by
     * direct assignment or by a subclass method.
     */
    public OilVolumeRecommendationUi oilVolumeRecommendation;

    public PlusPlanPromoUi plusPlanPromo;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View rootView;

    public final LinearLayout containerLayout;

    public final HazardView hazardView;

    /**
     * firstImage to seventhImage are interleaved with imageButton and twoStateButton in the
     * constructor. Parameter position, not the name, decides which view lands in which field.
     */
    public final ImageView firstImage;

    public final AppCompatImageButton imageButton;

    public final ImageView secondImage;

    public final TwoStateButton twoStateButton;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ImageView fifthImage;

    public final ImageView sixthImage;

    public final ImageView seventhImage;

    public final LinearLayout bottomLayout;

    public final ProductDetailsView productDetailsView;

    public final LinearLayout shippingLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final OneyBlockView oneyBlockView;

    /**
     * A child binding for an included layout rather than a View. Its views are reached through it,
     * not through fields on this class.
     */
    public final PlusPlanPromoBinding includedLayout;

    public final LinearLayout bodyLayout;

    /**
     * Exposed so callers can show or hide the loading indicator directly.
     */
    public final PreloaderView preloaderView;

    public final MaterialRatingBar ratingBar;

    public final LinearLayout footerLayout;

    public final ConstraintLayout contentLayout;

    public final DiscountAndRRPBlockViewV2 discountBlockView;

    /**
     * The scroll container is kept as a field so code can scroll or read its position without a
     * lookup.
     */
    public final SafeNestedScrollView scrollView;

    public final ProductSoldByPreviewBlockView soldByPreviewView;

    /**
     * wishlistButton and twoStateButton are custom button types; their state handling lives in
     * those classes, not in this binding.
     */
    public final WishlistViewShape wishlistButton;

    public final ToolbarView toolbarView;

    /**
     * The text fields mix CompatTextView and AppCompatTextView. The constructor parameter type
     * fixes which class each layout view must be, so a type change here needs a matching change in
     * the layout.
     */
    public final CompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final CompatTextView oldPriceText;

    public final CompatTextView discountText;

    public final AppCompatTextView deliveryText;

    public final AppCompatTextView availabilityText;

    public final AppCompatTextView warrantyText;

    public final CompatTextView ratingText;

    public final AppCompatTextView reviewCountText;

    public final CompatTextView brandText;

    public final AppCompatTextView modelText;

    public final ImageView badgeImage;

    public final CompatTextView stockText;

    public final AppCompatTextView shippingText;

    public final CompatTextView taxText;

    public final AppCompatTextView deliveryDateText;

    public final AppCompatTextView returnText;

    /**
     * oilVolumeText, capacityText and viscosityText are plain view references; nothing in this
     * class fills them.
     */
    public final CompatTextView oilVolumeText;

    public final CompatTextView capacityText;

    public final CompatTextView viscosityText;

    public final AppCompatTextView ratingValueText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView descriptionText;

    /**
     * Every view arrives already resolved and cast. The long argument list must follow the field
     * order exactly, because adjacent parameters share types: for example, ImageView appears
     * repeatedly, so a swap compiles silently.
     */
    public FragmentProductPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View rootView
            , LinearLayout containerLayout
            , HazardView hazardView
            , ImageView firstImage
            , AppCompatImageButton imageButton
            , ImageView secondImage
            , TwoStateButton twoStateButton
            , ImageView thirdImage
            , ImageView fourthImage
            , ImageView fifthImage
            , ImageView sixthImage
            , ImageView seventhImage
            , LinearLayout bottomLayout
            , ProductDetailsView productDetailsView
            , LinearLayout shippingLayout
            , CoordinatorLayout coordinatorLayout
            , OneyBlockView oneyBlockView
            , PlusPlanPromoBinding includedLayout
            , LinearLayout bodyLayout
            , PreloaderView preloaderView
            , MaterialRatingBar ratingBar
            , LinearLayout footerLayout
            , ConstraintLayout contentLayout
            , DiscountAndRRPBlockViewV2 discountBlockView
            , SafeNestedScrollView scrollView
            , ProductSoldByPreviewBlockView soldByPreviewView
            , WishlistViewShape wishlistButton
            , ToolbarView toolbarView
            , CompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView priceText
            , CompatTextView oldPriceText
            , CompatTextView discountText
            , AppCompatTextView deliveryText
            , AppCompatTextView availabilityText
            , AppCompatTextView warrantyText
            , CompatTextView ratingText
            , AppCompatTextView reviewCountText
            , CompatTextView brandText
            , AppCompatTextView modelText
            , ImageView badgeImage
            , CompatTextView stockText
            , AppCompatTextView shippingText
            , CompatTextView taxText
            , AppCompatTextView deliveryDateText
            , AppCompatTextView returnText
            , CompatTextView oilVolumeText
            , CompatTextView capacityText
            , CompatTextView viscosityText
            , AppCompatTextView ratingValueText
            , AppCompatTextView codeText
            , AppCompatTextView noteText
            , AppCompatTextView descriptionText
    ) {
        // Runs before any field is set, as Java requires; ViewDataBinding needs the root and
        // component to schedule rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.hazardView = hazardView;
        this.firstImage = firstImage;
        this.imageButton = imageButton;
        this.secondImage = secondImage;
        this.twoStateButton = twoStateButton;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.bottomLayout = bottomLayout;
        this.productDetailsView = productDetailsView;
        this.shippingLayout = shippingLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.oneyBlockView = oneyBlockView;
        // The included binding is stored like a view, so the caller must construct it before this
        // constructor runs.
        this.includedLayout = includedLayout;
        this.bodyLayout = bodyLayout;
        this.preloaderView = preloaderView;
        this.ratingBar = ratingBar;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.discountBlockView = discountBlockView;
        this.scrollView = scrollView;
        this.soldByPreviewView = soldByPreviewView;
        this.wishlistButton = wishlistButton;
        this.toolbarView = toolbarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.availabilityText = availabilityText;
        this.warrantyText = warrantyText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.badgeImage = badgeImage;
        this.stockText = stockText;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.deliveryDateText = deliveryDateText;
        this.returnText = returnText;
        this.oilVolumeText = oilVolumeText;
        this.capacityText = capacityText;
        this.viscosityText = viscosityText;
        this.ratingValueText = ratingValueText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.descriptionText = descriptionText;
    }

    /**
     * Three abstract setters cover viewModel, product and plusPlanPromo; their bodies, and so the
     * moment views update, belong to the subclass.
     */
    public abstract void setViewModel(RrpInfo viewModel);

    public abstract void setProduct(ProductUI product);

    public abstract void setPlusPlanPromo(PlusPlanPromoUi plusPlanPromo);

    /**
     * Entry point for a view already inflated from the preview layout; it delegates with a null
     * component.
     */
    public static FragmentProductPreviewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static FragmentProductPreviewBinding bindWithComponent(View view, Object component) {
        // Delegates to ViewDataBinding's static bind with the preview layout id and casts the
        // result. The view must come from that layout for the result to be of this type.
        return (FragmentProductPreviewBinding) bind(component, view, LayoutIds.fragment_product_preview);
    }
}
