/*
 * Binds a ConstraintLayout screen holding a nested scroll view, a list, a text view and a
 * two-state button, and passes them to BaseRecyclerBinding. Views are found by id through
 * viewsWithIds and placed in a five-slot array, with the root in slot 0. No variables are bound,
 * so the dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;

public class ScrollListBinding extends BaseRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below. The superclass receives them in the order 1, 4,
        // 2, 3, not in slot order.
        viewsWithIds.put(IdResources.lvScroll, 1);
        viewsWithIds.put(ViewIds.tlItemDetails, 2);
        viewsWithIds.put(ViewIds.tvOenAdditionalInfo, 3);
        viewsWithIds.put(ViewIds.tbAddToCart, 4);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ScrollListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public ScrollListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass parameter order is scroll view, button, list, text. Reordering these casts
        // would swap two views silently, or throw ClassCastException where the types differ.
        super(bindingComponent, view, 0
                , (SafeNestedScrollView) bindings[1]
                , (TwoStateButton) bindings[4]
                , (RecyclerViewEmptySupp) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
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
            // Sets bit 0x1, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and ignores the value; nothing is stored.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
