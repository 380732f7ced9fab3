/*
 * Binds one nullable WelcomeBackBonusUI to a dialog layout with a close button, a claim button and
 * four text views, all passed to WelcomeBackBonusDialogBinding. setBonus stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads detail, subtitle, title and
 * value and writes them into four text views. A null bonus clears all four texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.IdResources;
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI;
import de.lanvivex.ui.component.button.TwoStateButton;

public class WelcomeBackBonusBinding extends WelcomeBackBonusDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the close and claim buttons are found by id, at slots 5 and 6; slots 0 to 4 are the
     * root and the four text views found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 0x1 marks a new bonus and 0x2 a full invalidation; -1 keeps a rebind pending from
     * construction.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(app.resources8.IdResources.ibClose, 5);
        sViewsWithIds.put(IdResources.btnClaim, 6);
    }

    public WelcomeBackBonusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public WelcomeBackBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slot numbers are not
        // sequential here.
        super(bindingComponent, root, 0
                , (TwoStateButton) bindings[6]
                , (AppCompatImageButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the binding tags of the root and the four text views that executeBindings writes.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.bonusView.setTag(null);
        this.valueView.setTag(null);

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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the first pass to write all four texts, as nulls if no bonus is set yet.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.bonus == variableId) {
            // A non-null value that is not a WelcomeBackBonusUI fails this cast.
            setBonus((WelcomeBackBonusUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBonus(@Nullable WelcomeBackBonusUI Bonus) {
        this.bonus = Bonus;
        synchronized (this) {
            // Example: after invalidateAll's 0x2, this makes the flags 0x3, and one pass handles
            // both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bonus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a bonus set mid-pass marks the flag again and
            // gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WelcomeBackBonusUI bonus = this.bonus;

        String bonusTitle = null;
        String bonusSubtitle = null;
        String bonusValue = null;
        String bonusDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // All four reads use the bonus captured into the local above, not the field, so a
            // setBonus during this pass does not mix two bonuses.
            if (bonus != null) {
                // read bonus.getDetail()
                bonusDetail = bonus.getDetail();
                // read bonus.getTitle()
                bonusTitle = bonus.getTitle();
                // read bonus.getValue()
                bonusValue = bonus.getValue();
                // read bonus.getSubtitle()
                bonusSubtitle = bonus.getSubtitle();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping as coded: detail to titleView, subtitle to messageView, title to bonusView,
            // value to valueView.
            TextViewBindingAdapter.setText(this.titleView, bonusDetail);
            TextViewBindingAdapter.setText(this.messageView, bonusSubtitle);
            TextViewBindingAdapter.setText(this.bonusView, bonusTitle);
            TextViewBindingAdapter.setText(this.valueView, bonusValue);
        }
    }
}
