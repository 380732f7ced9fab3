/*
 * Resolves the ten views of the registration-number layout and binds no variable. mapBindings
 * fills ten slots: the root and the separator come from binding tags, and eight views are found
 * through the ids in sViewsWithIds. The base class receives them as typed fields. The dirty flags
 * only serve the ViewDataBinding contract: invalidateAll sets one bit and executeBindings clears
 * it without touching a view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.databinding.RegNumberBinding;
import app.car.resources.CarViewIds;

public class LayoutRegNumberBindingImpl extends RegNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root (clRegNumber), slot 1 the tagged separator, 2 to 9 are found by id.
        sViewsWithIds.put(CarViewIds.etRegNumber, 2);
        sViewsWithIds.put(CarViewIds.ivRegNumberCountryFlag, 3);
        sViewsWithIds.put(CarViewIds.ivRegNumberCountryIso, 4);
        sViewsWithIds.put(CarViewIds.ivRegNumberInfoHigh, 5);
        sViewsWithIds.put(CarViewIds.ivRegNumberInfoLow, 6);
        sViewsWithIds.put(CarViewIds.llRegNumberCountryInfo, 7);
        sViewsWithIds.put(CarViewIds.llRegNumberInfo, 8);
        sViewsWithIds.put(CarViewIds.tileRegNumber, 9);
    }

    public LayoutRegNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots means the root and separator plus the eight ids mapped above. A smaller count
        // would leave the higher slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRegNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; a view of another type in the layout
        // fails here with ClassCastException. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (de.lanvivex.cars.view.RegNumberTextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (de.lanvivex.cars.view.RegNumberTextInputLayout) bindings[9]
            );
        // Only the root and separator were marked with binding tags, so only those two are
        // cleared; views found by id keep their own tags.
        this.root.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // Sets the single flag bit, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views. Clearing the flags is what lets
        // hasPendingBindings turn false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
