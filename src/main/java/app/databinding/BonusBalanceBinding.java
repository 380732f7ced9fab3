package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;
import ui.binding3.ViewBindingsKt;
import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

/**
 * Binds the bonus balance dialog (default layout, which also holds the button card). Three text views follow the balance, description and
 * validity-period values of a BonusBalanceViewModel.ViewState. Dirty bits: 0x1 balance, 0x2
 * special-bonus validity period, 0x4 validity period, 0x8 description, 0x10 view state, 0x20 full
 * rebind.
 */
public class BonusBalanceBinding extends FragmentBonusBalanceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 17 are found by id. Indices 0 to 3 (the root and three text views) have no
        // entry here, so the 18 given to mapBindings must cover indices 0 through 17.
        sViewsWithIds.put(IdResources.snsvBonusBalance, 4);
        sViewsWithIds.put(IdResources.clBonusBalance, 5);
        sViewsWithIds.put(IdResources.viewBonusBalanceDivider, 6);
        sViewsWithIds.put(IdResources.tvBonusBalanceTitle, 7);
        sViewsWithIds.put(IdResources.ivBonusBalance, 8);
        sViewsWithIds.put(IdResources.tvBonusBalanceSubTitle, 9);
        sViewsWithIds.put(IdResources.cvBonusBalance, 10);
        sViewsWithIds.put(IdResources.clBonusBalanceInternal, 11);
        sViewsWithIds.put(IdResources.tvBalanceTitle, 12);
        sViewsWithIds.put(IdResources.ivBalanceIcon, 13);
        sViewsWithIds.put(IdResources.btnBonusBalanceOk, 14);
        sViewsWithIds.put(IdResources.btnBonusBalanceMore, 15);
        sViewsWithIds.put(IdResources.cvBonusBalanceButtons, 16);
        sViewsWithIds.put(IdResources.llBonusBalanceButtons, 17);
    }

    /**
     * All bits stay set until invalidateAll() replaces them with 0x20 at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public BonusBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public BonusBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observed value slots (0 to 3) that E dispatches and that executeBindings()
        // registers with ViewDataBindingKtx.c.
        super(
                bindingComponent,
                root,
                4,
                (TwoStateButton) bindings[15],
                (TwoStateButton) bindings[14],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[11],
                (CoordinatorLayout) bindings[0],
                (CardView) bindings[10],
                (CardView) bindings[16],
                (AppCompatImageView) bindings[13],
                (ImageView) bindings[8],
                (LinearLayout) bindings[17],
                (SafeNestedScrollView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (View) bindings[6]);
        this.clBonusBalanceRoot.setTag(null);
        this.tvBalanceValue.setTag(null);
        this.tvBonusBalance.setTag(null);
        this.tvValidityPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are dropped. 0x20 alone is enough
            // because every mask in executeBindings() includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setBonusItem((BonusBalanceViewModel.ViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBonusItem(BonusBalanceViewModel.ViewState bonusItem) {
        this.mBonusItem = bonusItem;
        synchronized (this) {
            // 0x10 is in all three masks in executeBindings(), so a new view state rewrites all three text views
            // and re-registers every observed slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    // Each observed value slot marks its own dirty flag bit.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ViewDataBindingKtx.c calls in executeBindings(): 0 balance, 1 special validity period, 2
        // validity period, 3 description.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0((StateFlow) object, fieldId);
            case 1:
                return onFieldChanged1((StateFlow) object, fieldId);
            case 2:
                return onFieldChanged2((StateFlow) object, fieldId);
            case 3:
                return onFieldChanged3((StateFlow) object, fieldId);
        }
        return false;
    }

    /**
     * Changes to any other property of the value return false and leave the flags untouched. The
     * same holds for the other three slots.
     */
    private boolean onFieldChanged0(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged1(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged2(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged3(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A change arriving during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<String> bonusItemBalance = null;
        StateFlow<String> bonusItemDescription = null;
        StateFlow<Integer> bonusSpecialBonusValidityPeriod = null;
        StateFlow<Integer> bonusItemValidityPeriod = null;
        int rBonusItemValidityPeriodTvBonusBalanceInteger = 0;

        String bonusItemDescriptionRead = null;
        String bonusItemBalanceRead = null;
        Integer bonusSpecialBonusValidityPeriodRead = null;
        Integer bonusItemValidityPeriodRead = null;
        BonusBalanceViewModel.ViewState bonusItemRead = mBonusItem;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each block runs only for its own bits plus 0x10 and 0x20. Example: a description
            // change sets 0x8, so only the 0x38 blocks run and only tvBonusBalance is written.
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view state every observable stays null. ViewDataBindingKtx.c receives null and the
                // text views get null text.
                if (bonusItemRead != null) {
                    bonusItemBalance = bonusItemRead.getBalanceText();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bonusItemBalance);

                if (bonusItemBalance != null) {
                    bonusItemBalanceRead = bonusItemBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {
                if (bonusItemRead != null) {
                    bonusSpecialBonusValidityPeriod = bonusItemRead.getDaysLeft();
                    bonusItemValidityPeriod = bonusItemRead.getDaysLeftText();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bonusSpecialBonusValidityPeriod);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bonusItemValidityPeriod);

                if (bonusSpecialBonusValidityPeriod != null) {
                    bonusSpecialBonusValidityPeriodRead = bonusSpecialBonusValidityPeriod.getValue();
                }
                if (bonusItemValidityPeriod != null) {
                    bonusItemValidityPeriodRead = bonusItemValidityPeriod.getValue();
                }
                // This runs even when the validity period value is null, and that null goes to
                // ViewDataBinding.J as is.
                rBonusItemValidityPeriodTvBonusBalanceInteger = ViewDataBinding.safeUnbox(bonusItemValidityPeriodRead);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (bonusItemRead != null) {
                    bonusItemDescription = bonusItemRead.getBonusInfo();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, bonusItemDescription);

                if (bonusItemDescription != null) {

                    bonusItemDescriptionRead = bonusItemDescription.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalanceValue, bonusItemBalanceRead);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvBonusBalance, bonusItemDescriptionRead);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Both validity periods feed this one view, so a change to either (0x2 or 0x4) redraws
            // it.
            ViewBindingsKt.setTextOrHide(this.tvValidityPeriod, rBonusItemValidityPeriodTvBonusBalanceInteger, bonusSpecialBonusValidityPeriodRead);
        }
    }
}
