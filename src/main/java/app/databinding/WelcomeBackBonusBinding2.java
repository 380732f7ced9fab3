/*
 * Binds a WelcomeBackBonusUI to the four text views of a bonus dialog layout. setBonus() stores
 * the value and sets 0x1, invalidateAll() sets 0x2, and each path ends in requestRebind().
 * executeBindings() swaps the flags to zero under the lock, reads the bonus's four strings and
 * writes them through TextViewBindingAdapter. Nothing is observed, so only a new setBonus() call
 * or a full invalidation refreshes the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.CommonIdResources;
import app.res.BindingVariables;
import app.res.IdResources;

import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI;
import de.lanvivex.ui.component.button.TwoStateButton;

public class WelcomeBackBonusBinding2 extends WelcomeBackBonusDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The close button and claim button are the id-mapped slots 5 and 6. The container (0) and
        // the four texts (1 to 4) are found by binding tags.
        sViewsWithIds.put(CommonIdResources.ibClose, 5);
        sViewsWithIds.put(IdResources.btnClaim, 6);
    }
    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public WelcomeBackBonusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WelcomeBackBonusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container at slot 0 is also the layout root. The texts go to the superclass in the
        // order 4, 2, 1, 3.
        super(bindingComponent, root, 0
            , (TwoStateButton) bindings[6]
            , (AppCompatImageButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Tags are cleared only on the tag-found views, and setRootTag() then attaches this
        // binding to the root.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.bonusView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the initial -1, so the first executeBindings() rebinds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value that is not a WelcomeBackBonusUI throws
        // ClassCastException at the cast.
        if (BindingVariables.bonus == variableId) {
            setBonus((WelcomeBackBonusUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonus(WelcomeBackBonusUI Bonus) {
        // The new bonus replaces the previous one, but the texts change only when
        // executeBindings() runs.
        this.bonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bonus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Plain 2 equals 0x2, the full-rebind bit, which lies within the 0x3 mask checked in
            // executeBindings().
            mDirtyFlags = 2;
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
        WelcomeBackBonusUI bonus = this.bonus;
        java.lang.String bonusSubtitle = null;
        java.lang.String bonusTitle = null;
        java.lang.String bonusValue = null;
        java.lang.String bonusDetail = null;

        // Worked example: setBonus(null) leaves 0x1, and 0x1 & 0x3 is 1. Nothing is read, so all
        // four views are set to null text.
        if ((dirtyFlags & 0x3) != 0) {
            if (bonus != null) {
                // read bonus.subtitle
                bonusSubtitle = bonus.getSubtitle();
                // read bonus.title
                bonusTitle = bonus.getTitle();
                // read bonus.value
                bonusValue = bonus.getValue();
                // read bonus.detail
                bonusDetail = bonus.getDetail();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The getters do not match the view names: the title view shows detail, the message
            // view shows subtitle, the bonus view shows title, and the value view shows value.
            // TextViewBindingAdapter.setText skips a view whose text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, bonusDetail);
            TextViewBindingAdapter.setText(this.messageView, bonusSubtitle);
            TextViewBindingAdapter.setText(this.bonusView, bonusTitle);
            TextViewBindingAdapter.setText(this.valueView, bonusValue);
        }
    }
}
