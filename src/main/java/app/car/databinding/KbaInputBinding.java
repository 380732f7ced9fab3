/*
 * Binds the input layout whose root is the LinearLayout container. It locates five child views by
 * id, passes all six views to KbaInputBaseBinding and keeps no variables. executeBindings only
 * clears the flag that invalidateAll sets, so the text fields hold whatever other code writes into
 * them.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;

public class KbaInputBinding extends KbaInputBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 5 and slot 0 is the root container, so mapBindings is asked for 6
     * entries.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(CarViewIds.tilKbaPartOne, 1);
        viewIdMap.put(CarViewIds.etKbaPartOne, 2);
        viewIdMap.put(CarViewIds.tilKbaPartTwo, 3);
        viewIdMap.put(CarViewIds.etKbaPartTwo, 4);
        viewIdMap.put(CarViewIds.btnWhatIsKba, 5);
    }

    public KbaInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public KbaInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 5 (btnWhatIsKba) becomes closeButton. Slots 2 and 4 are partOne and
        // partTwo, slot 0 is container, and slots 1 and 3 are the two layouts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[2]
            , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Here container is the root, so this clears the root's layout tag before setRootTag
        // attaches the binding to that same view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the single bit 0x1, which
                // executeBindings clears.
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
