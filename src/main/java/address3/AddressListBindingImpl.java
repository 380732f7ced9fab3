/*
 * Binds the address-list screen to its view model by observing four StateFlow values: progress,
 * loading, edit mode and the address list. setViewModel and the four change callbacks set bits in
 * mDirtyFlags under the lock and request a pass. executeBindings then re-registers each affected
 * flow in its local field slot, reads the current value and writes it into the preloader, the
 * empty view or the recycler view. Every flow's mask includes the view model bit 0x10, so a new
 * view model moves all four subscriptions together.
 */
package address3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.address.AddressConstants;
import app.address.AddressRecyclerViewExtensions;
import app.resources8.IdResources;
import app.ui.BasketButtonBindingAdapter;

import de.lanvivex.address.addresseslist.AddressListContract;
import de.lanvivex.ui.component.button.FloatButton;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class AddressListBindingImpl extends AddressListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 0x1: progress, 0x2: loading, 0x4: edit mode, 0x8: items, 0x10: view model, 0x20: full rebind
    public long mDirtyFlags;

    static {
        // Only the toolbar, the coordinator and the button are found by id, at slots 4 to 6. Slots
        // 0 to 3 are the bound views.
        sViewsWithIds.put(IdResources.toolbar, 4);
        sViewsWithIds.put(IdResources.lvCoordinator, 5);
        sViewsWithIds.put(IdResources.fab, 6);
    }

    /**
     * Maps the root's view tree into seven slots, numbered 0 to 6.
     */
    public AddressListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local fields, one per observed StateFlow, numbered 0 to 3. onFieldChange
        // and executeBindings use the same numbering.
        super(bindingComponent, root, 4
                , (EmptyView) bindings[2]
                , (FloatButton) bindings[6]
                , (CoordinatorLayout) bindings[5]
                , (PreloaderView) bindings[3]
                , (BaseRecyclerView) bindings[1]
                , (Toolbar) bindings[4]
        );
        // Overwritten at the end of the constructor by invalidateAll, which assigns exactly 0x20.
        this.mDirtyFlags = -1L;
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a kindNone field id counts as a value change. The bit is set under the lock, and
     * returning true tells the library the change was accepted.
     */
    private boolean onProgressChanged(StateFlow progress, int fieldId) {
        if (fieldId == AddressConstants.kindNone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * localFieldId is the slot a flow was registered in by updateStateFlowRegistration, so these
     * cases must match the slot numbers used in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((StateFlow) object, fieldId);
            case 1 :
                return onLoadingChanged((StateFlow) object, fieldId);
            case 2 :
                return onEditModeChanged((StateFlow) object, fieldId);
            case 3 :
                return onItemsChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    /**
     * Only AddressConstants.viewModel is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AddressConstants.viewModel == variableId) {
            setViewModel((AddressListContract.AddressListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of all four masks tested in executeBindings, so the next pass re-reads
     * every flow from the new view model.
     */
    @Override
    public void setViewModel(@Nullable AddressListContract.AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AddressConstants.viewModel);
        super.requestRebind();
    }

    public final boolean onItemsChanged(StateFlow items, int fieldId) {
        if (fieldId == AddressConstants.kindNone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(StateFlow loading, int fieldId) {
        if (fieldId == AddressConstants.kindNone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEditModeChanged(StateFlow isInEditMode, int fieldId) {
        if (fieldId == AddressConstants.kindNone) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new progress value sets 0x1. Then 0x1 & 0x31 is nonzero, so only the progress
     * flow is re-registered and the preloader updated, while 0x1 & 0x32, 0x34 and 0x38 are all 0.
     * A full rebind (0x20) hits every mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        List addresses;
        boolean isLoading;
        StateFlow loading;
        boolean isProgress;
        StateFlow progress;
        StateFlow editMode;
        boolean isInEditMode;
        StateFlow items;
        // Taking and clearing the snapshot under the lock keeps any bits set by emissions during
        // the pass for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressListContract.AddressListViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    progress = viewModel.getProgress();
                } else {
                    progress = null;
                }
                // Points slot 0 at the current flow, or unregisters it when the flow is null, so
                // later emissions reach onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progress);
                // safeUnbox turns a null value, or the null passed when the flow is null, into
                // false.
                isProgress = ViewDataBinding.safeUnbox(progress != null ? (Boolean)progress.getValue() : null);

            } else {
                isProgress = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                loading = viewModel != null ? viewModel.getLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);

            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    editMode = viewModel.isInEditMode();
                } else {
                    editMode = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, editMode);
                isInEditMode = ViewDataBinding.safeUnbox(editMode != null ? (Boolean)editMode.getValue() : null);

            } else {
                isInEditMode = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                } else {
                    items = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, items);
                // A null flow gives a null list, and that null is still passed to setAddresses
                // below.
                if (items != null) {
                    addresses = (List) items.getValue();
                } else {
                    addresses = null;
                }

            } else {
                addresses = null;
            }
        } else {
            isLoading = false;
            isProgress = false;
            isInEditMode = false;
            addresses = null;
        }
        // Each view is written only under the same mask that computed its value, so a default from
        // a skipped branch is never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            BasketButtonBindingAdapter.setLoading(this.emptyView, isLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BasketButtonBindingAdapter.setProgress(this.preloaderView, isProgress);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AddressRecyclerViewExtensions.setAdapterFlag(this.recyclerView, isInEditMode);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            AddressRecyclerViewExtensions.setAddresses(this.recyclerView, addresses);
        }
    }

    /**
     * There are no included bindings here, so only this binding's flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x20, the bit that every mask in executeBindings includes, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }
}
