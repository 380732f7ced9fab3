/*
 * Renders an AchievementUi into a compact row with the same scheme as the regular achievement row:
 * setAchievement or invalidateAll sets a dirty bit and requests a rebind, and executeBindings
 * swaps the bits for zero under the lock, then pushes icon and text when bit 0x1 or 0x2 was set.
 * No observable is registered, so onFieldChange never marks anything dirty.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import trophy.BindingVariables;
import app.image4.ImageLoadExtensionsKt;

import de.lanvivex.domain.trophy.data.AchievementUi;

public class CompactAchievementItemBinding extends AchievementBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    public final ConstraintLayout rootView;
    /**
     * The -1 start value lasts only until the constructor calls invalidateAll, which stores 0x2.
     */
    public long dirtyFlags = -1L;

    public CompactAchievementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the state id; a value that is not an AchievementUi throws
        // ClassCastException on the cast.
        if (BindingVariables.state == variableId) {
            setAchievement((AchievementUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAchievement(AchievementUi achievement) {
        this.achievement = achievement;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String textValue = null;
        String iconValue = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AchievementUi achievement = this.achievement;
        // With a null achievement both locals stay null, yet the 0x3 check below still sends them
        // to the image loader and the text view.
        if ((dirtyFlags & 0x3L) != 0 && achievement != null) {
            textValue = achievement.getText();
            iconValue = achievement.getIcon();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadExtensionsKt.displayImage(this.iconView, iconValue, null, null, null, 0);
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1 bit, which changes nothing because executeBindings
            // treats 0x1 and 0x2 alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CompactAchievementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon and slot 2 the text, passed up to the base; slot 0 is the root layout
        // kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
