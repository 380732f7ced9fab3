/*
 * Binds the same ViewState as DeleteInfoBinding to a smaller layout. It passes null for the top
 * frame and the subtitle view, so only the bottom frame and the title view are touched.
 * setDeleteInfo() and the two flow listeners set dirty bits under the lock. executeBindings()
 * reads both flows in one pass whichever bit is set and re-registers them in slots 0 and 1. It
 * then writes the bottom frame's content description and the combined title text.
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
import app.resources6.DimenResources;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;

import de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Compact delete profile info layout with no top frame and no subtitle view. The title shows both
 * messages, one after the other. Dirty bits match DeleteInfoBinding: 0x1 message, 0x2 secondary message,
 * 0x4 new state, 0x8 full rebind.
 */
public class DeleteInfoCompactBinding extends DeleteProfileInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CommonIdResources.toolbar, 3);
        sViewsWithIds.put(IdResources.cvBottomPanel, 4);
        sViewsWithIds.put(IdResources.btnResetPass, 5);
    }
    public final ConstraintLayout rootLayout;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public DeleteInfoCompactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DeleteInfoCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two flow slots. The nulls fill the top frame and
        // subtitle view positions of the shared superclass, which this class never dereferences.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (CardView) bindings[4]
            , null
            , (FrameLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[2]
            , null
            );
        // Only the views found through binding tags have their tags cleared: root 0, bottom frame
        // 1 and title 2. The toolbar, panel and button are id-mapped.
        this.bottomFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 in place of the initial -1, so the first executeBindings() reads and applies
        // everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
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
    /**
     * Reacts only to _all. For any other field id it returns false and leaves the flags untouched.
     */
    private boolean onChangeMessage(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryMessage(StateFlow StateFlow, int fieldId) {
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

        // The state is only stored here. Its flows are read and re-registered at the next
        // executeBindings().
        this.deleteInfo = DeleteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            // 0x8 lies inside both the 0xf and 0xd masks, so a full rebind writes both the
            // description and the title.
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

        if ((dirtyFlags & 0xfL) != 0) {


                // One branch serves every bit, so a change in either flow still re-reads and
                // re-registers both.
                if (deleteInfo != null) {
                    // read deleteInfo.message
                    deleteInfoMessage = deleteInfo.getTitle();
                    // read deleteInfo.secondaryMessage
                    secondaryMessageAddress = deleteInfo.getMessage();
                }


                    // Slots 0 and 1 must match the cases in onFieldChange(). Null is passed when the state is
                    // null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deleteInfoMessage);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, secondaryMessageAddress);


                if (deleteInfoMessage != null) {
                    // Each observable holds the view model's text or null.
                    messageGet = (String) deleteInfoMessage.getValue();
                }
                if (secondaryMessageAddress != null) {
                    secondaryMessageGet = (String) secondaryMessageAddress.getValue();
                }
        }
        // 0xd leaves out the secondary message bit. With flags 0x2 the content description is not
        // rewritten, even though messageGet was just read.
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomFrame.setContentDescription(messageGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Worked example: a secondary message "A" and a message "B" give "AB", with no
            // separator. A secondary "A" and a null message give "A". Both null give an empty
            // string, which clears the title.
            this.titleView.setText((secondaryMessageGet != null ? secondaryMessageGet : "") + (messageGet != null ? messageGet : ""));
        }
    }
}
