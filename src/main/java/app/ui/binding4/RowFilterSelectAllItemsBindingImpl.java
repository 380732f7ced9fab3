/*
 * Maps the two views of the select-all filter row into its base binding's fields and binds no
 * data. invalidateAll sets a single bit that makes hasPendingBindings true, and executeBindings
 * only clears it.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.CheckedFrameLayout;
import app.resources8.IdResources;

public class RowFilterSelectAllItemsBindingImpl extends RowFilterSelectAllItemsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The label is located by id into slot 1; the container at slot 0 is located by its
        // binding tag.
        VIEWS_WITH_IDS.put(IdResources.tvTextChoiceAll, 1);
    }

    public long dirtyFlags;


    public RowFilterSelectAllItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 for the container and 1 for the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public RowFilterSelectAllItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedFrameLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;

        // The field root, the slot 0 container, has its binding tag cleared; the label was located
        // by id and keeps its tag.
        this.root.setTag(null);

        // This root is the constructor parameter, the view the binding belongs to.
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
            // One bit marks a pass as due; it stays set until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the bits completes the pass.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag mapping end*/
}
