/*
 * Binds one AchievementUi to a row layout holding an icon view and a text view. setAchievement
 * stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later takes and clears the bits under the lock and, when either bit was set,
 * loads the icon and sets the text from the item. The item is a plain field with no observable
 * registered, so changes inside it show only after setAchievement or invalidateAll is called
 * again.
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

public class AchievementItemBinding extends AchievementBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    public final ConstraintLayout rootView;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x2 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    public AchievementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three tagged views into slots 0 for the root layout, 1 for the icon and 2 for the
        // text, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Mask 0x3 covers both a new item and a full invalidation; a null item leaves both values
        // null, and they are still written to the views below.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public AchievementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
}
