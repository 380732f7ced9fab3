/*
 * Binds a two-text status layout that has no variables and no bound expressions, so its passes
 * only reset the dirty flag. Both text views are found by id into slots 1 and 2 and handed to
 * TextPairBinding; no code in this binding sets their contents.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.CommonIdResources;
import app.res.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;

public class StatusBinding extends TextPairBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(CommonIdResources.tvTitle, 1);
        sViewsWithIds.put(IdResources.tvStatus, 2);
    }

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two views are passed by position to TextPairBinding as titleView and valueView.
        super(bindingComponent, root, 0, (CompatTextView) bindings[2], (CompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the pass only clears pending flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
