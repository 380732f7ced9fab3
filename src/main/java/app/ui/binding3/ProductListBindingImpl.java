/*
 * Binds the product list screen. It locates 21 views, applies window insets and spacing to the
 * header and the card list on full rebinds, and turns the two variables into visibility and text.
 * Each setter stores its value, ORs a dirty bit under the lock, notifies listeners and requests a
 * rebind. executeBindings then swaps the bits out and updates only the views whose mask matches.
 * Bit 0x1 stands for the oil volume recommendation, bit 0x4 for the OEM disclaimer and bit 0x8 for
 * a full rebind from invalidateAll.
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
import app.resources7.Binder2;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;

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

public class ProductListBindingImpl extends ProductListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray includedViewIds;

    static {
        includedLayouts = null;

        // Maps view ids to binding slots 6 to 20. Slots 0 to 5 are left for views found by binding
        // tag, so mapBindings is told to allocate 21 slots to cover both ranges.
        includedViewIds = new SparseIntArray();
        includedViewIds.put(ViewIds.clParentProductList, 6);
        includedViewIds.put(IdResources.lvParentModal, 7);
        includedViewIds.put(IdResources.rvCarsList, 8);
        includedViewIds.put(IdResources.lvModal, 9);
        includedViewIds.put(IdResources.lvHeader, 10);
        includedViewIds.put(IdResources.lvModelCategory, 11);
        includedViewIds.put(IdResources.rvFilterBrand, 12);
        includedViewIds.put(ViewIds.filterBlockView, 13);
        includedViewIds.put(IdResources.rvPromoBanner, 14);
        includedViewIds.put(ViewIds.flInfoIcon, 15);
        includedViewIds.put(ViewIds.ivOem, 16);
        includedViewIds.put(ViewIds.tlSearch, 17);
        includedViewIds.put(ViewIds.btnFilter, 18);
        includedViewIds.put(IdResources.emptyView, 19);
        includedViewIds.put(IdResources.pvPreloader, 20);
    }

    /**
     * Holds the root CoordinatorLayout from slot 0, which the superclass has no field for. The
     * superclass headerCoordinator field receives slot 7 instead.
     */
    public final CoordinatorLayout headerCoordinatorRef;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long dirtyFlags = -1L;

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, includedViewIds));
    }

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ProductListBinding's constructor. Each cast assumes its
        // slot holds that widget type; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (BtnFilter) bindings[18]
                , (ConstraintLayout) bindings[6]
                , (EmptyView) bindings[19]
                , (ProductFilterBlockView) bindings[13]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (LockedBackDropModal) bindings[9]
                , (CoordinatorLayout) bindings[11]
                , (CoordinatorLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (PreloaderView) bindings[20]
                , (CarsListTop) bindings[8]
                , (BaseRecyclerView) bindings[12]
                , (BaseRecyclerView) bindings[1]
                , (BaseRecyclerView) bindings[14]
                , (ToolbarSearchLayout) bindings[17]
                , (CompatTextView) bindings[5]
                , (CompatTextView) bindings[3]
        );
        // Clears the tags of exactly the slot 0 to 5 views, the ones not found through
        // includedViewIds, and then registers this binding on the root.
        this.headerLayout.setTag(null);
        this.headerCoordinatorRef = (CoordinatorLayout) bindings[0];
        this.headerCoordinatorRef.setTag(null);
        this.carsLayout.setTag(null);
        this.cardList.setTag(null);
        this.oemDisclaimerTitle.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 rather than ORing it drops any pending variable bits. Because 0x8 lies
        // inside both masks, 0x9 and 0xc, the next executeBindings still refreshes every view.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids, so the caller can tell that this layout has no such variable.
     * The clickHandler id is recognised, but setClickHandler leaves the flags unchanged, so no
     * rebind follows.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.oilVolumeRecommendation == variableId) {
            setOilVolumeRecommendation((OilVolumeRecommendationUi) variable);
        } else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((Binder2) variable);
        } else if (BindingVariables.oemDisclaimer == variableId) {
            setOemDisclaimer((OemDisclaimerUi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOemDisclaimer(OemDisclaimerUi OemDisclaimer) {
        this.oemDisclaimer = OemDisclaimer;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.oemDisclaimer);
        super.requestRebind();
    }

    @Override
    public void setOilVolumeRecommendation(OilVolumeRecommendationUi OilVolumeRecommendation) {
        this.oilVolumeRecommendation = OilVolumeRecommendation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }

    public void setClickHandler(Binder2 ClickHandler) {
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs during binding
        // therefore sets its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OilVolumeRecommendationUi oilVolumeRecommendation = this.oilVolumeRecommendation;
        String oemDisclaimerTitle = null;
        OemDisclaimerUi oemDisclaimer = this.oemDisclaimer;

        int OilVolumeRecommendationViewGONE = 0;
        int OemDisclaimerViewGONE = 0;
        // A null test is made only when its mask is dirty. Otherwise the flag stays false and the
        // related views are not touched below.
        boolean oilVolumeRecommendationIsNull = (dirtyFlags & 0x9L) != 0 && oilVolumeRecommendation == null;
        boolean oemDisclaimerIsNull = (dirtyFlags & 0xcL) != 0 && oemDisclaimer == null;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= (oilVolumeRecommendationIsNull) ? 32L : 16L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, a null recommendation with flags
            // 0x1 gives 0x1 & 0x9 = 0x1, so subtitleText becomes GONE.
            OilVolumeRecommendationViewGONE = (oilVolumeRecommendationIsNull) ? 8 : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= (oemDisclaimerIsNull) ? 128L : 64L;
            }
            // A missing disclaimer leaves oemDisclaimerTitle null, so the title text is cleared
            // while carsLayout is hidden.
            if (oemDisclaimer != null) {
                oemDisclaimerTitle = oemDisclaimer.getTitle();
            }
            OemDisclaimerViewGONE = (oemDisclaimerIsNull) ? 8 : 0;
        }

        // Spacing and insets are applied only on a full rebind. After construction they run once,
        // and they run again only when invalidateAll is called.
        if ((dirtyFlags & 0x8L) != 0) {
            SellerInfoViews.applyTopMargin(headerLayout, 1);
            WindowInsetsKt.applyPaddingInsets(headerLayout, true, false, true, false);
            SellerInfoViews.applyBottomPadding(cardList, 1);
            WindowInsetsKt.applyPaddingInsets(cardList, true, false, true, false);
        }
        // With only 0x4 dirty, for example after setOemDisclaimer, this block runs while the 0x9
        // block below is skipped, so the subtitle keeps its last state.
        if ((dirtyFlags & 0xcL) != 0) {
            carsLayout.setVisibility(OemDisclaimerViewGONE);
            TextViewBindingAdapter.setText(this.oemDisclaimerTitle, oemDisclaimerTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            subtitleText.setVisibility(OilVolumeRecommendationViewGONE);
            ProductViewBinder.bindOilVolumeRecommendation(subtitleText, oilVolumeRecommendation);
        }
    }

}
