/*
 * Data binding for the wishlist subscribe screen that drives the subscribe button from three
 * boolean StateFlows of a WishlistUiState and runs its two included bindings. Setting the view
 * model, or an emission from a registered flow, sets a dirty bit and requests a rebind;
 * executeBindings then reruns only the blocks whose bits are set and ends with the includes'
 * pending bindings. The includes get their state through their own setters, not through
 * setViewModel.
 */
package de.lanvivex.subscribe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.subscribe.R;
import de.lanvivex.subscribe.ui.wishlist.WishlistUiState;
import de.lanvivex.ui.component.button.TwoStateButton;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for fragment_wishlist_subscribe, with its two included layouts. Dirty bits: 0x1 enabled,
 * 0x2 progress, 0x4 subscribed, 0x8 view model, 0x10 full invalidate.
 */
public class FragmentWishlistSubscribeBinding extends ViewDataBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root, so
     * there are four slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxLayout, 1);
        sViewsWithIds.put(R.id.verifyLayout, 2);
        sViewsWithIds.put(R.id.btnSubscribeWishlist, 3);
    }

    public final LinearLayout layoutRoot;
    public final LayoutWishlistSubscribeCheckboxBinding checkboxLayout;
    public final LayoutWishlistSubscribeVerifyBinding verifyLayout;
    public final TwoStateButton btnSubscribeWishlist;
    protected WishlistUiState mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with only the
     * full-invalidate bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentWishlistSubscribeBinding(Object bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: local IDs 0 to 2, used for the flows in
        // executeBindings and accepted by onFieldChange.
        super(bindingComponent, root, 3);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.checkboxLayout = LayoutWishlistSubscribeCheckboxBinding.bind((View) bindings[1]);
        this.verifyLayout = LayoutWishlistSubscribeVerifyBinding.bind((View) bindings[2]);
        this.btnSubscribeWishlist = (TwoStateButton) bindings[3];
        this.layoutRoot.setTag(null);
        // Makes the first executeBindings run every block, since 0x10 is in each of its masks.
        invalidateAll();
    }

    public static FragmentWishlistSubscribeBinding bind(View view) {
        return new FragmentWishlistSubscribeBinding(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // A full invalidate is passed on, so the included layouts rebind as well.
        checkboxLayout.invalidateAll();
        verifyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs theirs too.
        return checkboxLayout.hasPendingBindings() || verifyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set through the generic setter; the view model goes only through
        // setViewModel.
        return false;
    }

    public WishlistUiState getViewModel() {
        return mViewModel;
    }

    public void setViewModel(WishlistUiState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, so a new model re-reads and re-registers each of its
            // flows.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The local ID becomes its bit, so an emission of the subscribed flow (ID 2) sets 0x4.
            // Returning true tells the base class to rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private static boolean valueOf(StateFlow<Boolean> flow) {
        return flow != null && safeUnbox(flow.getValue());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistUiState viewModel = mViewModel;
        // 0x19 is full invalidate, view model and enabled. With no view model the flow is null,
        // its registration is dropped and the button is disabled.
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<Boolean> enabled = viewModel != null ? viewModel.getEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabled);
            btnSubscribeWishlist.setEnabled(valueOf(enabled));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            StateFlow<Boolean> progress = viewModel != null ? viewModel.getProgress() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, progress);
            btnSubscribeWishlist.updateLoading(valueOf(progress));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            StateFlow<Boolean> subscribed = viewModel != null ? viewModel.getSubscribed() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, subscribed);
            // A subscribed value of true hides the button; false, a null value or no model keeps
            // it visible.
            btnSubscribeWishlist.setVisibility(valueOf(subscribed) ? View.GONE : View.VISIBLE);
        }
        executeBindingsOn(checkboxLayout);
        executeBindingsOn(verifyLayout);
    }
}
