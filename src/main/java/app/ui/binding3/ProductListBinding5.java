/*
 * Binds an oil-volume recommendation and an OEM disclaimer to a product-list screen, and applies
 * window insets to its containers on a full rebind. Each setter stores its value, ORs its own bit
 * into mDirtyFlags under the object's lock and calls requestRebind(). invalidateAll() instead
 * replaces the flags with 0x8. executeBindings() takes and clears the flags in one locked step,
 * then writes only the views whose masks match: 0x9 for the oil view, 0xc for the disclaimer views
 * and 0x8 alone for the insets. Setting a listener changes nothing.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.R;
import de.lanvivex.product.databinding.FragmentTyreListBinding;
import productlist2.BaseProductAdapter;

public class ProductListBinding5 extends FragmentTyreListBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    public static final ViewDataBinding.IncludedLayouts sComponent = null;

    /**
     * Slots 7 to 23 are located by view id. mapBindings asks for 24 slots, so index 23 exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.clParentProductList, 7);
        sViewsWithIds.put(IdResources.lvParentModal, 8);
        sViewsWithIds.put(IdResources.rvCarsList, 9);
        sViewsWithIds.put(IdResources.lvModal, 10);
        sViewsWithIds.put(R.id.headerContainer, 11);
        sViewsWithIds.put(IdResources.lvModelCategory, 12);
        sViewsWithIds.put(IdResources.rvFilterBrand, 13);
        sViewsWithIds.put(ViewIds.filterBlockView, 14);
        sViewsWithIds.put(IdResources.rvPromoBanner, 15);
        sViewsWithIds.put(ViewIds.flInfoIcon, 16);
        sViewsWithIds.put(ViewIds.ivOem, 17);
        sViewsWithIds.put(ViewIds.toolbar, 18);
        sViewsWithIds.put(ViewIds.btnFilter, 19);
        sViewsWithIds.put(IdResources.emptyView, 20);
        sViewsWithIds.put(IdResources.pvPreloader, 21);
        sViewsWithIds.put(ViewIds.filterProductView, 22);
        sViewsWithIds.put(R.id.bottomPanel, 23);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    /**
     * Holds -1 (all bits set) only until the constructor body calls invalidateAll(), which
     * replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public ProductListBinding5(DataBindingComponent component, View root) {
        // Slots 0 to 6 are absent from sViewsWithIds, so mapBindings locates them through the
        // layout's binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, sComponent, sViewsWithIds));
    }

    public ProductListBinding5(DataBindingComponent component, View root, Object[] objs) {
        // The order of these views must match the parameter order of the base constructor. A slot
        // holding a different view type throws ClassCastException at its cast.
        super(component, root, 0
            , (de.lanvivex.product.ui.view.BtnFilter) objs[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) objs[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) objs[6]
            , (de.lanvivex.ui.component.layout.EmptyView) objs[20]
            , (de.lanvivex.product.ui.fragment.filter.view.ProductFilterBlockView) objs[14]
            , (de.lanvivex.search.ui.filter.FilterProductView) objs[22]
            , (android.widget.FrameLayout) objs[16]
            , (android.widget.ImageView) objs[17]
            , (android.widget.LinearLayout) objs[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) objs[11]
            , (de.lanvivex.ui.component.modal.LockedBackDropModal) objs[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) objs[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) objs[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) objs[4]
            , (de.lanvivex.ui.component.progress.PreloaderView) objs[21]
            , (de.lanvivex.cars.view.CarsListTop) objs[9]
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) objs[13]
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) objs[1]
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) objs[15]
            , (de.lanvivex.ui.component.search.ToolbarSearchLayout) objs[18]
            , (de.lanvivex.ui.component.text.CompatTextView) objs[5]
            , (de.lanvivex.ui.component.text.CompatTextView) objs[3]
            , (android.widget.LinearLayout) objs[23]
        );
        // Seven views have their tags cleared, matching the seven slots 0 to 6 that sViewsWithIds
        // leaves out.
        this.contentContainer.setTag(null);
        this.topPanel.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) objs[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.rvProductsList.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Links the root view to this binding before invalidateAll() schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0x9 and 0xc masks and is the only bit the insets block
                // tests, so a full rebind refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings() zeroes the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.oilVolumeRecommendation == variableId) {
            setOilVolumeRecommendation((OilVolumeRecommendationUi) variable);
        }
        else if (BindingVariables.listener == variableId) {
            // The listener id is accepted and reported as set, even though setListener stores
            // nothing and marks no bit.
            setListener((BaseProductAdapter) variable);
        }
        else if (BindingVariables.oemDisclaimer == variableId) {
            setOemDisclaimer((OemDisclaimerUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOilVolumeRecommendation(OilVolumeRecommendationUi OilVolumeRecommendation) {
        this.mOilVolumeRecommendation = OilVolumeRecommendation;
        synchronized(this) {
            // Bit 0x1 refreshes only the oil-volume text view on the next executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }
    public void setListener(BaseProductAdapter Listener) {
    }
    public void setOemDisclaimer(OemDisclaimerUi OemDisclaimer) {
        this.mOemDisclaimer = OemDisclaimer;
        synchronized(this) {
            // Bit 0x4 refreshes only the disclaimer layout and title on the next executeBindings().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.oemDisclaimer);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OilVolumeRecommendationUi oilVolumeRecommendation = this.mOilVolumeRecommendation;
        OemDisclaimerUi oemDisclaimer = this.mOemDisclaimer;
        int disclaimerVisibility = android.view.View.GONE;
        int oilVolumeVisibility;
        // Runs when the oil value was set (0x1) or on a full rebind (0x8). For example, a null
        // recommendation gives GONE, so secondTextView is hidden and the binder still receives
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean noOilVolume = (oilVolumeRecommendation == null);
            if((dirtyFlags & 0x9L) != 0) {
                if(noOilVolume) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            oilVolumeVisibility = noOilVolume ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // Placeholder only: the view write below is guarded by the same mask, so this 0 is
            // never applied.
            oilVolumeVisibility = 0;
        }
        java.lang.String disclaimerTitle = null;
        // For example, setOemDisclaimer(null) sets 0x4 and the mask matches. The title stays null
        // and the visibility keeps its GONE default, so contentLayout is hidden and firstTextView
        // gets null text.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean noDisclaimer = (oemDisclaimer == null);
            if((dirtyFlags & 0xcL) != 0) {
                if(noDisclaimer) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (oemDisclaimer != null) {
                disclaimerTitle = oemDisclaimer.getTitle();
            }
            if (!noDisclaimer) {
                disclaimerVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            // This 0 is never written either, because the disclaimer view update below checks 0xc
            // again.
            disclaimerVisibility = 0;
        }
        // Insets and margins are applied only on a full rebind, not when either variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyMarginInsets(this.contentContainer, true, true, true, false);
            SellerInfoViews.applyTopMargin(this.topPanel, 1);
            WindowInsetsKt.applyPaddingInsets(this.topPanel, true, false, true, false);
            SellerInfoViews.applyBottomPadding(this.rvProductsList, 1);
            WindowInsetsKt.applyPaddingInsets(this.rvProductsList, true, false, true, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout.setVisibility(disclaimerVisibility);
            TextViewBindingAdapter.setText(this.firstTextView, disclaimerTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondTextView.setVisibility(oilVolumeVisibility);
            ProductViewBinder.bindOilVolumeRecommendation(this.secondTextView, oilVolumeRecommendation);
        }
    }
}
