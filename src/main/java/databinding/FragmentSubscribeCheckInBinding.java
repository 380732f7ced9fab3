/*
 * Drives the check-in subscribe screen from a SubscribeUiState. setState stores the state and
 * marks it dirty. executeBindings then reads three StateFlows from the state and registers each in
 * its own local slot (0 enabled, 1 progress, 2 page), so that later emissions come back through
 * onFieldChange. It applies their values to the button and the flipper. The included options
 * layout is invalidated, checked and bound along with this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.checkin.res.StringRes;
import app.ui.text.ViewFlipperExtensionsKt;
import de.lanvivex.gamification.fragment.subscribe.RewardItem;
import de.lanvivex.gamification.fragment.subscribe.SubscribeUiState;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for fragment_subscribe_check_in: the flipper with the options page (layoutOptions) and the
 * activate-notifications page, and the button, whose text follows the page. Dirty bits: 0x1
 * enabled, 0x2 progress, 0x4 page, 0x8 state, 0x10 full invalidate.
 */
public class FragmentSubscribeCheckInBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vfSubscribeViewFlipp, 1);
        sViewsWithIds.put(R.id.layoutOptions, 2);
        sViewsWithIds.put(R.id.btnSubscribeCheckIn, 3);
    }

    public final LinearLayout layoutRoot;
    public final AutoResizeViewFlipp vfSubscribeViewFlipp;
    public final LayoutSubscribeToEarnBinding layoutOptions;
    public final TwoStateButton btnSubscribeCheckIn;
    protected SubscribeUiState mState;
    public long mDirtyFlags = -1L;

    public FragmentSubscribeCheckInBinding(Object bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three flows registered in executeBindings.
        super(bindingComponent, root, 3);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.vfSubscribeViewFlipp = (AutoResizeViewFlipp) bindings[1];
        this.layoutOptions = LayoutSubscribeToEarnBinding.bind((View) bindings[2]);
        this.btnSubscribeCheckIn = (TwoStateButton) bindings[3];
        this.layoutRoot.setTag(null);
        // The constructor's full invalidate sets only 0x10, which all three masks in
        // executeBindings contain, so the first pass binds everything.
        invalidateAll();
    }

    public static FragmentSubscribeCheckInBinding bind(View view) {
        return new FragmentSubscribeCheckInBinding(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        layoutOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutOptions.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot ids 0, 1 and 2 become bits 0x1, 0x2 and 0x4. For example, a progress emission
            // on slot 1 sets 0x2 and reruns only the progress block.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeUiState state = mState;
        // Each mask is its own flow bit plus 0x8 and 0x10: 0x19 = 0x1|0x8|0x10, 0x1a =
        // 0x2|0x8|0x10 and 0x1c = 0x4|0x8|0x10. So a new state or a full invalidate refreshes all
        // three blocks.
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<Boolean> enabled = state != null ? state.getEnabled() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabled);
            // A null state, flow or value leaves the button disabled, because safeUnbox maps a
            // null Boolean to false.
            btnSubscribeCheckIn.setEnabled(enabled != null && safeUnbox(enabled.getValue()));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            StateFlow<Boolean> progress = state != null ? state.getProgress() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, progress);
            btnSubscribeCheckIn.updateLoading(progress != null && safeUnbox(progress.getValue()));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            StateFlow<RewardItem> page = state != null ? state.buttonActions() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, page);
            RewardItem item = page != null ? page.getValue() : null;
            // With no state or no current item, the flipper goes to page 0.
            ViewFlipperExtensionsKt.setCurrentPageAnimated(vfSubscribeViewFlipp, item != null ? item.getPageIndex() : 0);
            // Only RewardItem.SECOND shows the open-settings text; any other item, including null,
            // shows the confirm text.
            btnSubscribeCheckIn.setText(item == RewardItem.SECOND
                    ? StringRes.gamification_open_settings : StringRes.gamification_confirm);
        }
        // The included options layout binds after this binding's own updates.
        executeBindingsOn(layoutOptions);
    }
}
