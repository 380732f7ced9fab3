/*
 * Binds a LanlaLorUiState and a close callback to a layout that holds a close button and two
 * checkboxes. Each setter stores its value, sets its dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * masks match. The state's two Boolean StateFlows are registered as local fields 0 and 1, so every
 * value they emit comes back through onFieldChange, marks its bit and schedules another pass.
 * Because the constructor ends with invalidateAll, the first pass sets all three views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorUiState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for layout_lanlalor_checkbox. Dirty bits: 0x1 showPushOption, 0x2
 * showProgrammationOption, 0x4 state, 0x8 onCloseClick, 0x10 full invalidate.
 */
public class LayoutPricefollowCheckboxBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array read by the constructor; slot 0 is the
     * layout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibPricefollowClose, 1);
        sViewsWithIds.put(R.id.pushCheckBox, 2);
        sViewsWithIds.put(R.id.programmationCheckBox, 3);
    }

    public final LinearLayout layoutRoot;
    public final ImageButton closeButton;
    public final CheckBox pushCheckBox;
    public final CheckBox programmationCheckBox;
    protected LanlaLorUiState mState;
    protected Function0<kotlin.Unit> mOnCloseClick;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10; any
     * non-zero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutPricefollowCheckboxBinding(Object bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, slots 0 and 1, which hold the two
        // StateFlows registered in executeBindings.
        super(bindingComponent, root, 2);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.closeButton = (ImageButton) bindings[1];
        this.pushCheckBox = (CheckBox) bindings[2];
        this.programmationCheckBox = (CheckBox) bindings[3];
        this.layoutRoot.setTag(null);
        invalidateAll();
    }

    public static LayoutPricefollowCheckboxBinding bind(View view) {
        return new LayoutPricefollowCheckboxBinding(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is needed, because every mask in executeBindings
            // contains 0x10.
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
        // No variable id is accepted here, so the state and the callback can be set only through
        // setState and setOnCloseClick.
        return false;
    }

    public void setState(LanlaLorUiState state) {
        this.mState = state;
        synchronized (this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new state makes both flows be read and
            // registered again; the close listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setOnCloseClick(Function0<kotlin.Unit> onCloseClick) {
        this.mOnCloseClick = onCloseClick;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x18, so only the close listener is replaced.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Field 0 is the push flow and marks 0x1; any other id marks 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives during the pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanlaLorUiState state = mState;
        final Function0<kotlin.Unit> onCloseClick = mOnCloseClick;
        // 0x15 is 0x1 (push value changed), 0x4 (new state) and 0x10 (full). For example, after
        // setState 0x4 & 0x15 = 0x4, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {
            StateFlow<Boolean> showPush = state != null ? state.getShowPushOption() : null;
            // Re-registering swaps the flow observed in slot 0; with a null state it passes null
            // and stops observing the old flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showPush);
            // A null state, flow or value hides the checkbox; safeUnbox turns a null Boolean into
            // false.
            boolean visible = showPush != null && safeUnbox(showPush.getValue());
            pushCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // 0x16 is 0x2 (programmation value changed), 0x4 and 0x10.
        if ((dirtyFlags & 0x16L) != 0) {
            StateFlow<Boolean> showProgrammation = state != null ? state.getShowProgrammationOption() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showProgrammation);
            boolean visible = showProgrammation != null && safeUnbox(showProgrammation.getValue());
            programmationCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null callback removes the listener. The lambda holds the callback read at the
            // start of this pass, so a later setOnCloseClick takes effect only when its own pass
            // replaces the listener.
            closeButton.setOnClickListener(onCloseClick == null ? null : v -> onCloseClick.invoke());
        }
    }
}
