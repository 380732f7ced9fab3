/*
 * Declares the typed view references and bindable values for the product card layout, and leaves
 * the binding logic to a concrete subclass. The constructor receives every view already located by
 * that subclass and stores each one in a final field, so the set of views cannot change after
 * construction. Four nullable values (product, price info, oil recommendation and Plus promo) sit
 * in public fields, and each has an abstract setter that the subclass implements. Callers get an
 * instance through bind, which asks the data binding runtime for the binding of a view already
 * inflated from fragment_product_card.
 */
package app.ui.binding3;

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

import app.resources7.LayoutIds;
import rrp.RrpInfo;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.view.ProductDescriptionBlockView;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.product.ui.view.stock.EmptyStockBlockView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ProductCardBinding extends ViewDataBinding {

    /**
     * A view inside the layout that happens to be named root, separate from the rootView argument;
     * getRoot() returns that argument, not this field.
     */
    public final View root;
    public final LinearLayout container;
    public final ProductDescriptionBlockView descriptionBlock;
    public final EmptyStockBlockView emptyStockBlock;
    public final FrameLayout frame;
    public final HazardView hazardView;

    public final CheckableImage checkableImage;
    public final ImageView imageMain;
    public final AppCompatImageButton shareButton;
    public final ImageView imageSecond;
    public final TwoStateButton toggleButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutPlus;
    public final LinearLayout layoutPrice;
    public final LinearLayout layoutStock;
    public final ConstraintLayout constraintMain;
    public final ProductDetailsView detailsTop;
    public final ProductDetailsView detailsBottom;
    public final LinearLayout layoutDetails;
    public final BackDropModal backDropModal;
    public final CoordinatorLayout coordinatorTop;
    public final OneyBlockView oneyBlock;
    public final CoordinatorLayout coordinatorBottom;
    /**
     * These two fields hold objects of binding types rather than plain views, so code reaches
     * their inner views through them; the constructor receives both already created.
     */
    public final PlusPlanPromoBinding headerBinding;
    public final SwitchBinding footerBinding;
    public final LinearLayout layoutFooter;
    public final View divider;
    public final PreloaderView preloader;
    public final MaterialRatingBar ratingBar;
    public final LinearLayout layoutRating;
    public final ConstraintLayout constraintRating;
    public final DiscountAndRRPBlockViewV2 discountBlock;

    public final CarsListTop carsList;
    public final BaseRecyclerView recyclerMain;
    public final BaseRecyclerView recyclerSecond;
    public final SafeNestedScrollView scrollView;
    public final TwoStateButton toggleSecond;
    public final ToolbarSearchLayout searchToolbar;
    /**
     * Text fields mix CompatTextView and AppCompatTextView, and the declared type decides which
     * methods callers can use without a cast.
     */
    public final CompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textBrand;
    public final AppCompatTextView textSku;
    public final CompatTextView textPrice;

    public final CompatTextView textOldPrice;
    public final AppCompatTextView textStatus;
    public final AppCompatTextView textDelivery;
    public final AppCompatTextView textStock;
    public final AppCompatTextView textRating;
    public final CompatTextView textReviews;
    public final AppCompatTextView textOne;
    public final CompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final ImageView imageBadge;
    public final CompatTextView textFour;
    public final AppCompatTextView textFive;
    public final CompatTextView textSix;
    public final View separator;
    public final AppCompatTextView textSeven;
    public final CompatTextView textEight;
    public final CompatTextView textNine;
    public final CompatTextView textTen;
    public final AppCompatTextView textEleven;
    public final AppCompatTextView textTwelve;
    public final AppCompatTextView textThirteen;
    public final AppCompatTextView textFourteen;
    public final AppCompatImageButton favoriteButton;

    public final AppCompatImageButton closeButton;

    /**
     * Each of these four values starts null and its setter accepts null, so any code reading the
     * fields must handle a missing value.
     */
    @Nullable
    public ProductUI product;

    @Nullable
    public RrpInfo priceInfo;

    @Nullable
    public OilVolumeRecommendationUi oilRecommendation;

    @Nullable
    public PlusPlanPromoUi plusPromo;

    /**
     * Parameter order differs from field declaration order: favoriteButton follows hazardView and
     * closeButton follows imageMain. A subclass must pass arguments by this signature, not by the
     * field list. Many parameters share a type, so swapped arguments still compile but store the
     * wrong view.
     */
    public ProductCardBinding(final Object component, final View rootView, final int localFieldCount,
                              final View root, final LinearLayout container, final ProductDescriptionBlockView descriptionBlock,
                              final EmptyStockBlockView emptyStockBlock, final FrameLayout frame, final HazardView hazardView,
                              final AppCompatImageButton favoriteButton, final AppCompatImageButton shareButton, final CheckableImage checkableImage,
                              final ImageView imageMain, final AppCompatImageButton closeButton, final ImageView imageSecond,
                              final TwoStateButton toggleButton, final ImageView iconOne, final ImageView iconTwo,
                              final ImageView iconThree, final ImageView iconFour, final ImageView iconFive,
                              final LinearLayout layoutLeft, final LinearLayout layoutPlus, final LinearLayout layoutPrice,
                              final LinearLayout layoutStock, final ConstraintLayout constraintMain, final ProductDetailsView detailsTop,
                              final ProductDetailsView detailsBottom, final LinearLayout layoutDetails, final BackDropModal backDropModal,
                              final CoordinatorLayout coordinatorTop, final OneyBlockView oneyBlock, final CoordinatorLayout coordinatorBottom,
                              final PlusPlanPromoBinding headerBinding, final SwitchBinding footerBinding, final LinearLayout layoutFooter,
                              final View divider, final PreloaderView preloader, final MaterialRatingBar ratingBar,
                              final LinearLayout layoutRating, final ConstraintLayout constraintRating, final DiscountAndRRPBlockViewV2 discountBlock,
                              final CarsListTop carsList, final BaseRecyclerView recyclerMain, final BaseRecyclerView recyclerSecond,
                              final SafeNestedScrollView scrollView, final TwoStateButton toggleSecond, final ToolbarSearchLayout searchToolbar,
                              final CompatTextView textTitle, final AppCompatTextView textSubtitle, final AppCompatTextView textBrand,
                              final AppCompatTextView textSku, final CompatTextView textPrice, final CompatTextView textOldPrice,
                              final AppCompatTextView textStatus, final AppCompatTextView textDelivery, final AppCompatTextView textStock,
                              final AppCompatTextView textRating, final CompatTextView textReviews, final AppCompatTextView textOne,
                              final CompatTextView textTwo, final AppCompatTextView textThree, final ImageView imageBadge,
                              final CompatTextView textFour, final AppCompatTextView textFive, final CompatTextView textSix,
                              final View separator, final AppCompatTextView textSeven, final CompatTextView textEight,
                              final CompatTextView textNine, final CompatTextView textTen, final AppCompatTextView textEleven,
                              final AppCompatTextView textTwelve, final AppCompatTextView textThirteen, final AppCompatTextView textFourteen) {
        // localFieldCount tells ViewDataBinding how many observable-field listener slots to
        // reserve; this class only forwards it.
        super(component, rootView, localFieldCount);
        this.root = root;
        this.container = container;
        this.descriptionBlock = descriptionBlock;
        this.emptyStockBlock = emptyStockBlock;
        this.frame = frame;
        this.hazardView = hazardView;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.checkableImage = checkableImage;
        this.imageMain = imageMain;
        this.closeButton = closeButton;
        this.imageSecond = imageSecond;
        this.toggleButton = toggleButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.layoutLeft = layoutLeft;
        this.layoutPlus = layoutPlus;
        this.layoutPrice = layoutPrice;
        this.layoutStock = layoutStock;
        this.constraintMain = constraintMain;
        this.detailsTop = detailsTop;
        this.detailsBottom = detailsBottom;
        this.layoutDetails = layoutDetails;
        this.backDropModal = backDropModal;
        this.coordinatorTop = coordinatorTop;
        this.oneyBlock = oneyBlock;
        this.coordinatorBottom = coordinatorBottom;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.layoutFooter = layoutFooter;
        this.divider = divider;
        this.preloader = preloader;
        this.ratingBar = ratingBar;
        this.layoutRating = layoutRating;
        this.constraintRating = constraintRating;
        this.discountBlock = discountBlock;
        this.carsList = carsList;
        this.recyclerMain = recyclerMain;
        this.recyclerSecond = recyclerSecond;
        this.scrollView = scrollView;
        this.toggleSecond = toggleSecond;
        this.searchToolbar = searchToolbar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textBrand = textBrand;
        this.textSku = textSku;
        this.textPrice = textPrice;
        this.textOldPrice = textOldPrice;
        this.textStatus = textStatus;
        this.textDelivery = textDelivery;
        this.textStock = textStock;
        this.textRating = textRating;
        this.textReviews = textReviews;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageBadge = imageBadge;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.separator = separator;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
    }

    /**
     * The four setters are abstract and declared apart from their fields. This class never writes
     * product, priceInfo, plusPromo or oilRecommendation itself, so every change to them goes
     * through the subclass.
     */
    public abstract void setProduct(@Nullable ProductUI product);

    public abstract void setPriceInfo(@Nullable RrpInfo priceInfo);

    public abstract void setPlusPromo(@Nullable PlusPlanPromoUi plusPromo);

    /**
     * Delegates to the two-argument overload with a null component, so both entry points share one
     * layout id and one cast.
     */
    @NonNull
    public static ProductCardBinding bind(@NonNull final View view) {
        // The default component is looked up, but the binding is always made without one
        DataBindingUtil.getDefaultComponent();
        // bind(View, Object) is the only two-argument bind here, so passing null resolves to it.
        return bind(view, null);
    }

    public static ProductCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves through ViewDataBinding.bind with the fragment_product_card layout id. The view
        // must be the root of that layout, and the cast assumes the runtime returns this binding
        // type for it.
        return (ProductCardBinding) bind(bindingComponent, view, LayoutIds.fragment_product_card);
    }

    public abstract void setOilRecommendation(@Nullable OilVolumeRecommendationUi oilRecommendation);
}
