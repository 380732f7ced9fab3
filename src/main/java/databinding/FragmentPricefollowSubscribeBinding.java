/*
 * Keeps the subscribe button in step with a LanlaLorUiState. setState stores the state and marks
 * it dirty. executeBindings then reads the state's enabled and progress StateFlows, registers them
 * in local slots 0 and 1, and pushes their values to the button. Later emissions come back through
 * onFieldChange, which marks only the matching bit, so the next pass redoes just that part. The
 * two included layouts are invalidated, checked and bound together with this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorUiState;
import de.lanvivex.ui.component.button.TwoStateButton;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for fragment_lanlalor_subscribe, with its two included layouts. Dirty bits: 0x1 enabled,
 * 0x2 progress, 0x4 state, 0x8 full invalidate.
 */
public class FragmentPricefollowSubscribeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsLayout, 1);
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.btnSubscribeLanlalor, 3);
    }

    public final LinearLayout layoutRoot;
    public final LayoutPricefollowCheckboxBinding optionsLayout;
    public final LayoutPricefollowInfoBinding infoLayout;
    public final TwoStateButton btnSubscribeLanlalor;
    protected LanlaLorUiState mState;
    public long mDirtyFlags = -1L;

    public FragmentPricefollowSubscribeBinding(Object bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each StateFlow registered in executeBindings.
        super(bindingComponent, root, 2);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.optionsLayout = LayoutPricefollowCheckboxBinding.bind((View) bindings[1]);
        this.infoLayout = LayoutPricefollowInfoBinding.bind((View) bindings[2]);
        this.btnSubscribeLanlalor = (TwoStateButton) bindings[3];
        this.layoutRoot.setTag(null);
        // Replaces the initial -1 with only the full-invalidate bit, which both masks in
        // executeBindings contain, so the first pass runs both button updates.
        invalidateAll();
    }

    public static FragmentPricefollowSubscribeBinding bind(View view) {
        return new FragmentPricefollowSubscribeBinding(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        optionsLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no flags of its own are set, work is still pending if either included layout has
        // some.
        return optionsLayout.hasPendingBindings() || infoLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setState(LanlaLorUiState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any id other than 0 sets the progress bit, but only ids 0 and 1 are reported as
            // handled.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanlaLorUiState state = mState;
        // 0xd is 0x1|0x4|0x8, so a new state or full invalidate reruns this block. An enabled
        // emission (0x1) reruns only this block, because 0x1 is not in 0xe.
        if ((dirtyFlags & 0xdL) != 0) {
            StateFlow<Boolean> enabled = state != null ? state.getEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabled);
            // A null state, flow or value leaves the button disabled, because safeUnbox turns a
            // null Boolean into false.
            btnSubscribeLanlalor.setEnabled(enabled != null && safeUnbox(enabled.getValue()));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            StateFlow<Boolean> progress = state != null ? state.getProgress() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, progress);
            btnSubscribeLanlalor.updateLoading(progress != null && safeUnbox(progress.getValue()));
        }
        executeBindingsOn(optionsLayout);
        executeBindingsOn(infoLayout);
    }
}
