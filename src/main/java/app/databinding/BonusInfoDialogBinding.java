/*
 * Binds a bonus info dialog layout to a State whose text, title and bonus are StateFlow<String>
 * values, each shown in its own TextView. setState stores the state, sets bit 0x8 and requests a
 * rebind. executeBindings then re-reads only the flows whose bits are dirty, registers each on its
 * local field id (text 0, title 1, bonus 2) and writes the text. An emission from a registered
 * flow comes back through onFieldChange, which sets that flow's bit so the next pass refreshes
 * only that view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.profile.databinding.FragmentBonusInfoBottomBinding;
import de.lanvivex.profile.dialog.bonusinfo.BonusInfoViewModel.State;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import kotlinx.coroutines.flow.StateFlow;
import res.BR;
import app.res.IdResources;

public class BonusInfoDialogBinding extends FragmentBonusInfoBottomBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 14 are found by these ids; slots 0 to 3, the root CoordinatorLayout and three
        // TextViews, are found by binding tag.
        sViewsWithIds.put(IdResources.snsvInfoBalance, 4);
        sViewsWithIds.put(IdResources.clInfoBalance, 5);
        sViewsWithIds.put(IdResources.viewBonusInfoDivider, 6);
        sViewsWithIds.put(IdResources.tvBonusInfoDialogTitle, 7);
        sViewsWithIds.put(IdResources.cvBonusInfo, 8);
        sViewsWithIds.put(IdResources.clBonusInfoInternal, 9);
        sViewsWithIds.put(IdResources.ivBalanceIcon, 10);
        sViewsWithIds.put(IdResources.cvBonusInfoButtons, 11);
        sViewsWithIds.put(IdResources.llBonusInfoButtons, 12);
        sViewsWithIds.put(IdResources.btnBonusInfoOk, 13);
        sViewsWithIds.put(IdResources.btnBonusInfoMore, 14);
    }
    /* flag mapping
        flag 0 (0x1L): bonusInfo.text
        flag 1 (0x2L): bonusInfo.title
        flag 2 (0x4L): bonusInfo.bonus
        flag 3 (0x8L): bonusInfo
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public BonusInfoDialogBinding(DataBindingComponent bindingComponent,
                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BonusInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three StateFlow registrations made in executeBindings;
        // null fills the superclass view arguments that no slot supplies.
        super(bindingComponent, root, 3
            , (TwoStateButton) bindings[14]
            , (TwoStateButton) bindings[13]
            , (ConstraintLayout) bindings[9]
            , null
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[8]
            , null
            , (CardView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , null
            , (LinearLayout) bindings[12]
            , (SafeNestedScrollView) bindings[4]
            , (TextView) bindings[2]
            , null
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.bonusView.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x10, so the first pass reads and registers every flow.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 is the text flow, 1 the
        // title flow and 2 the bonus flow.
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((StateFlow) object, fieldId);
            case 1 :
                return onBalanceChanged((StateFlow) object, fieldId);
            case 2 :
                return onBonusChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onAmountChanged(StateFlow object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flow dirty; returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBalanceChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBonusChanged(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textJavaLangStringText = null;
        StateFlow<String> bonusInfoText = null;
        State bonusInfo = null;
        StateFlow<String> bonusInfoBonus = null;
        StateFlow<String> bonusInfoTitle = null;
        String bonusInfoBonusGetValue = null;
        String bonusInfoTitleGetValue = null;
        // 0x1f covers all five bits, and each inner mask adds the state bit 0x8 and the
        // invalidate-all bit 0x10 to one flow bit. Example: if only the title flow emits, flags
        // are 0x2, so only the 0x1a block runs and only titleView is updated.
        if ((dirtyFlags & 0x1fL) != 0L) {
            bonusInfo = this.mState;
            if ((dirtyFlags & 0x19L) != 0L) {
                if (bonusInfo != null) {
                    bonusInfoText = bonusInfo.getText();
                }
                // Registering on field 0 follows the current state's flow; with a null state the
                // flow is null and the view gets null text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bonusInfoText);
                if (bonusInfoText != null) {
                    textJavaLangStringText = bonusInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (bonusInfo != null) {
                    bonusInfoTitle = bonusInfo.getTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bonusInfoTitle);
                if (bonusInfoTitle != null) {
                    bonusInfoTitleGetValue = bonusInfoTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (bonusInfo != null) {
                    bonusInfoBonus = bonusInfo.getBonus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bonusInfoBonus);
                if (bonusInfoBonus != null) {
                    bonusInfoBonusGetValue = bonusInfoBonus.getValue();
                }
            }
        }
        // The setters reuse the masks of the read blocks, so a view is written only when its value
        // was just recomputed.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.bonusView, bonusInfoBonusGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, textJavaLangStringText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, bonusInfoTitleGetValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the layout variable BR.state is accepted; any other id returns false and changes
        // nothing.
        if (BR.state == variableId) {
            setState((State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(State bonusInfo) {

        // Bit 0x8 dirties all three reads at once, because a new state brings new flows whose
        // registrations must replace those of the old one.
        this.mState = bonusInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

}
