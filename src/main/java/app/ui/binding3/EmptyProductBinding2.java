/*
 * Binds an empty-state screen whose root is a HideKeyboardLayout holding a message, a sub-message
 * and a button. The message, sub-message and button go up to BaseBinding, and the root is kept in
 * this class. Views are located into a four-slot array, and the constructor passes slots 3, 1 and
 * 2 to the parent. No expressions are bound, so the remaining methods only track whether a rebind
 * is pending: invalidateAll raises a flag and executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources7.ViewIds;
import app.resources8.IdResources;

import de.lanvivex.ui.component.layout.HideKeyboardLayout;

public class EmptyProductBinding2 extends BaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0, the root, is not listed
        // here; mapBindings fills it from the view's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvMessage, 1);
        sViewsWithIds.put(ViewIds.tvSubMessage, 2);
        sViewsWithIds.put(IdResources.btnEmptyProduct, 3);
    }
    @NonNull
    public final HideKeyboardLayout hideKeyboardLayout;

    public EmptyProductBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot used (3) plus one. A smaller count would make the
        // bindings[3] cast below fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyProductBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.hideKeyboardLayout = (HideKeyboardLayout) bindings[0];
        // The root's binding tag is only needed while mapping. setRootTag then stores this binding
        // on the root view so it can be found from the view later.
        this.hideKeyboardLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flag.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
