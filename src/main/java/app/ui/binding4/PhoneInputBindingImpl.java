/*
 * Connects a phone-input layout to PhoneInputBinding by mapping its seven views by id and keeping
 * the root ConstraintLayout. No variables or observables are bound, so after the constructor marks
 * the binding dirty, a pass only clears the flags. The two-argument constructor maps the views,
 * and the three-argument one casts them into the base class and clears the root's tag.
 */
package app.ui.binding4;

import android.view.View;

import app.resources8.IdResources;

public class PhoneInputBindingImpl extends PhoneInputBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 7 and slot 0 is the root, giving the 8 slots requested below.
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

    public PhoneInputBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 4 code field, 7 number field, 1 flag, 3
        // code layout, 6 number layout, 2 plus text, 5 divider. The 0 means no observables are
        // watched.
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.edittext.RippleAutoCompleteTextView) bindings[4]
            , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
        );
        // The root layout is held here because the base class has no field for it; its tag is
        // cleared once it has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set dirtyFlags to all ones; invalidateAll
        // replaces that with 0x1 and requests the first rebind.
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
        // Reports pending work from invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Takes no variables: stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only zeroes the flags; no view property is written.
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
