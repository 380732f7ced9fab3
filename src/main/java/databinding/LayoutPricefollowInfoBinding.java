/*
 * Shows the price StateFlow of a LanlaLorUiState in one TextView. setState marks bit 0x2 and asks
 * for a rebind. executeBindings then registers the price flow as local field 0 and writes its
 * current value. Each later emission returns through onFieldChange as bit 0x1 and triggers another
 * pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorUiState;
import kotlinx.coroutines.flow.StateFlow;

/** Binding for layout_lanlalor_info. Dirty bits: 0x1 price, 0x2 state, 0x4 full invalidate. */
public class LayoutPricefollowInfoBinding extends ViewDataBinding {

    /**
     * Slot 1 of the bindings array is the price text; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPricefollowPrice, 1);
    }

    public final LinearLayout layoutRoot;
    public final TextView tvPrice;
    protected LanlaLorUiState mState;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutPricefollowInfoBinding(Object bindingComponent, View root, Object[] bindings) {
        // One local observable field, the price flow in slot 0.
        super(bindingComponent, root, 1);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.tvPrice = (TextView) bindings[1];
        this.layoutRoot.setTag(null);
        invalidateAll();
    }

    public static LayoutPricefollowInfoBinding bind(View view) {
        return new LayoutPricefollowInfoBinding(null, view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setState(LanlaLorUiState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored and asks for no rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets an emission during the pass
            // schedule a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanlaLorUiState state = mState;
        // 0x7 covers all three bits, so a price change, a new state or a full invalidate all
        // rewrite the text.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<String> price = state != null ? state.getPrice() : null;
            // Passing null when there is no state stops observing the previous state's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, price);
            // A null state or flow sets null text, which shows the TextView empty.
            tvPrice.setText(price != null ? price.getValue() : null);
        }
    }
}
