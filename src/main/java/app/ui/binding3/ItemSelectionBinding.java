/*
 * Writes a SelectionUiModel's title into the label of a filter selection row. setModel, directly
 * or through setVariable with the model id, stores the model in the inherited selection field,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags
 * under the lock; if either bit of 0x3 is set, it reads the title and calls
 * TextViewBindingAdapter.setText. invalidateAll sets bit 0x2, so the first pass after construction
 * writes the label even before any model arrives, using a null title.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import de.lanvivex.product.ui.fragment.filter.view.adapter.data.SelectionUiModel;
import de.lanvivex.ui.component.text.CompatTextView;

public class ItemSelectionBinding extends FilterSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no view is looked up by id: the bound label is found by its binding tag, which
     * is why the constructor clears that tag.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ItemSelectionBinding(DataBindingComponent bindingComponent, View view) {
        // A two-slot array: slot 0 is the root, slot 1 the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public ItemSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the invalidate-all bit only, so a later setModel adds
            // 0x1 to give 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BindingVariables.model == variableId) {
            setModel((SelectionUiModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setModel(SelectionUiModel Model) {

        this.selection = Model;
        synchronized(this) {
            // Uses OR rather than assignment so a pending 0x2 from invalidateAll is not lost
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setModel arriving during the view update
            // sets fresh bits and triggers another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectionUiModel model = this.selection;
        java.lang.String modelTitle = null;

        // 0x3 covers both the model bit and the invalidate-all bit. After construction the flags
        // are 0x2; after setModel they become 0x3; in either case the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTitle null, and that null is still passed to setText
                // for the label.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelTitle);
        }
    }
}
