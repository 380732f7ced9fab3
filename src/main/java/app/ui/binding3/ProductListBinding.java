/*
 * Declares the view fields of the product list screen and the two variables that drive it: an oil
 * volume recommendation and an OEM disclaimer. The screen combines a search toolbar, a filter
 * button and filter block, a brand filter list, a promo banner list, the product card list, a cars
 * header, a locked backdrop modal, a preloader and an empty view. A concrete subclass implements
 * both setters and decides how each variable updates the views. bind attaches a view already
 * inflated from fragment_product_list.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.fragment.filter.view.ProductFilterBlockView;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.LockedBackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class ProductListBinding extends ViewDataBinding {

    public final BtnFilter filterButton;
    public final ConstraintLayout contentLayout;
    public final EmptyView emptyView;
    public final ProductFilterBlockView filterBlock;
    public final FrameLayout infoIconContainer;
    public final ImageView oemImage;
    public final LinearLayout headerLayout;
    public final ConstraintLayout parentLayout;
    public final LockedBackDropModal lockedModal;
    public final CoordinatorLayout modelCategoryLayout;
    public final CoordinatorLayout headerCoordinator;
    public final ConstraintLayout carsLayout;
    public final PreloaderView preloader;
    public final CarsListTop carsList;
    public final BaseRecyclerView filterBrandList;
    public final BaseRecyclerView cardList;
    public final BaseRecyclerView promoBannerList;
    public final ToolbarSearchLayout toolbarSearch;
    public final CompatTextView oemDisclaimerTitle;
    public final CompatTextView subtitleText;
    /**
     * Holds the last recommendation given to setOilVolumeRecommendation. In ProductListBindingImpl
     * a null value hides subtitleText.
     */
    public OilVolumeRecommendationUi oilVolumeRecommendation;
    /**
     * Holds the last disclaimer given to setOemDisclaimer. In ProductListBindingImpl a null value
     * hides carsLayout and clears the oemDisclaimerTitle text.
     */
    public OemDisclaimerUi oemDisclaimer;

    /**
     * Each view argument is stored once in a final field. The argument order is fixed, and a
     * subclass constructor must pass its views in exactly this order.
     */
    public ProductListBinding(Object bindingComponent, View root, int localFieldCount,
            BtnFilter filterButton, ConstraintLayout contentLayout, EmptyView emptyView,
            ProductFilterBlockView filterBlock, FrameLayout infoIconContainer, ImageView oemImage,
            LinearLayout headerLayout, ConstraintLayout parentLayout, LockedBackDropModal lockedModal,
            CoordinatorLayout modelCategoryLayout, CoordinatorLayout headerCoordinator,
            ConstraintLayout carsLayout, PreloaderView preloader, CarsListTop carsList,
            BaseRecyclerView filterBrandList, BaseRecyclerView cardList, BaseRecyclerView promoBannerList,
            ToolbarSearchLayout toolbarSearch, CompatTextView oemDisclaimerTitle,
            CompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.filterButton = filterButton;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.filterBlock = filterBlock;
        this.infoIconContainer = infoIconContainer;
        this.oemImage = oemImage;
        this.headerLayout = headerLayout;
        this.parentLayout = parentLayout;
        this.lockedModal = lockedModal;
        this.modelCategoryLayout = modelCategoryLayout;
        this.headerCoordinator = headerCoordinator;
        this.carsLayout = carsLayout;
        this.preloader = preloader;
        this.carsList = carsList;
        this.filterBrandList = filterBrandList;
        this.cardList = cardList;
        this.promoBannerList = promoBannerList;
        this.toolbarSearch = toolbarSearch;
        this.oemDisclaimerTitle = oemDisclaimerTitle;
        this.subtitleText = subtitleText;
    }

    /**
     * These abstract setters are the only write path declared here. ProductListBindingImpl
     * implements each one by storing the value, setting a dirty bit and requesting a rebind.
     */
    public abstract void setOilVolumeRecommendation(OilVolumeRecommendationUi oilVolumeRecommendation);

    public abstract void setOemDisclaimer(OemDisclaimerUi oemDisclaimer);

    public static ProductListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from fragment_product_list.
     */
    public static ProductListBinding bind(View view, Object bindingComponent) {
        return (ProductListBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_product_list);
    }
}
