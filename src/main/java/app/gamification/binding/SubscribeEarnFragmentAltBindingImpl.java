/*
 * Binds the subscribe-to-earn screen to a SubscribeViewModel. The model's progress, button text,
 * reward state and button-enabled StateFlows drive the subscribe button's enabled, loading and
 * text states and the page a view flipper shows. setViewModel and every observed emission set a
 * bit in mDirtyFlags and lead to a scheduled rebind. executeBindings then reads only the flows
 * whose bits are set, re-registers them for observation and writes the matching views. Two
 * included bindings, for the check-in block and the notifications block, share this binding's
 * lifecycle owner, invalidation and pending state, and are rebound at the end of every pass.
 */
package app.gamification.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.animation2.ButtonLoader;
import kotlinx.coroutines.flow.StateFlow;
import app.gamification.BR;
import app.gamification.R;
import app.ui.text.ViewFlipperExtensionsKt;
import ui.text2.TextViewExtKt;

import de.lanvivex.gamification.fragment.subscribe.RewardItem;
import de.lanvivex.gamification.fragment.subscribe.SubscribeViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;

public class SubscribeEarnFragmentAltBindingImpl extends SubscribeEarnFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under slot 1, the flipper; layout_subscribe_to_earn fills slot 3 and
        // layout_activate_notifications slot 4 of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_subscribe_to_earn", "layout_activate_notifications"},
                new int[]{3, 4},
                new int[]{R.layout.layout_subscribe_to_earn, R.layout.layout_activate_notifications});
        // Only the divider is found by id; it lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.R.id.viewSubscribeCheckInDivider, 5);
    }

    /**
     * Bits are 0x1 progress, 0x2 notifications binding, 0x4 button text, 0x8 reward state, 0x10
     * button enabled, 0x20 check-in binding, 0x40 view model replaced and 0x80 full invalidation;
     * the constructor's invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;
    public SubscribeEarnFragmentAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubscribeEarnFragmentAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 flipper, 2 subscribe button, 3 check-in binding, 4 notifications
        // binding and 5 divider. The 6 is the count of local field ids handled in onFieldChange:
        // 0, 2, 3 and 4 are StateFlows, 1 and 5 the included bindings.
        super(bindingComponent, root, 6
                , (TwoStateButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ActivateNotificationsFragmentBinding) bindings[4]
                , (SubscribeCheckInBinding) bindings[3]
                , (AutoResizeViewFlipp) bindings[1]
                , (View) bindings[5]
        );
        // Drops the binding tags the layout put on the views that carry expressions or includes.
        this.subscribeButton.setTag(null);
        this.constraintRoot.setTag(null);
        // Registers both included bindings as children so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.activateNotifications);
        setContainedBinding(this.subscribeCheckIn);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask of executeBindings, so the next pass re-reads all four
            // flows.
            mDirtyFlags = 0x80L;
        }
        // The children are reset too, so hasPendingBindings stays true until all three bindings
        // have run.
        subscribeCheckIn.invalidateAll();
        activateNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in turn, stopping at the first pending one.
        if (subscribeCheckIn.hasPendingBindings()) {
            return true;
        }
        if (activateNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3 and 4 match the StateFlow registrations made in executeBindings with the
        // same numbers; 1 and 5 are the included bindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressValue((StateFlow) object, fieldId);
            case 1 :
                return onChangeIncludeBinding((ActivateNotificationsFragmentBinding) object, fieldId);
            case 2 :
                return onChangeButtonText((StateFlow) object, fieldId);
            case 3 :
                return onChangeRewardState((StateFlow) object, fieldId);
            case 4 :
                return onChangeButtonEnabled((StateFlow) object, fieldId);
            case 5 :
                return onChangeCheckInBinding((SubscribeCheckInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressValue(StateFlow ProgressValue, int fieldId) {
        // A StateFlow emission arrives as BR._all; only then is bit 0x1 set and true returned,
        // which makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBinding(ActivateNotificationsFragmentBinding IncludeBinding, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings, so it only keeps the binding pending; the
        // included binding itself is rebound by executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(StateFlow ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardState(StateFlow RewardState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(StateFlow ButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckInBinding(SubscribeCheckInBinding CheckInBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Like 0x2, bit 0x20 leads to no view write here; it only marks a pass as due.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SubscribeViewModel viewModel) {
        // Stored before the bit is set, so the pass scheduled below reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask, so a new model re-reads and re-registers all four flows.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // StateFlow registrations made in executeBindings are collected against this owner, and
        // both children receive the same one.
        super.setLifecycleOwner(lifecycleOwner);
        this.subscribeCheckIn.setLifecycleOwner(lifecycleOwner);
        this.activateNotifications.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock; a flow emitting during the pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model, a flow or its value is null: false for both booleans, a
        // null text id and page 0.
        StateFlow viewModelProgress = null;
        Boolean viewModelProgressGetValue = null;
        boolean viewModelProgressUnboxed = false;
        StateFlow viewModelButtonText = null;
        Integer viewModelButtonTextGetValue = null;
        StateFlow viewModelRewardState = null;
        RewardItem viewModelRewardStateGetValue = null;
        int viewModelRewardStatePageIndex = 0;
        StateFlow viewModelButtonEnabled = null;
        Boolean viewModelButtonEnabledGetValue = null;
        boolean viewModelButtonEnabledUnboxed = false;
        SubscribeViewModel viewModel = this.viewModel;

        // 0xdd is the union of the four masks below; 0x2 and 0x20 are left out because no view
        // depends on them.
        if ((dirtyFlags & 0xddL) != 0) {
            // 0xc1 is 0x80, 0x40 and 0x1 together: full invalidation, a new model or a progress
            // emission. If only the buttonText flow emitted, dirtyFlags is 0x4, 0x4 & 0xc1 is 0,
            // and only the 0xc4 branch runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Re-registers slot 0 each time this branch runs, so after a model swap the new
                // model's flow is the observed one and its emissions return as onFieldChange id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = (Boolean) viewModelProgress.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing flow or value means not
                // loading.
                viewModelProgressUnboxed = safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = (Integer) viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardState
                    viewModelRewardState = viewModel.getRewardState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelRewardState);

                if (viewModelRewardState != null) {
                    // read viewModel.rewardState.getValue()
                    viewModelRewardStateGetValue = (RewardItem) viewModelRewardState.getValue();
                }

                // With a null flow or value the index stays 0, so the flipper shows page 0.
                if (viewModelRewardStateGetValue != null) {
                    // read viewModel.rewardState.getValue().getPageIndex()
                    viewModelRewardStatePageIndex = viewModelRewardStateGetValue.getPageIndex();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelButtonEnabled);

                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledGetValue = (Boolean) viewModelButtonEnabled.getValue();
                }
                // A null value here also gives false, which disables the button.
                viewModelButtonEnabledUnboxed = safeUnbox(viewModelButtonEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each view write uses the same mask as its read, so a view is touched only when its
            // input could have changed.
            this.subscribeButton.setEnabled(viewModelButtonEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ButtonLoader.setButtonLoading(this.subscribeButton, viewModelProgressUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Passes the Integer as read, which is null when no model or value exists; the third
            // argument is always null.
            TextViewExtKt.setTextWithArgs(this.subscribeButton, viewModelButtonTextGetValue, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewFlipperExtensionsKt.setCurrentPageAnimated(this.viewFlipper, viewModelRewardStatePageIndex);
        }
        // The children run last on every pass, whatever bits were set.
        executeBindingsOn(this.subscribeCheckIn);
        executeBindingsOn(this.activateNotifications);
    }
}
