/*
 * Binds a SubscribeUiState to a text and two checkboxes. The state's three StateFlows are
 * registered as local fields 0, 1 and 2, and each field's dirty bit is 1 shifted left by its slot.
 * setState marks 0x8, which is in every mask, so a new state re-reads all three flows. An emission
 * from one flow marks only its own bit, so the next executeBindings pass updates just that view.
 * The constructor's invalidateAll makes the first pass update all three.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.gamification.fragment.subscribe.SubscribeUiState;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for layout_subscribe_to_earn: the text naming the subscriptions offered and the e-mail
 * (primary) and push (secondary) checkboxes. Dirty bits: 0x1 primaryRequired, 0x2
 * secondaryRequired, 0x4 description, 0x8 state, 0x10 full invalidate.
 */
public class LayoutSubscribeToEarnBinding extends ViewDataBinding {

    /**
     * Maps the description text and the two checkboxes to slots 1 to 3 of the bindings array; slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubscribeSecondTextBlock, 1);
        sViewsWithIds.put(R.id.primarySwitch, 2);
        sViewsWithIds.put(R.id.secondarySwitch, 3);
    }

    public final LinearLayout clSubscribeRoot;
    public final AppCompatTextView tvSubscribeSecondTextBlock;
    public final CheckBox primarySwitch;
    public final CheckBox secondarySwitch;
    protected SubscribeUiState mState;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public LayoutSubscribeToEarnBinding(Object bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, one per StateFlow read in executeBindings.
        super(bindingComponent, root, 3);
        this.clSubscribeRoot = (LinearLayout) bindings[0];
        this.tvSubscribeSecondTextBlock = (AppCompatTextView) bindings[1];
        this.primarySwitch = (CheckBox) bindings[2];
        this.secondarySwitch = (CheckBox) bindings[3];
        this.clSubscribeRoot.setTag(null);
        invalidateAll();
    }

    public static LayoutSubscribeToEarnBinding bind(View view) {
        return new LayoutSubscribeToEarnBinding(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // No variable id is accepted, so the state is set only through setState.
        return false;
    }

    public void setState(SubscribeUiState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 are registered; any other id is ignored and asks for no rebind.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The bit equals the slot, so slot 0 marks 0x1, slot 1 marks 0x2 and slot 2 marks 0x4
            // (1L << 2), which matches mask 0x1c.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets an emission during the pass set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeUiState state = mState;
        // 0x19 is 0x1 (primary changed), 0x8 (new state) and 0x10 (full).
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<Boolean> primary = state != null ? state.primaryRequired() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, primary);
            // A null state, flow or value hides the checkbox; safeUnbox turns a null Boolean into
            // false.
            boolean visible = primary != null && safeUnbox(primary.getValue());
            primarySwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // 0x1a is 0x2 (secondary changed), 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            StateFlow<Boolean> secondary = state != null ? state.secondaryRequired() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, secondary);
            boolean visible = secondary != null && safeUnbox(secondary.getValue());
            secondarySwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // 0x1c is 0x4 (description changed), 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            StateFlow<Integer> description = state != null ? state.getDescription() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, description);
            // The flow carries a string resource id; a null state, flow or value gives 0.
            int textRes = description != null ? safeUnbox(description.getValue()) : 0;
            // 0 is not a valid resource id, so the text is left as it was rather than cleared; a
            // null state therefore keeps the last description shown.
            if (textRes != 0) {
                tvSubscribeSecondTextBlock.setText(textRes);
            }
        }
    }
}
