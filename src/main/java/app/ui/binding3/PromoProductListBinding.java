/*
 * Exposes the views of the promo product list screen plus an OilVolumeRecommendationUi field. The
 * views are a filter button, backdrop modal, empty view, two coordinators, three recyclers, a cars
 * list header, a search toolbar, a title, a preloader and layouts. Unlike the inflate helpers in
 * the other bindings, bind attaches to an already inflated view. ViewDataBinding.bind picks the
 * binding for fragment_promo_product_list, and the result is cast to this type. A subclass
 * resolves the fifteen views and passes them to the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.LockedBackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class PromoProductListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BtnFilter filterButton;
    @NonNull
    public final LockedBackDropModal backdropModal;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final CoordinatorLayout mainCoordinator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final CoordinatorLayout secondaryCoordinator;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CarsListTop carsList;
    @NonNull
    public final BaseRecyclerView productsList;
    @NonNull
    public final BaseRecyclerView secondList;
    @NonNull
    public final ToolbarSearchLayout searchLayout;
    @NonNull
    public final CompatTextView titleText;
    @NonNull
    public final BaseRecyclerView thirdList;
    /**
     * Public and mutable, with no setter in this class; it starts null.
     */
    public OilVolumeRecommendationUi oilVolumeRecommendation;

    /**
     * Three BaseRecyclerViews, two CoordinatorLayouts and two ConstraintLayouts share types, so
     * only their position tells them apart. Each parameter is assigned to the field of the same
     * name.
     */
    public PromoProductListBinding(Object bindingComponent, View root, int localFieldCount
        , de.lanvivex.product.ui.view.BtnFilter filterButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.lanvivex.ui.component.layout.EmptyView emptyView
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout secondaryLayout
        , LockedBackDropModal backdropModal
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinator
        , androidx.coordinatorlayout.widget.CoordinatorLayout secondaryCoordinator
        , PreloaderView preloader
        , de.lanvivex.cars.view.CarsListTop carsList
        , BaseRecyclerView productsList
        , BaseRecyclerView secondList
        , BaseRecyclerView thirdList
        , ToolbarSearchLayout searchLayout
        , CompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterButton = filterButton;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.linearLayout = linearLayout;
        this.secondaryLayout = secondaryLayout;
        this.backdropModal = backdropModal;
        this.mainCoordinator = mainCoordinator;
        this.secondaryCoordinator = secondaryCoordinator;
        // preloader is declared at the end of the class, but as a final field it still has to be
        // assigned in this constructor.
        this.preloader = preloader;
        this.carsList = carsList;
        this.productsList = productsList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
    }

    public static PromoProductListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return bind(view, null);
    }
    public static PromoProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view. The cast holds only
        // if the view was inflated from fragment_promo_product_list and its binding extends this
        // class.
        return (PromoProductListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, app.resources7.LayoutIds.fragment_promo_product_list);
    }
    @NonNull
    public final PreloaderView preloader;
}
