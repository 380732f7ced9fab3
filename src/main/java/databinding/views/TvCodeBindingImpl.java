/*
 * Creates the single-view binding from an inflated tree rooted at a LinearLayout. viewIds puts the
 * tvCode view in slot 1, mapBindings fills a two-slot array, and the constructor passes slot 1 up
 * and keeps slot 0 as rootLayout. With no variables, dirtyFlags only records a pending rebind,
 * which invalidateAll sets and executeBindings clears.
 */
package databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

import de.lanvivex.ui.component.text.CompatTextView;

public class TvCodeBindingImpl extends TvCodeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(IdResources.tvCode, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TvCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 2 covers the root at slot 0 plus tvCode at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public TvCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CompatTextView) bindings[1]);
        // -1 marks everything as pending until invalidateAll replaces it with 1 and requests a
        // rebind.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root view's tag before setRootTag registers this binding on it.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
