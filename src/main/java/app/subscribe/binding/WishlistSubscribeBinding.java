/*
 * Binds the wishlist subscribe layout: a subscribe button, a view flipper that holds three
 * included layouts, and a divider, all driven by one view model. executeBindings registers and
 * reads four of the view model's StateFlows (progress, button text, status and enabled). It uses
 * them to set the button's loading state, text and enabled state and the flipper's page. Each
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 * The flags have one bit per observed field, then a view-model bit, then a full-rebind bit.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import kotlinx.coroutines.flow.StateFlow;
import ui.helper.ButtonAndCardViewsKt;

public class WishlistSubscribeBinding extends app.subscribe.binding.WishlistSubscribeBindingBase {

    /**
     * Slot 1, the flipper, contains the three includes whose bindings go into slots 3, 4 and 5;
     * the size 7 matches the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
            1
            , new String[] {"layout_wishlist_subscribe_checkbox", "layout_wishlist_subscribe_verify", "layout_wishlist_activate_notifications"}
            , new int[] {3, 4, 5}
            , new int[] {app.subscribe2.SubscribeLayoutIds.layout_wishlist_subscribe_checkbox, app.subscribe2.SubscribeLayoutIds.layout_wishlist_subscribe_verify, app.subscribe2.SubscribeLayoutIds.layout_wishlist_activate_notifications});
    }
    /**
     * Only the divider needs an id lookup; the other slots come from binding tags or includes.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdResources.viewSubscribeCheckInDivider, 6);
    }


    public WishlistSubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        this(bindingComponent, itemView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, itemView, 7, includedLayouts, viewIdMap));
    }
    public WishlistSubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] changeRecorderInternal) {
        // Seven observed fields, matching the INDEX_ constants 0 to 6: three child bindings and
        // four view model flows.
        super(bindingComponent, itemView, 7, (de.lanvivex.ui.component.button.TwoStateButton) changeRecorderInternal[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) changeRecorderInternal[0]
            , (app.subscribe.binding.BaseActivateNotificationsBinding) changeRecorderInternal[5]
            , (app.subscribe.binding.WishlistSubscribeCheckboxBindingBase) changeRecorderInternal[3]
            , (app.subscribe.binding.SubscribeVerifyBinding) changeRecorderInternal[4]
            , (de.lanvivex.ui.component.layout.AutoResizeViewFlipp) changeRecorderInternal[1]
            , (android.view.View) changeRecorderInternal[6]
            );
        this.subscribeButton.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this the containing binding of each child, so a rebind that a child requests is
        // routed through this one, which runs the children at the end of executeBindings.
        setContainedBinding(activateNotifications);
        setContainedBinding(checkboxLayout);
        setContainedBinding(verifyLayout);
        this.flipper.setTag(null);
        setRootTag(itemView);
        // rebind dirty flags
        invalidateAll();
    }

    private static final int INDEX_CHECKBOXLAYOUT = 0;
    private static final int INDEX_VERIFYLAYOUT = 1;
    private static final int INDEX_SUBMITPROGRESS = 2;
    private static final int INDEX_BUTTONTEXT = 3;
    private static final int INDEX_STATUS = 4;
    private static final int INDEX_ENABLED = 5;
    private static final int INDEX_ACTIVATENOTIFICATIONS = 6;
    /**
     * Bits: 0x1 checkbox child, 0x2 verify child, 0x4 progress, 0x8 button text, 0x10 status, 0x20
     * enabled, 0x40 notifications child, 0x80 viewModel set, 0x100 full rebind.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked outside this lock, and the first one that is pending ends the
        // search.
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
            // 256L is 0x100, the full-rebind bit, and every mask in executeBindings includes it.
            // The children are invalidated too, so the whole tree refreshes.
            dirtyFlags = 256L;
        }
        checkboxLayout.invalidateAll();
        verifyLayout.invalidateAll();
        activateNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each child, so their observations follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        checkboxLayout.setLifecycleOwner(lifecycleOwner);
        verifyLayout.setLifecycleOwner(lifecycleOwner);
        activateNotifications.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is the only variable here; any other id returns false.
        if (IntCodes.third == variableId) {
            setViewModel((de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pageResId) {
        switch (index) {
            case INDEX_CHECKBOXLAYOUT: {
                return onChangeCheckboxLayout((app.subscribe.binding.WishlistSubscribeCheckboxBindingBase) view, pageResId);
            }
            case INDEX_VERIFYLAYOUT: {
                return onChangeVerifyLayout((app.subscribe.binding.SubscribeVerifyBinding) view, pageResId);
            }
            case INDEX_SUBMITPROGRESS: {
                return onChangeSubmitProgress((StateFlow) view, pageResId);
            }
            case INDEX_BUTTONTEXT: {
                return onChangeButtonText((StateFlow) view, pageResId);
            }
            case INDEX_STATUS: {
                return onChangeStatus((StateFlow) view, pageResId);
            }
            case INDEX_ENABLED: {
                return onChangeEnabled((StateFlow) view, pageResId);
            }
            case INDEX_ACTIVATENOTIFICATIONS: {
                return onChangeActivateNotifications((app.subscribe.binding.BaseActivateNotificationsBinding) view, pageResId);
            }
        }
        return false;
    }
    /**
     * All seven change handlers share one shape: a change tagged with IntCodes.first sets that
     * field's bit and returns true, and any other id leaves the flags unchanged and returns false.
     */
    public final boolean onChangeCheckboxLayout(app.subscribe.binding.WishlistSubscribeCheckboxBindingBase binding, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyLayout(app.subscribe.binding.SubscribeVerifyBinding binding, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitProgress(StateFlow progress, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(StateFlow buttonText, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(StateFlow status, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(StateFlow enabled, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivateNotifications(app.subscribe.binding.BaseActivateNotificationsBinding binding, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every per-flow mask, so a new view model causes all four flows to be
            // fetched and registered again.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // These locals keep their defaults when the view model or a flow is null: false for the
        // booleans, null for the text id and status, and page 0.
        long dirtyFlags = 0;
        boolean submitProgressLiveDataValue = false;
        StateFlow submitProgressLiveData = null;
        de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeStatus statusLiveDataValue = null;
        StateFlow statusLiveData = null;
        int statusPage = 0;
        StateFlow isEnabledLiveData = null;
        boolean isEnabledLiveDataValue = false;
        java.lang.Integer buttonTextLiveDataValue = null;
        StateFlow buttonTextLiveData = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel viewModel = this.viewModel;

        // 0x1bc is the union of the four flow masks, so this block is skipped when only the child
        // bits 0x1, 0x2 or 0x40 are set.
        if ((dirtyFlags & 0x1bcL) != 0) {
            // Example: a progress emission sets 0x4. Since 0x4 & 0x184 is nonzero, this branch
            // runs; since 0x4 & 0x188, 0x190 and 0x1a0 are all zero, the text, status and enabled
            // state are left as they are.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    submitProgressLiveData = viewModel.getProgress();
                }
                // Registers the current flow so its emissions come back to onFieldChange with this
                // index; a null flow drops the earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_SUBMITPROGRESS, submitProgressLiveData);
                submitProgressLiveDataValue = ViewDataBinding.safeUnbox(submitProgressLiveData != null ? ((java.lang.Boolean) submitProgressLiveData.getValue()) : (null));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    buttonTextLiveData = viewModel.getButtonText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_BUTTONTEXT, buttonTextLiveData);
                // Unlike the boolean flows, the text id is not unboxed, so a null flow or null
                // value reaches setTextFromRes as null.
                buttonTextLiveDataValue = buttonTextLiveData != null ? ((java.lang.Integer) buttonTextLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_STATUS, statusLiveData);
                statusLiveDataValue = statusLiveData != null ? ((de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeStatus) statusLiveData.getValue()) : (null);
                // A null status leaves statusPage at 0, and that 0 is what gets passed to the
                // flipper.
                if (statusLiveDataValue != null) {
                    statusPage = statusLiveDataValue.getPage();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    isEnabledLiveData = viewModel.getEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_ENABLED, isEnabledLiveData);
                isEnabledLiveDataValue = ViewDataBinding.safeUnbox(isEnabledLiveData != null ? ((java.lang.Boolean) isEnabledLiveData.getValue()) : (null));
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                this.subscribeButton.setEnabled(isEnabledLiveDataValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ButtonAndCardViewsKt.setButtonLoading(this.subscribeButton, submitProgressLiveDataValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            app.ui.text.AnnotatedTextBindingsKt.setTextFromRes(this.subscribeButton, buttonTextLiveDataValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            app.ui.text.ViewFlipperExtensionsKt.setCurrentPageAnimated(this.flipper, statusPage);
        }
        // The children are executed on every pass, whatever this binding's flags are, so each
        // child's own flags decide what it refreshes.
        executeBindingsOn(this.checkboxLayout);
        executeBindingsOn(this.verifyLayout);
        executeBindingsOn(this.activateNotifications);
    }

}
