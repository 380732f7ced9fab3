/*
 * Binds an optional OilVolumeRecommendationUi to a product list layout and maps sixteen views for
 * the PromoProductListBinding superclass, which holds them as fields. setVariable() routes the
 * oilVolumeRecommendation id to setUi(), which stores the value and marks bit 0x1, and
 * invalidateAll() marks 0x2. Each executeBindings() pass updates only three views. It pads
 * linearLayout and thirdList for insets on a full rebind and sets the visibility and content of
 * titleText from the recommendation. The twelve id-mapped views are passed to the superclass and
 * never touched here.
 */
package app.ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;

import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;

public class ProductListBinding3 extends PromoProductListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids go into slots 4 to 15, and the other four slots are filled from binding tags.
     * Here the filter button is slot 13, the empty view 14 and the preloader 15.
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
        sViewsWithIds.put(ViewIds.btnFilter, 13);
        sViewsWithIds.put(IdResources.emptyView, 14);
        sViewsWithIds.put(IdResources.pvPreloader, 15);
    }

    // views
    public final CoordinatorLayout rootLayout2;

    public ProductListBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                               View view) {
        // The array has 16 slots: 0 to 3 from tags and 4 to 15 from the map above.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public ProductListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must read the slots the map assigned. Moving an id to another slot without
        // updating its cast throws ClassCastException or, for same-typed views, wires the wrong
        // view.
        super(bindingComponent, root, 0
                , (de.lanvivex.product.ui.view.BtnFilter) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (de.lanvivex.ui.component.layout.EmptyView) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (de.lanvivex.ui.component.modal.LockedBackDropModal) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[15]
                , (de.lanvivex.cars.view.CarsListTop) bindings[6]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[10]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[11]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[1]
                , (de.lanvivex.ui.component.search.ToolbarSearchLayout) bindings[12]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[3]
        );
        this.linearLayout.setTag(null);
        // The root is held in this class and is not passed to the superclass.
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.thirdList.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll() runs last, so the dirty bits are reset only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones initial value. Bit 0x2 marks a full rebind: executeBindings() applies
            // insets only under it, and its 0x3 mask also rebinds titleText.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set bit until executeBindings() clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the superclass got a local field count of
        // 0.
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
            // Bit 0x1 means only the recommendation changed. executeBindings() then rebinds titleText but skips
            // the insets.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the scheduled rebind updates titleText.
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setUi call that lands during executeBindings() sets
            // 0x1 again, so the next pass still sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OilVolumeRecommendationUi Ui = oilVolumeRecommendation;
        boolean uiNull = false;
        int uiVisibleXml = 0;
        // Read once from the field after the flags are cleared, so every view in this pass sees
        // the same value.
        uiNull = (Ui) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        if (((0x3L & dirtyFlags) != 0)) {
            // A null recommendation gives GONE, and any other value gives VISIBLE.
            uiVisibleXml = (uiNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // insets are applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Both views get the same four flags. This runs on the first pass after construction
            // and after any later invalidateAll().
            app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.linearLayout, true, false, true, false);
            app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.thirdList, true, false, true, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(uiVisibleXml);
            // Receives the recommendation even when it is null; visibility has already been set
            // just above.
            app.product.list.ProductViewBinder.bindOilVolumeRecommendation(this.titleText, Ui);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
