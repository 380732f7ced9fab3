/*
 * Fills the RowSuitableListBinding fields from four slots: the root, and three views looked up by
 * id through sViewsWithIds. It keeps a single dirty flag that invalidateAll raises,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.R;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binding of row_suitable_list with no bound variables: its views are found by id, the bind pass only
 * clears the flags.
 */
public class RowSuitableListBinding2 extends RowSuitableListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, before any constructor runs, because mapBindings reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; slots 1 to 3 are found by id.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot it fills; for example, textValue goes to slot 1, which the
        // constructor passes on as the CompatTextView.
        sViewsWithIds.put(R.id.textValue, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.llExpandable, 3);
    }

    public RowSuitableListBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids above. Views with none of these ids are not
        // mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public RowSuitableListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed as 2, 3, 1 to match the super constructor's image, container and text
        // parameters, in that order.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (CompatTextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, though no variable is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, so hasPendingBindings on another thread sees the new value.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        // Asks ViewDataBinding for a later bind pass; the flag stays 1 until executeBindings runs.
        requestRebind();
    }
}
