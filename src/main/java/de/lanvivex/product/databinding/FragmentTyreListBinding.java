/*
 * Declares the typed view fields and the two variable holders for fragment_tyre_list. A generated
 * subclass supplies the views through the constructor, implements the two setters and writes the
 * OEM disclaimer and oil-volume recommendation into the views on its binding pass. The getters
 * return whatever was last stored. The two bind methods turn an inflated view into a binding
 * through data binding's lookup by layout id.
 */
package de.lanvivex.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.R;
import de.lanvivex.product.ui.fragment.filter.view.ProductFilterBlockView;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.search.ui.filter.FilterProductView;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.LockedBackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binding of fragment_tyre_list, the tyre listing: its views under their ids (contentLayout,
 * firstTextView and secondTextView have none: the OEM disclaimer block, its title and the oil-volume
 * text) and the two layout variables. The subclass implements the setters and writes the variables
 * into the views.
 */
public abstract class FragmentTyreListBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor and never reassigned.
     */
    public final BtnFilter btnFilter;
    public final ConstraintLayout clParentProductList;
    public final CoordinatorLayout contentContainer;
    public final EmptyView emptyView;
    public final ProductFilterBlockView filterBlockView;
    public final FilterProductView filterProductView;
    public final FrameLayout flInfoIcon;
    public final ImageView ivOem;
    public final LinearLayout topPanel;
    public final ConstraintLayout headerContainer;
    public final LockedBackDropModal lvModal;
    /**
     * lvModelCategory and lvParentModal share a type with contentContainer, so only their
     * positions in the constructor keep them apart.
     */
    public final CoordinatorLayout lvModelCategory;
    public final CoordinatorLayout lvParentModal;
    public final ConstraintLayout contentLayout;
    public final PreloaderView pvPreloader;
    public final CarsListTop rvCarsList;
    public final BaseRecyclerView rvFilterBrand;
    public final BaseRecyclerView rvProductsList;
    public final BaseRecyclerView rvPromoBanner;
    public final ToolbarSearchLayout toolbar;
    /**
     * firstTextView and secondTextView are both CompatTextView; their order in the constructor
     * decides which holds the title and which the oil-volume text.
     */
    public final CompatTextView firstTextView;
    public final CompatTextView secondTextView;
    public final LinearLayout bottomPanel;

    /**
     * Layout variables: null until set, and null is a legal value for each.
     */
    @Nullable
    protected OilVolumeRecommendationUi mOilVolumeRecommendation;

    @Nullable
    protected OemDisclaimerUi mOemDisclaimer;

    /**
     * Arguments come in the order the subclass unpacks its bindings array; several share a type,
     * so a swap still compiles but wires the wrong view.
     */
    public FragmentTyreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnFilter btnFilter
        , ConstraintLayout clParentProductList
        , CoordinatorLayout contentContainer
        , EmptyView emptyView
        , ProductFilterBlockView filterBlockView
        , FilterProductView filterProductView
        , FrameLayout flInfoIcon
        , ImageView ivOem
        , LinearLayout topPanel
        , ConstraintLayout headerContainer
        , LockedBackDropModal lvModal
        , CoordinatorLayout lvModelCategory
        , CoordinatorLayout lvParentModal
        , ConstraintLayout contentLayout
        , PreloaderView pvPreloader
        , CarsListTop rvCarsList
        , BaseRecyclerView rvFilterBrand
        , BaseRecyclerView rvProductsList
        , BaseRecyclerView rvPromoBanner
        , ToolbarSearchLayout toolbar
        , CompatTextView firstTextView
        , CompatTextView secondTextView
        , LinearLayout bottomPanel
    ) {
        // The superclass gets the component, root and local field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.clParentProductList = clParentProductList;
        this.contentContainer = contentContainer;
        this.emptyView = emptyView;
        this.filterBlockView = filterBlockView;
        this.filterProductView = filterProductView;
        this.flInfoIcon = flInfoIcon;
        this.ivOem = ivOem;
        this.topPanel = topPanel;
        this.headerContainer = headerContainer;
        this.lvModal = lvModal;
        this.lvModelCategory = lvModelCategory;
        this.lvParentModal = lvParentModal;
        this.contentLayout = contentLayout;
        this.pvPreloader = pvPreloader;
        this.rvCarsList = rvCarsList;
        this.rvFilterBrand = rvFilterBrand;
        this.rvProductsList = rvProductsList;
        this.rvPromoBanner = rvPromoBanner;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.bottomPanel = bottomPanel;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
     * the next binding pass, not during this call.
     */
    public abstract void setOilVolumeRecommendation(@Nullable OilVolumeRecommendationUi oilVolumeRecommendation);

    @Nullable
    public OilVolumeRecommendationUi getOilVolumeRecommendation() {
        // Returns the stored value even before the views have been rebound with it.
        return mOilVolumeRecommendation;
    }

    /**
     * Follows the same store-then-rebind order as the oil-volume setter.
     */
    public abstract void setOemDisclaimer(@Nullable OemDisclaimerUi oemDisclaimer);

    @Nullable
    public OemDisclaimerUi getOemDisclaimer() {
        return mOemDisclaimer;
    }

    /**
     * Binds an already inflated view without a binding component.
     */
    @NonNull
    public static FragmentTyreListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component.
        return bind(view, null);
    }

    /**
     * The view must come from fragment_tyre_list for the cast to hold.
     */
    @NonNull
    public static FragmentTyreListBinding bind(@NonNull View view, @Nullable Object component) {
        // Data binding chooses the binding class registered for this layout id; the result is cast
        // to this type.
        return (FragmentTyreListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tyre_list);
    }
}
