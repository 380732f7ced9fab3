/*
 * Binds the wishlist subscribe screen: a submit button, a view flipper holding three included
 * sub-bindings, and those sub-bindings. Emissions from four view-model StateFlows, setViewModel()
 * and notices from the includes each set one dirtyFlags bit. executeBindings() takes those bits,
 * re-reads only the flows their masks select, and sets the button's enabled, loading and text
 * states and the flipper's shown child. Every pass then runs the includes' own pending bindings.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() also reach all three includes, so
 * the tree behaves as one binding.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeLayoutIds;
import ui.helper.ButtonAndCardViewsKt;
import de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeStatus;
import de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;
import ui.helper.TextViewUtils;
import app.ui.text.ViewFlipperExtensionsKt;

public class SubscribeFullBindingImpl extends WishlistSubscribeBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. The three included layouts live inside the view in slot 1 and fill
        // slots 3, 4 and 5 in listed order; names, slot indexes and layout ids must stay aligned
        // position by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[]{"layout_wishlist_subscribe_checkbox", "layout_wishlist_subscribe_verify", "layout_wishlist_activate_notifications"}
                , new int[]{3, 4, 5}
                , new int[]{SubscribeLayoutIds.layout_wishlist_subscribe_checkbox, SubscribeLayoutIds.layout_wishlist_subscribe_verify, SubscribeLayoutIds.layout_wishlist_activate_notifications});
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and fills slot 6.
        sViewsWithIds.put(IdResources.viewSubscribeCheckInDivider, 6);
    }

    /**
     * Bits: 0x1, 0x2 and 0x40 for the includes at local ids 0, 1 and 6; 0x4 to 0x20 for the flows
     * at ids 2 to 5; 0x80 for a new view model; 0x100 for invalidateAll(). The initial -1 sets
     * them all until the constructor's invalidateAll().
     */
    public long dirtyFlags = -1;

    public SubscribeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubscribeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the local field count, ids 0 to 6 as handled in onFieldChange().
        // Includes are cast to their abstract binding types, so any subclass of those types fits
        // the slot.
        super(bindingComponent, root, 7
                , (TwoStateButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (app.subscribe.binding.BaseActivateNotificationsBinding) bindings[5]
                , (app.subscribe.binding.WishlistSubscribeCheckboxBindingBase) bindings[3]
                , (app.subscribe.binding.SubscribeVerifyBinding) bindings[4]
                , (AutoResizeViewFlipp) bindings[1]
                , (View) bindings[6]
        );
        this.subscribeButton.setTag(null);
        this.rootLayout.setTag(null);
        // Each include is linked to this binding as its containing binding, so its rebind requests
        // are passed up to this one.
        setContainedBinding(this.activateNotifications);
        setContainedBinding(this.checkboxLayout);
        setContainedBinding(this.verifyLayout);
        this.flipper.setTag(null);
        // Runs after the view fields and include links are in place, since it reaches into both.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then the includes in order checkbox, verify,
        // notifications, stopping at the first with pending work.
        if (checkboxLayout.hasPendingBindings()) {
            return true;
        }
        if (verifyLayout.hasPendingBindings()) {
            return true;
        }
        if (activateNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every update mask of executeBindings(). Each include is reset too, so the whole tree
            // rebinds.
            dirtyFlags = 0x100L;
        }
        checkboxLayout.invalidateAll();
        verifyLayout.invalidateAll();
        activateNotifications.invalidateAll();
        // The includes are invalidated before the rebind request, so the pass it starts finds them
        // dirty too.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 6 are the included bindings. Cases 2 to 5 are the observables registered
        // in executeBindings(): progress, buttonTitle, viewState, allowSubmit.
        switch (localFieldId) {
            case 0:
                return onVerifyChanged((app.subscribe.binding.WishlistSubscribeCheckboxBindingBase) object, fieldId);
            case 1:
                return onSubscribeChanged((app.subscribe.binding.SubscribeVerifyBinding) object, fieldId);
            case 2:
                return onCheckChanged((StateFlow) object, fieldId);
            case 3:
                return onSubtitleChanged((StateFlow) object, fieldId);
            case 4:
                return onTitleChanged((StateFlow) object, fieldId);
            case 5:
                return onProgressChanged((StateFlow) object, fieldId);
            case 6:
                return onNotifyChanged((app.subscribe.binding.BaseActivateNotificationsBinding) object, fieldId);
        }
        // Any other local id reports no change.
        return false;
    }

    private boolean onVerifyChanged(app.subscribe.binding.WishlistSubscribeCheckboxBindingBase object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                // Include bits 0x1, 0x2 and 0x40 are in no update mask. They keep hasPendingBindings() true but
                // change no view here; the includes are handled at the end of executeBindings() in any case.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubscribeChanged(app.subscribe.binding.SubscribeVerifyBinding object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This and the next three handlers cover the flows at ids 2 to 5; each sets its bit (0x4, 0x8,
     * 0x10, 0x20) only when fieldId equals IntCodes.first and returns false otherwise.
     */
    private boolean onCheckChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(StateFlow object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onNotifyChanged(app.subscribe.binding.BaseActivateNotificationsBinding object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same owner is handed to every include, so their StateFlow registrations use the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.checkboxLayout.setLifecycleOwner(lifecycleOwner);
        this.verifyLayout.setLifecycleOwner(lifecycleOwner);
        this.activateNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed in one locked step; bits set while this pass runs stay for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WishlistSubscribeViewModel viewModel = this.viewModel;

        StateFlow viewModelProgress = null;
        boolean viewModelProgressGet = false;
        StateFlow viewModelButtonTitle = null;
        StateFlow viewModelViewState = null;
        StateFlow viewModelAllowSubmit = null;
        int viewModelViewStateChildIndex = 0;
        boolean viewModelAllowSubmitGet = false;
        Integer viewModelButtonTitleGet = null;
        WishlistSubscribeStatus viewModelViewStateGet = null;

        // 0x1bc is 0x100 | 0x80 | 0x20 | 0x10 | 0x8 | 0x4: invalidate-all, a new view model or any
        // of the four flows.
        if ((dirtyFlags & 0x1bcL) != 0) {


            // Progress block: bit 0x4 plus 0x80 and 0x100. Example: only progress emits, flags are
            // 0x4, and of the four view setters below only setButtonLoading runs.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelProgress);


                // A null flow or value unboxes to false, so with no view model false is passed to
                // setButtonLoading.
                viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? (Boolean) viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelButtonTitle);

                // Without a flow the title stays null, and null is what reaches setTextRes.
                if (viewModelButtonTitle != null) {
                    viewModelButtonTitleGet = (Integer) viewModelButtonTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelViewState);

                if (viewModelViewState != null) {
                    viewModelViewStateGet = (WishlistSubscribeStatus) viewModelViewState.getValue();
                }
                // With no state the index stays 0, so the flipper is asked for its first child.
                if (viewModelViewStateGet != null) {
                    // flipper child shown for the current state
                    viewModelViewStateChildIndex = viewModelViewStateGet.getChildIndex();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allowSubmit
                    viewModelAllowSubmit = viewModel.getAllowSubmit();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAllowSubmit);


                // Null unboxes to false, so the submit button stays disabled until allowSubmit
                // holds true.
                viewModelAllowSubmitGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowSubmit != null ? (Boolean) viewModelAllowSubmit.getValue() : null);
            }
        }
        // Each view setter uses the mask that computed its value, so defaults never overwrite a
        // view whose inputs did not change.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.subscribeButton.setEnabled(viewModelAllowSubmitGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ButtonAndCardViewsKt.setButtonLoading(this.subscribeButton, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewUtils.setTextRes(this.subscribeButton, viewModelButtonTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewFlipperExtensionsKt.setDisplayedChild(this.flipper, viewModelViewStateChildIndex);
        }
        // After this binding's own views are set, each include runs its own pending bindings on
        // every pass, whatever this binding's flags were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(checkboxLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(verifyLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(activateNotifications);
    }

    @Override
    public void setViewModel(WishlistSubscribeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all four flow masks, so a new view model re-reads and re-registers every
            // flow.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

    /**
     * Accepts only IntCodes.third, routing it to setViewModel() and returning true; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (IntCodes.third == variableId) {
            setViewModel((WishlistSubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
