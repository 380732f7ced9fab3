/*
 * Binds an optional OilVolumeRecommendationUi to a product list screen with sixteen mapped views,
 * of which only titleText, linearLayout and thirdList are updated here. invalidateAll(), called at
 * the end of the constructor, sets dirty bit 0x2, and setUi() sets 0x1. executeBindings() takes
 * and clears the flags under the lock. On 0x2 it applies padding insets to linearLayout and
 * thirdList; on either bit it shows or hides titleText by whether the recommendation is null and
 * passes it to bindOilVolumeRecommendation.
 */
package app.ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;

import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;

public class ProductListAltBinding extends PromoProductListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 15 are found by id, and slots 0 to 3 come from binding tags. The slot numbers
     * here must match the casts in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.clParentProductList, 4);
        sViewsWithIds.put(IdResources.lvParentModal, 5);
        sViewsWithIds.put(IdResources.rvCarsList, 6);
        sViewsWithIds.put(IdResources.lvModal, 7);
        sViewsWithIds.put(IdResources.lvHeader, 8);
        sViewsWithIds.put(IdResources.lvModelCategory, 9);
        sViewsWithIds.put(IdResources.rvFilterBrand, 10);
        sViewsWithIds.put(IdResources.rvPromoBanner, 11);
        sViewsWithIds.put(ViewIds.tlSearch, 12);
        sViewsWithIds.put(IdResources.pvPreloader, 13);
        sViewsWithIds.put(ViewIds.btnFilter, 14);
        sViewsWithIds.put(IdResources.emptyView, 15);
    }

    // views
    public final CoordinatorLayout rootLayout2;

    public ProductListAltBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View view) {
        // 16 is the array length, one slot per mapped view.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public ProductListAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the id map or tag assigned. Here the preloader is slot 13,
        // the filter button 14 and the empty view 15.
        super(bindingComponent, root, 0
                , (de.lanvivex.product.ui.view.BtnFilter) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (de.lanvivex.ui.component.layout.EmptyView) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (de.lanvivex.ui.component.modal.LockedBackDropModal) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[13]
                , (de.lanvivex.cars.view.CarsListTop) bindings[6]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[10]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[11]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[1]
                , (de.lanvivex.ui.component.search.ToolbarSearchLayout) bindings[12]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
        );
        // Clears the tags of the four tag-mapped views, including the root below.
        this.linearLayout.setTag(null);
        this.rootLayout2 = (CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.thirdList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value, so the first pass sees a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value of another type for this id throws ClassCastException.
        if (BindingVariables.oilVolumeRecommendation == variableId) {
            setUi((OilVolumeRecommendationUi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUi(OilVolumeRecommendationUi Ui) {
        this.oilVolumeRecommendation = Ui;
        synchronized (this) {
            // The OR keeps a pending 0x2, so setting a value before the first pass does not skip
            // the insets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OilVolumeRecommendationUi Ui = oilVolumeRecommendation;
        boolean uiNull = false;
        int uiVisibleXml = 0;
        // Computed on every pass, even when no tested bit is set.
        uiNull = (Ui) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        if (((0x3L & dirtyFlags) != 0)) {
            // Example: after setUi(null) only 0x1 is set, so titleText becomes GONE and the insets
            // are not reapplied. With a non-null value it becomes VISIBLE.
            uiVisibleXml = (uiNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // insets are applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.linearLayout, true, false, true, false);
            app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.thirdList, true, false, true, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(uiVisibleXml);
            // The recommendation is passed even when it is null, after visibility has been set.
            app.product.list.ProductViewBinder.bindOilVolumeRecommendation(this.titleText, Ui);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
