/*
 * Concrete binding for the bullet text row with no variables or observed fields. The root view is
 * the bullet text view itself, and a binding pass only clears the dirty state.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.BulletTextView;

public class BulletTextBinding extends BulletDescriptionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BulletTextBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: the root at index 0, which the next constructor hands to the superclass as the
        // bullet text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    public BulletTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (BulletTextView) bindings[0]);
        // invalidateAll below overwrites this with bit 1, so hasPendingBindings is true until the
        // first pass.
        this.mDirtyFlags = -1L;
        this.bulletText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value only means a pass is pending; nothing is read during it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
