/*
 * Binds row_address_list to AddressRowBinding. The static table gives the eight view ids slots 1
 * to 8. The public constructor has mapBindings fill a nine-slot array, and the private one casts
 * each slot to the view type the base constructor expects.
 */
package address3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.gmbh.R;

/**
 * row_address_list's binding (AddressRowBinding with its views looked up), as the address mapper makes it. The row
 * declares no variables, so there is nothing to bind.
 */
public class RowAddressListBinding extends AddressRowBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (no id), the eight views follow by id.
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.tertiaryButton, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.frameContainer, 6);
        sViewsWithIds.put(R.id.rowLayout, 7);
        sViewsWithIds.put(R.id.titleView, 8);
    }

    public RowAddressListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the highest id slot, 8. A smaller count would drop views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowAddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields the binding watches.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules a rebind through requestRebind; the pass finds nothing in executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout does not know the variable id.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
