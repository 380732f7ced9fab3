/*
 * Connects the delete-profile info screen's ViewState to its views through two observed
 * StateFlows. setDeleteInfo() stores the state and marks it dirty. executeBindings() later reads
 * the state's two flows and re-registers them in local field slots 0 and 1. It then copies their
 * current strings into the title and subtitle views and into the content descriptions of the two
 * frames. When a registered flow emits, onFieldChange() sets that flow's own bit, so the next pass
 * refreshes just that text pair. Every flag update, and the read-and-clear in executeBindings(),
 * runs under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import accessibility.AccessibilityViewKt;
import ui.binding3.ViewBindingsKt;
import app.common.CommonIdResources;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;

import de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Binds a DeleteProfileViewModel.ViewState: its title (the message here) and its message (the
 * secondary message here) are observables holding text. Dirty bits are 0x1 for a message change, 0x2 for a secondary message
 * change, 0x4 for a new state and 0x8 for a full rebind.
 */
public class DeleteInfoBinding extends DeleteProfileInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, bottom card panel and reset button are found by id into slots 5, 6 and 7. The
     * other slots are filled from the views' binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CommonIdResources.toolbar, 5);
        sViewsWithIds.put(IdResources.cvBottomPanel, 6);
        sViewsWithIds.put(IdResources.btnResetPass, 7);
    }
    public final ConstraintLayout rootLayout;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public DeleteInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DeleteInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Slot 0 is the message and slot 1 the secondary message,
        // and onFieldChange() routes changes by that slot.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.topFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 in place of the initial -1, so the first executeBindings() takes both paths.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // Any other variable id returns false, so the caller knows it was not handled. A value
            // of the wrong type throws ClassCastException at this cast.
            setDeleteInfo((DeleteProfileViewModel.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((StateFlow) object, fieldId);
            case 1 :
                return onChangeSecondaryMessage((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(StateFlow StateFlow, int fieldId) {
        // Only a whole-value change (_all) marks the message dirty. Any other field id leaves the
        // flags alone and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryMessage(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDeleteInfo(DeleteProfileViewModel.ViewState DeleteInfo) {

        // The new state replaces the old one, but its flows are re-registered only in
        // executeBindings(). Until that pass runs, the old flows stay observed.
        this.deleteInfo = DeleteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear of the new variable, and requestRebind() then schedules
        // executeBindings().
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageGet = null;
        DeleteProfileViewModel.ViewState deleteInfo = this.deleteInfo;
        StateFlow deleteInfoMessage = null;
        StateFlow secondaryMessageAddress = null;
        String secondaryMessageGet = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // Worked example: the message flow emits and leaves flags at 0x1. Then 0x1 & 0xd is 1
            // and 0x1 & 0xe is 0, so only this branch runs and only the title view and bottom
            // frame are rewritten. The subtitle keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {
                if (deleteInfo != null) {
                    // read deleteInfo.message
                    deleteInfoMessage = deleteInfo.getTitle();
                }
                // Runs even when the state is null, passing null. Slot 0 here must match case 0 in
                // onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deleteInfoMessage);

                if (deleteInfoMessage != null) {
                    // The observable holds the view model's text or null.
                    messageGet = (String) deleteInfoMessage.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8: a secondary message emit, a new state or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (deleteInfo != null) {
                    // read deleteInfo.secondaryMessage
                    secondaryMessageAddress = deleteInfo.getMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, secondaryMessageAddress);

                if (secondaryMessageAddress != null) {
                    secondaryMessageGet = (String) secondaryMessageAddress.getValue();
                }
            }
        }
        // These are the same masks as the reads above, so a view is written only when its value
        // was just read. A skipped branch leaves its views with their earlier text rather than
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.topFrame.setContentDescription(secondaryMessageGet);
            this.subtitleView.setText(secondaryMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomFrame.setContentDescription(messageGet);
            this.titleView.setText(messageGet);
        }
    }
}
