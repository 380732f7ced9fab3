/*
 * Binds a layout whose root is a single TwoStateButton and that has no binding expressions.
 * invalidateAll sets bit 0x1 and executeBindings clears it without updating the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.TwoStateButton;

public class TwoStateButtonBinding2 extends TwoStateButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id table is needed, because the only slot in the one-element bindings array is the root
     * button.
     */
    public static final SparseIntArray viewIdMap = null;

    public TwoStateButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public TwoStateButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TwoStateButton) bindings[0]
            );
        // Clears the tag used to find the button during mapping; setRootTag then links that same
        // root view to this binding.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, since executeBindings reads no variable.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
