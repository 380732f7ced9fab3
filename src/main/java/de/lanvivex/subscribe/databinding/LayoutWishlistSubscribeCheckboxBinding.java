/*
 * Data binding for the wishlist subscribe options. It shows or hides the two checkboxes and the
 * whole block from three StateFlows of a WishlistUiState, and wires the skip text to a listener.
 * bindState and setSkipListener each set their bit and request a rebind, flow emissions arrive
 * through onFieldChange, and executeBindings reruns only the blocks whose bits are set.
 */
package de.lanvivex.subscribe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.subscribe.R;
import de.lanvivex.subscribe.ui.wishlist.WishlistUiState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for layout_wishlist_subscribe_checkbox. Dirty bits: 0x1 keepMeLoggedInVisible, 0x2
 * newsletterVisible, 0x4 subscribed, 0x8 state, 0x10 skip listener, 0x20 full invalidate.
 */
public class LayoutWishlistSubscribeCheckboxBinding extends ViewDataBinding {

    /**
     * These are slots 1 to 3 of the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verifyCheckBox, 1);
        sViewsWithIds.put(R.id.newsletterCheckbox, 2);
        sViewsWithIds.put(R.id.tvWishlistSkip, 3);
    }

    public final LinearLayout layoutRoot;
    public final CheckBox verifyCheckBox;
    public final CheckBox newsletterCheckbox;
    public final TextView skipText;
    protected WishlistUiState mState;
    protected Function0<kotlin.Unit> mSkipListener;
    public long mDirtyFlags = -1L;

    public LayoutWishlistSubscribeCheckboxBinding(Object bindingComponent, View root, Object[] bindings) {
        // Three observed fields, local IDs 0 to 2, one for each flow in executeBindings.
        super(bindingComponent, root, 3);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.verifyCheckBox = (CheckBox) bindings[1];
        this.newsletterCheckbox = (CheckBox) bindings[2];
        this.skipText = (TextView) bindings[3];
        this.layoutRoot.setTag(null);
        invalidateAll();
    }

    public static LayoutWishlistSubscribeCheckboxBinding bind(View view) {
        return new LayoutWishlistSubscribeCheckboxBinding(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, so a full invalidate reruns all four
            // blocks.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; it has no includes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // State and listener are set only through bindState and setSkipListener.
        return false;
    }

    public void bindState(WishlistUiState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setSkipListener(Function0<kotlin.Unit> skipListener) {
        this.mSkipListener = skipListener;
        synchronized (this) {
            // Bit 0x10 is only in the listener's mask, so a new listener does not re-read the
            // flows.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // ID 0, 1 or 2 sets bit 0x1, 0x2 or 0x4, the same bits the first three masks test.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistUiState state = mState;
        // 0x29 is full invalidate, state and keepMeLoggedInVisible. With no state, flow or value,
        // the checkbox is GONE.
        if ((dirtyFlags & 0x29L) != 0) {
            StateFlow<Boolean> pushVisible = state != null ? state.getKeepMeLoggedInVisible() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pushVisible);
            verifyCheckBox.setVisibility(valueOf(pushVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            StateFlow<Boolean> newsletterVisible = state != null ? state.getNewsletterVisible() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, newsletterVisible);
            newsletterCheckbox.setVisibility(valueOf(newsletterVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The options give way to the confirm note once subscribed.
            StateFlow<Boolean> subscribed = state != null ? state.getSubscribed() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, subscribed);
            // A null state or value keeps the block visible, the reverse of the checkboxes'
            // default.
            layoutRoot.setVisibility(valueOf(subscribed) ? View.GONE : View.VISIBLE);
        }
        // 0x30 is full invalidate and listener only, so state changes leave the click listener as
        // it is.
        if ((dirtyFlags & 0x30L) != 0) {
            final Function0<kotlin.Unit> skipListener = mSkipListener;
            // A null listener clears the click handler. The final copy fixes the listener seen at
            // this pass; a later setSkipListener rebinds a new one.
            skipText.setOnClickListener(skipListener == null ? null : v -> skipListener.invoke());
        }
    }
}
