/*
 * Binds the car title row and keeps no variables. It locates the root ConstraintLayout and four
 * child views by id, passes the children to CarTitleBaseBinding and keeps the root. Its dirty flag
 * tracks only invalidation, and executeBindings does nothing beyond clearing it, so the views'
 * contents are set by other code.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;

public class CarTitleBinding extends CarTitleBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 are filled by id and slot 0 is the root, giving the 5 entries requested from
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(CarViewIds.logoCar, 1);
        viewIdMap.put(CarViewIds.carTitleLineOne, 2);
        viewIdMap.put(CarViewIds.carTitleLineTwo, 3);
        viewIdMap.put(IdResources.ivArrow, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public CarTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    public CarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CarTitleBaseBinding's parameter order, not slot order: slot 2 becomes
        // title, slot 3 subtitle, slot 4 arrow and slot 1 logoCar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the layout tag mapBindings matched on, and setRootTag then attaches this
        // binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists: it is set here and cleared in executeBindings, and it is
                // all that hasPendingBindings reports.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
