/*
 * Binds the product list screen, a CoordinatorLayout tree mapped into 23 slots, to two optional
 * values: an oil volume recommendation and an OEM disclaimer. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind; executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits are set. Bit 1 is the oil
 * recommendation, bit 4 the disclaimer and bit 8 a full rebind set by invalidateAll, so masks 9
 * and 12 mean this value changed or everything is being redrawn. Visibility comes from null
 * checks: 8 (GONE) for a missing value, 0 (VISIBLE) otherwise.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.search.ui.filter.FilterProductView;
import de.lanvivex.product.databinding.FragmentTyreListBinding;
import de.lanvivex.product.ui.fragment.filter.view.ProductFilterBlockView;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.LockedBackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;
import app.resources7.Binder2;

public class ProductListBinding6 extends FragmentTyreListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CoordinatorLayout mboundView0;

    static {
        // Slots 6 to 22 are located by view id; slots 0 to 5 come from the layout's binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.clParentProductList, 6);
        sViewsWithIds.put(IdResources.lvParentModal, 7);
        sViewsWithIds.put(IdResources.rvCarsList, 8);
        sViewsWithIds.put(IdResources.lvModal, 9);
        sViewsWithIds.put(IdResources.lvHeader, 10);
        sViewsWithIds.put(IdResources.lvModelCategory, 11);
        sViewsWithIds.put(IdResources.rvFilterBrand, 12);
        sViewsWithIds.put(ViewIds.filterBlockView, 13);
        sViewsWithIds.put(IdResources.rvPromoBanner, 14);
        sViewsWithIds.put(ViewIds.flInfoIcon, 15);
        sViewsWithIds.put(ViewIds.ivOem, 16);
        sViewsWithIds.put(ViewIds.tlSearch, 17);
        sViewsWithIds.put(IdResources.pvPreloader, 18);
        sViewsWithIds.put(ViewIds.btnFilter, 19);
        sViewsWithIds.put(IdResources.emptyView, 20);
        sViewsWithIds.put(IdResources.coordinatorLayout, 21);
        sViewsWithIds.put(ViewIds.filterProductView, 22);
    }

    public ProductListBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Dispatch by generated variable id; an id matching none of the three returns false and
        // changes nothing.
        if (BindingVariables.oilVolumeRecommendation == variableId) {
            setOilVolumeRecommendation((OilVolumeRecommendationUi) value);
            return true;
        } else if (BindingVariables.eventHandler == variableId) {
            setEventHandler(null);
            return true;
        } else if (BindingVariables.oemDisclaimer != variableId) {
            return false;
        } else {
            setOemDisclaimer((OemDisclaimerUi) value);
            return true;
        }
    }

    @Override // de.lanvivex.product.databinding.FragmentTyreListBinding
    public void setOilVolumeRecommendation(OilVolumeRecommendationUi oilVolumeRecommendationUi) {
        // The field is assigned before the dirty bit is set, so any pass triggered by that bit
        // reads the new value.
        this.mOilVolumeRecommendation = oilVolumeRecommendationUi;
        synchronized (this) {
            // Same lock as executeBindings and hasPendingBindings, so a bit set here is not lost
            // while a pass reads and clears the flags.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }

    public void setOemDisclaimer(OemDisclaimerUi oemDisclaimerUi) {
        this.mOemDisclaimer = oemDisclaimerUi;
        synchronized (this) {
            // Bit 4 is included in mask 12, which drives the disclaimer views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.oemDisclaimer);
        super.requestRebind();
    }

    public void setEventHandler(Binder2 binder2) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int oilVolumeVisibility;
        int disclaimerVisibility;
        String disclaimerTitle = null;
        synchronized (this) {
            // Copying and clearing together under the lock means a setter called during the pass
            // sets a fresh bit and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OilVolumeRecommendationUi oilVolumeRecommendationUi = this.mOilVolumeRecommendation;
        OemDisclaimerUi oemDisclaimerUi = this.mOemDisclaimer;
        // Example: after setOilVolumeRecommendation(null) the flags are 1, 1 & 9 = 1, so
        // noRecommendation is true and the visibility becomes 8.
        long oilVolumeDirty = dirtyFlags & 9;
        if (oilVolumeDirty != 0) {
            boolean noRecommendation = oilVolumeRecommendationUi == null;
            if (oilVolumeDirty != 0) {
                // These bits record which branch of the null check was taken, and only in the
                // local copy; mDirtyFlags is not touched.
                dirtyFlags |= noRecommendation ? 32 : 16;
            }
            oilVolumeVisibility = noRecommendation ? 8 : 0;
        } else {
            oilVolumeVisibility = 0;
        }
        // Example: on the first pass after construction the flags are 8, and 8 & 12 = 8, so this
        // branch runs even if setOemDisclaimer was never called and hides the content layout while
        // the disclaimer is null.
        long disclaimerDirty = dirtyFlags & 12;
        if (disclaimerDirty != 0) {
            boolean noDisclaimer = oemDisclaimerUi == null;
            if (disclaimerDirty != 0) {
                dirtyFlags |= noDisclaimer ? 128 : 64;
            }
            if (oemDisclaimerUi != null) {
                // The title stays null without a disclaimer, which clears the text of
                // firstTextView.
                disclaimerTitle = oemDisclaimerUi.getTitle();
            }
            disclaimerVisibility = noDisclaimer ? 8 : 0;
        } else {
            disclaimerVisibility = 0;
        }
        // Margins, padding and insets are applied only on a full rebind, that is after
        // construction or invalidateAll(). A plain variable change does not reapply them.
        if ((dirtyFlags & 8) != 0) {
            // The margin and the padding helpers both act on topPanel here and on rvProductsList
            // below, with the margin or bottom padding applied before the insets.
            SellerInfoViews.applyTopMargin(this.topPanel, 1);
            WindowInsetsKt.applyPaddingInsets(this.topPanel, true, false, true, false);
            SellerInfoViews.applyBottomPadding(this.rvProductsList, 1);
            WindowInsetsKt.applyPaddingInsets(this.rvProductsList, true, false, true, false);
        }
        if ((dirtyFlags & 12) != 0) {
            // contentLayout visibility and the firstTextView title are updated together under the
            // same mask, so they always come from one disclaimer snapshot.
            this.contentLayout.setVisibility(disclaimerVisibility);
            TextViewBindingAdapter.setText(this.firstTextView, disclaimerTitle);
        }
        if ((dirtyFlags & 9) != 0) {
            this.secondTextView.setVisibility(oilVolumeVisibility);
            // secondTextView gets both its visibility and its content; a null recommendation hides
            // it and still passes null to the binder.
            ProductViewBinder.bindOilVolumeRecommendation(this.secondTextView, oilVolumeRecommendationUi);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and masks 9, 12 and 8 all include it, so one pass
            // refreshes every bound view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public ProductListBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast matches the slot that mapBindings filled for that view; the last super
        // argument is null.
        super(bindingComponent, view, 0, (BtnFilter) bindings[19], (ConstraintLayout) bindings[6], (CoordinatorLayout) bindings[21], (EmptyView) bindings[20], (ProductFilterBlockView) bindings[13], (FilterProductView) bindings[22], (FrameLayout) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[2], (ConstraintLayout) bindings[10], (LockedBackDropModal) bindings[9], (CoordinatorLayout) bindings[11], (CoordinatorLayout) bindings[7], (ConstraintLayout) bindings[4], (PreloaderView) bindings[18], (CarsListTop) bindings[8], (BaseRecyclerView) bindings[12], (BaseRecyclerView) bindings[1], (BaseRecyclerView) bindings[14], (ToolbarSearchLayout) bindings[17], (CompatTextView) bindings[5], (CompatTextView) bindings[3], null);
        // -1 marks every bit dirty until invalidateAll() below replaces it with 8.
        this.mDirtyFlags = -1;
        // Binding tags on the bound views are cleared once mapping is done, before the root tag is
        // set.
        this.topPanel.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rvProductsList.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(view);
        // Schedules the first pass so the views reflect the initial null values.
        invalidateAll();
    }
}
