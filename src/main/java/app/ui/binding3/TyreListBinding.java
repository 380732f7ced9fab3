/*
 * Abstract binding for the fragment_tyre_list layout: it holds final references to the layout's
 * views plus two public variable fields, and its static methods attach it to a view tree that
 * already exists instead of inflating one. A concrete subclass supplies the views through the
 * constructor and implements setOilVolumeRecommendation; no setter for the disclaimer field is
 * declared in this class.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources7.LayoutIds;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.filters.FilterProductView;
import de.lanvivex.product.ui.fragment.filter.view.ProductFilterBlockView;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.LockedBackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class TyreListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public, non-final and null until assigned; only mOilVolumeRecommendation has an abstract
     * setter here.
     */
    public OilVolumeRecommendationUi mOilVolumeRecommendation;
    public OemDisclaimerUi mOemDisclaimer;

    /**
     * Views arrive positionally, and several share a type (three BaseRecyclerView, three
     * CoordinatorLayout, three ConstraintLayout, two CompatTextView), so a swapped argument still
     * compiles but stores the wrong view.
     */
    public TyreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnFilter btnFilter
        , ConstraintLayout constraintLayout
        , CoordinatorLayout coordinatorLayout
        , EmptyView emptyView
        , ProductFilterBlockView filterBlock
        , FilterProductView filterProductView
        , FrameLayout frameLayout
        , ImageView imageView
        , LinearLayout linearLayout
        , ConstraintLayout lineVertical
        , LockedBackDropModal lockedBackdropModal
        , CoordinatorLayout motionLayout
        , CoordinatorLayout overlay
        , ConstraintLayout parent
        , PreloaderView productsPreloader
        , CarsListTop ratingText
        , BaseRecyclerView recyclerView
        , BaseRecyclerView recyclerView2
        , BaseRecyclerView recyclerView3
        , ToolbarSearchLayout searchView
        , CompatTextView textBoldView
        , CompatTextView tvOilAmountGuide
        ) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.filterBlock = filterBlock;
        this.filterProductView = filterProductView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.lineVertical = lineVertical;
        this.lockedBackdropModal = lockedBackdropModal;
        this.motionLayout = motionLayout;
        this.overlay = overlay;
        this.parent = parent;
        this.productsPreloader = productsPreloader;
        this.ratingText = ratingText;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.searchView = searchView;
        this.textBoldView = textBoldView;
        this.tvOilAmountGuide = tvOilAmountGuide;
    }
    /**
     * The only abstract setter, so each concrete subclass decides how the recommendation is stored
     * and rebound.
     */
    public abstract void setOilVolumeRecommendation(OilVolumeRecommendationUi OilVolumeRecommendation);


    /**
     * Read the field types, not the names: motionLayout and overlay are CoordinatorLayout,
     * lineVertical and parent are ConstraintLayout, and ratingText is a CarsListTop view.
     */
    public final BtnFilter btnFilter;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyView emptyView;
    public final ProductFilterBlockView filterBlock;
    public final FilterProductView filterProductView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final ConstraintLayout lineVertical;
    public final LockedBackDropModal lockedBackdropModal;
    public final CoordinatorLayout motionLayout;
    public final CoordinatorLayout overlay;
    public final ConstraintLayout parent;
    public final PreloaderView productsPreloader;
    public final CarsListTop ratingText;
    public final BaseRecyclerView recyclerView;
    public final BaseRecyclerView recyclerView2;
    public final BaseRecyclerView recyclerView3;
    public final ToolbarSearchLayout searchView;
    public final CompatTextView textBoldView;
    public final CompatTextView tvOilAmountGuide;

    public static TyreListBinding inflate(View root) {
        // Binds rather than inflates: the default component's result is discarded, and the call
        // delegates with a null component to bind the given root.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(root, null);
    }
    public static TyreListBinding inflate(View root, Object _bindingComponent) {
        // bind maps the already-inflated root against fragment_tyre_list and returns the binding
        // registered for that layout; the cast throws if that binding is not a TyreListBinding.
        return (TyreListBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, root, LayoutIds.fragment_tyre_list);
    }

}
