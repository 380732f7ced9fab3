/*
 * Concrete binding that maps the fragment_lanlalor_subscribe view tree into eight slots. It keeps
 * the button, preloader and flipper in step with five state flows read from LanlaLorViewModel.
 * Changes become bits in dirtyFlags: onFieldChange and setViewModel set bits and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the flows whose bits are set, applies
 * the matching view updates and then runs the three included bindings. Every read or write of
 * dirtyFlags holds the lock on this object.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.ui.text.ViewFlipperExtensionsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorUiState;
import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;
import de.lanvivex.ui.component.progress.PreloaderView;

import ui.helper.ButtonAndCardViewsKt;

import app.ui.extensions.WindowInsetsKt;

import app.resources8.IdResources;

import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeLayoutIds;

import app.flow3.o0_2;

public class LanlalorSubscribeBindingImpl extends LanlalorSubscribeBinding {
    /**
     * Eight slots: 0 root layout, 1 flipper, 2 button, 3 preloader, 4 to 6 the included layouts, 7
     * divider; the indices match the casts in the second constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Pending-work bits: 1 checkbox binding, 2 title, 4 notifications binding, 8 checked, 16
     * progress, 32 ui state, 64 activated, 128 price info binding, 256 view model, 512 full
     * refresh.
     */
    public long dirtyFlags;
    /**
     * Slot 3 of the mapped views; only this class keeps a reference to it.
     */
    public final PreloaderView preloader;

    static {
        // The three layouts are included inside slot 1, the flipper, and fill slots 4, 5 and 6.
        // Slot 4 becomes checkboxBinding, slot 5 (layout_lanlalor_activate_notifications)
        // becomes priceInfoBinding, and slot 6 becomes notificationsBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_lanlalor_checkbox", "layout_lanlalor_activate_notifications", "layout_lanlalor_success"}, new int[]{4, 5, 6}, new int[]{SubscribeLayoutIds.layout_lanlalor_checkbox, SubscribeLayoutIds.layout_lanlalor_activate_notifications, SubscribeLayoutIds.layout_lanlalor_success});
        // Lets mapBindings find the divider by its view id and place it in slot 7.
        VIEWS_WITH_IDS.put(IdResources.viewSubscribeCheckInDivider, 7);
    }

    public LanlalorSubscribeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the eight-slot array that the second constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public LanlalorSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (TwoStateButton) bindings[2], (ConstraintLayout) bindings[0], (SubscribeBaseBinding) bindings[5], (LanlaLorBinding2) bindings[4], (LanlaLorSuccessBinding) bindings[6], (AutoResizeViewFlipp) bindings[1], (View) bindings[7]);
        // All bits are set until invalidateAll at the end of the constructor replaces the value
        // with 512.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.layout.setTag(null);
        // Marks each included binding as contained by this one; invalidateAll, setLifecycleOwner
        // and executeBindings below also forward to all three.
        setContainedBinding(this.priceInfoBinding);
        setContainedBinding(this.checkboxBinding);
        setContainedBinding(this.notificationsBinding);
        this.preloader = (PreloaderView) bindings[3];
        this.preloader.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the included bindings after it; any pending work
        // in any of them makes the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.checkboxBinding.hasPendingBindings()) {
            return true;
        }
        if (this.priceInfoBinding.hasPendingBindings()) {
            return true;
        }
        return this.notificationsBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough, because it is part of every mask tested in executeBindings: the
            // next pass recomputes every value and reapplies the window insets.
            this.dirtyFlags = 512L;
        }
        this.checkboxBinding.invalidateAll();
        this.priceInfoBinding.invalidateAll();
        this.notificationsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either a slot passed to updateStateFlowRegistration (1, 3, 4, 5, 6) or
        // an included binding (0, 2, 7). Each handler only sets a dirty bit; the views change in a
        // later pass. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCheckboxBinding((LanlaLorBinding2) object, fieldId);
            case 1:
                return onChangeTitle((o0_2) object, fieldId);
            case 2:
                return onChangeNotifications((LanlaLorSuccessBinding) object, fieldId);
            case 3:
                return onChangeChecked((o0_2) object, fieldId);
            case 4:
                return onChangeProgress((o0_2) object, fieldId);
            case 5:
                return onChangeSubtitle((o0_2) object, fieldId);
            case 6:
                return onChangeActivated((o0_2) object, fieldId);
            case 7:
                return onChangeInfoLayout((SubscribeBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.checkboxBinding.setLifecycleOwner(owner);
        this.priceInfoBinding.setLifecycleOwner(owner);
        this.notificationsBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, telling the
        // caller the value was not taken.
        if (IntCodes.viewModel == variableId) {
            setViewModel((LanlaLorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LanlaLorViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 256 is in every flow mask, so the next pass re-reads and re-registers all five
            // flows from the new model.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(IntCodes.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeInfoLayout(SubscribeBaseBinding SubscribeBaseBinding, int fieldId) {
        // Only a whole-object change (IntCodes.all) marks the binding dirty; any other fieldId
        // returns false and sets nothing. Every onChange handler below follows the same rule.
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeCheckboxBinding(LanlaLorBinding2 LanlaLorBinding, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeNotifications(LanlaLorSuccessBinding LanlaLorSuccessBinding, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitle(o0_2 viewModelTitle, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeChecked(o0_2 viewModelChecked, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeActivated(o0_2 viewModelActivated, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeProgress(o0_2 viewModelProgress, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSubtitle(o0_2 viewModelSubtitle, int fieldId) {
        if (fieldId != IntCodes.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String title;
        boolean checked;
        boolean progress;
        int page;
        boolean activated;
        synchronized (this) {
            // Bits are read and zeroed in one locked step, so a change that arrives during this
            // pass sets fresh bits and is handled by a later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanlaLorViewModel viewModel = this.viewModel;
        // 890 is the union of the five flow masks, that is bits 2, 8, 16, 32 and 64 plus 256 and
        // 512. If none of them is set, no flow is read and the defaults below apply.
        if ((890 & dirty) != 0) {
            if ((770 & dirty) != 0) {
                o0_2 titleFlow = viewModel != null ? viewModel.getTitle() : null;
                // Re-registering whenever the block runs moves the listener from an old model's
                // flow to the current one; a later change on slot 1 comes back through
                // onFieldChange as bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleFlow);
                title = titleFlow != null ? (String) titleFlow.getValue() : null;
            } else {
                title = null;
            }
            if ((776 & dirty) != 0) {
                o0_2 checkedFlow = viewModel != null ? viewModel.getChecked() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, checkedFlow);
                // safeUnbox turns a null Boolean, from a null model or flow value, into false.
                checked = ViewDataBinding.safeUnbox(checkedFlow != null ? (Boolean) checkedFlow.getValue() : null);
            } else {
                checked = false;
            }
            if ((784 & dirty) != 0) {
                o0_2 progressFlow = viewModel != null ? viewModel.getProgress() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, progressFlow);
                progress = ViewDataBinding.safeUnbox(progressFlow != null ? (Boolean) progressFlow.getValue() : null);
            } else {
                progress = false;
            }
            if ((800 & dirty) != 0) {
                o0_2 stateFlow = viewModel != null ? viewModel.getUiState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, stateFlow);
                LanlaLorUiState viewModelValue = stateFlow != null ? (LanlaLorUiState) stateFlow.getValue() : null;
                // A missing ui state falls back to page 0.
                page = viewModelValue != null ? viewModelValue.getPage() : 0;
            } else {
                page = 0;
            }
            if ((832 & dirty) != 0) {
                o0_2 activatedFlow = viewModel != null ? viewModel.getActivated() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, activatedFlow);
                activated = ViewDataBinding.safeUnbox(activatedFlow != null ? (Boolean) activatedFlow.getValue() : null);
            } else {
                activated = false;
            }
        } else {
            activated = false;
            checked = false;
            progress = false;
            page = 0;
            title = null;
        }
        // Each view update uses the same mask as its value, so defaults for values that were
        // skipped are never written. Example: a title change sets only bit 2; 2 & 770 is non-zero
        // but 2 & 832 is zero, so the button text changes and enabled is left alone.
        if ((832 & dirty) != 0) {
            this.button.setEnabled(activated);
        }
        if ((dirty & 770) != 0) {
            this.button.setText(title);
        }
        if ((dirty & 784) != 0) {
            ButtonAndCardViewsKt.setButtonLoading(this.button, progress);
        }
        // Insets are applied only on a full refresh (512), not when only the view model changes.
        if ((dirty & 512) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.layout, true, false, true, true);
        }
        if ((dirty & 776) != 0) {
            VisibilityAdapters.setVisible(this.preloader, checked);
        }
        if ((dirty & 800) != 0) {
            ViewFlipperExtensionsKt.setCurrentPageAnimated(this.flipper, page);
        }
        // The included bindings run on every pass whatever bits were set; bits 1, 4 and 128 select
        // no block of their own here.
        ViewDataBinding.executeBindingsOn(this.checkboxBinding);
        ViewDataBinding.executeBindingsOn(this.priceInfoBinding);
        ViewDataBinding.executeBindingsOn(this.notificationsBinding);
    }
}
