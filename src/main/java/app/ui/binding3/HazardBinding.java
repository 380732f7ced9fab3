/*
 * Drives a hazard screen from one HazardState: its content StateFlow feeds hazardView through
 * setHazardData, and its loading StateFlow shows or hides the preloader. setHazardItem() and the
 * two flow callbacks only add bits to dirtyFlags under the object lock and request a rebind.
 * executeBindings() takes and clears the bits, re-registers each flow in its observer slot and
 * touches only the views whose mask matches. Window margin insets are applied to hazardView only
 * during a full rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import hazard.Hazard;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.TextViewExtensionsKt;

import de.lanvivex.product.ui.fragment.hazard.HazardViewModel;

/**
 * Binds a HazardState to the hazard screen. dirtyFlags bits: 0x1 the content value changed, 0x2
 * the loading value changed, 0x4 a new hazardItem was set, 0x8 a full rebind was requested by invalidateAll().
 */
public class HazardBinding extends FragmentHazardBinding {
    /**
     * No included layouts are passed to mapBindings().
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is mapped by ID, at index 3 of the bindings array.
        sViewsWithIds.put(ViewIds.toolbar, 3);
    }

    /**
     * Starts with every bit set, so everything counts as dirty until invalidateAll() narrows the flags to 0x8.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public HazardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: 0 is the root ConstraintLayout, 1 and 2 are the tagged hazardView and
        // preloader, and 3 is the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HazardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. Slot 0 holds content and slot 1 holds loading,
        // matching the registrations in executeBindings().
        super(bindingComponent, root, 2
                , (de.lanvivex.product.ui.view.HazardView) bindings[1]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[2]
                , (de.lanvivex.ui.component.toolbar.ToolbarView) bindings[3]
                );
        // Clears the binding tags on the tagged views; the toolbar, found by ID, is left alone.
        this.hazardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloader.setTag(null);
        setRootTag(root);
        // Queues the first bind with 0x8, which also triggers the insets call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; the read uses the same lock as the writers.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending flags with 0x8. The next executeBindings() then rebinds every view and applies the
     * insets.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateStateFlowRegistration() calls; any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((StateFlow) object, fieldId);
            case 1 :
                return onChangeLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * The content flow emitted. 0x1 is only in the 0xd mask, so just hazardView's data is
     * refreshed; other fieldIds return false.
     */
    public final boolean onChangeContent(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading flow emitted. 0x2 is only in the 0xe mask, so just the preloader visibility is
     * updated.
     */
    public final boolean onChangeLoading(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingVariables.state is accepted. A non-HazardState object makes the cast throw,
        // while null is allowed.
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setHazardItem((HazardViewModel.HazardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHazardItem(@Nullable HazardViewModel.HazardState hazardItem) {
        // 0x4 is in both 0xd and 0xe but not in 0x8, so a new state rebinds the content and the
        // preloader and re-registers both flows without reapplying insets.
        this.mHazardItem = hazardItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock keeps callbacks that arrive mid-pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Hazard contentGetValueJavaLangObject = null;
        int prelaoderViewVISIBLEJavaLangObjectNull = 0;
        HazardViewModel.HazardState hazardItem = this.mHazardItem;

        // 0xf matches any of the four bits; with zero flags none of the reads or view updates run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow contentGetValue = null;
                if (hazardItem != null) {
                    // read hazardItem.content
                    contentGetValue = hazardItem.getContent();
                }
                // Slot 0 now follows the current content flow. A null hazardItem or null flow
                // leaves contentGetValueJavaLangObject null, and setHazardData is then called with
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, contentGetValue);

                if (contentGetValue != null) {
                    // read hazardItem.content.value
                    contentGetValueJavaLangObject = (Hazard) contentGetValue.getValue();
                }
            }
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0) {
                StateFlow loadingGetValue = null;
                if (hazardItem != null) {
                    // read hazardItem.loading
                    loadingGetValue = hazardItem.getLoading();
                }
                // Slot 1 follows the loading flow; a null flow or a null value unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(hazardItem.loading.value)
                boolean loadingJavaLangObjectNull = ViewDataBinding.safeUnbox(loadingGetValue != null ? (Boolean) loadingGetValue.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    if (loadingJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(hazardItem.loading.value) ? View.VISIBLE : View.GONE
                prelaoderViewVISIBLEJavaLangObjectNull = ((loadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: after setHazardItem() the flags are 0x4. 0x4 & 0xd = 0x4 binds the content, 0x4
        // & 0x8 = 0 skips the insets, and 0x4 & 0xe = 0x4 sets the preloader.
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewExtensionsKt.setHazardData(this.hazardView, contentGetValueJavaLangObject);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only for a full rebind, so margins are applied after construction or
                // invalidateAll() and not on each state change.
                WindowInsetsKt.applyMarginInsets(this.hazardView, true, false, true, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // VISIBLE when loading is true, otherwise GONE, which also covers the case where no
            // state is set.
            this.preloader.setVisibility(prelaoderViewVISIBLEJavaLangObjectNull);
        }
    }
}
