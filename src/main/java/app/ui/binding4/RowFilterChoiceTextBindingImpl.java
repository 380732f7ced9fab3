/*
 * Maps the views of the filter choice text row into the fields of its base binding and carries no
 * data. With no variables and no observed fields, a binding pass only clears the dirty flag set by
 * invalidateAll.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.CheckedFrameLayout;
import de.lanvivex.ui.component.text.CompatTextView;
import app.resources8.IdResources;

public class RowFilterChoiceTextBindingImpl extends RowFilterChoiceTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The text view has an id and goes into slot 1; the frame layout at slot 0 is located by
        // its binding tag.
        VIEWS_WITH_IDS.put(IdResources.tvTextChoice, 1);
    }

    public long dirtyFlags;


    public RowFilterChoiceTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 for the frame layout and 1 for the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public RowFilterChoiceTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CompatTextView) bindings[1]
                , (CheckedFrameLayout) bindings[0]
        );
        this.dirtyFlags = -1L;

        // Only the tag-located frame layout needs its tag cleared; the text view was located by
        // id.
        this.frameLayout.setTag(null);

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
            // The single bit only marks that a pass is due, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the bits is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag mapping end*/

}
