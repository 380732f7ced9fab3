/*
 * Connects a phone-input layout to PhoneInputBinding by looking up its flag, plus text, code and
 * number fields, their layouts and a divider by id, and keeps the root ConstraintLayout itself.
 * With no variables or observables, a binding pass only clears the dirty flags set by the
 * constructor. Mapping, casting and tag clearing happen in the two constructors in that order.
 */
package app.ui.binding4;

import android.view.View;

import app.resources8.IdResources;

public class PhoneInputBindingImpl2 extends PhoneInputBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the seven ids take slots 1 to 7 and mapBindings
        // needs 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(IdResources.ivPhoneFlag, 1);
        viewsWithIds.put(IdResources.tvPlus, 2);
        viewsWithIds.put(IdResources.tilPhoneCode, 3);
        viewsWithIds.put(IdResources.etPhoneCode, 4);
        viewsWithIds.put(IdResources.viewDividerPhone, 5);
        viewsWithIds.put(IdResources.tilPhoneNumber, 6);
        viewsWithIds.put(IdResources.etPhoneNumber, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhoneInputBindingImpl2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public PhoneInputBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: 4 code field, 7 number
        // field, 1 flag, 3 code layout, 6 number layout, 2 plus text, 5 divider; no observables
        // are tracked.
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.edittext.RippleAutoCompleteTextView) bindings[4]
            , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
        );
        // The root is stored only in this subclass, since the base constructor does not take it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings zeroes dirtyFlags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing depends on data, so the pass only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
