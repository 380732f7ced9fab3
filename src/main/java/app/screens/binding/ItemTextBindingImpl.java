/*
 * Concrete binding for the text item, whose layout root is itself the CompatTextView. One slot,
 * found by tag, becomes the code field. There are no ids to look up, no variables and no observed
 * fields, and executeBindings only resets the dirty flags.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public class ItemTextBindingImpl extends ItemTextBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only view is the tagged root, so mapBindings needs no id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long pendingFlags = -1L;

    public ItemTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CompatTextView) bindings[0]);

        // The root's binding tag is cleared first; setRootTag then attaches this binding to that
        // same view.
        this.code.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }

        requestRebind();
    }
}
