/*
 * Binds the phone-number layout, which is passed in as an array of root views, to an address and
 * writes only the phone number into its input. setAddress sets bit 0x1 and invalidateAll assigns
 * 0x2. executeBindings clears the flags under the lock and updates the input when either bit was
 * set. No observable fields are registered, so updates arrive only through setAddress or
 * invalidateAll.
 */
package address3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.address.AddressConstants;
import app.resources8.IdResources;

import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.ui.component.edittext.RippleAutoCompleteTextView;
import de.lanvivex.ui.component.edittext.RippleEditText;

public class AddressPhoneBindingAltImpl extends AddressPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: address changed, 0x2: full rebind
    public long mDirtyFlags;

    static {
        // Slots 2 to 7 are found by id. Slot 0 is the constraint root and slot 1 the phone number
        // input.
        sViewsWithIds.put(IdResources.ivPhoneFlag, 2);
        sViewsWithIds.put(IdResources.tvPlus, 3);
        sViewsWithIds.put(IdResources.tilPhoneCode, 4);
        sViewsWithIds.put(IdResources.etPhoneCode, 5);
        sViewsWithIds.put(IdResources.viewDividerPhone, 6);
        sViewsWithIds.put(IdResources.tilPhoneNumber, 7);
    }

    /**
     * All the roots are walked together into one eight-slot array.
     */
    public AddressPhoneBindingAltImpl(DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddressPhoneBindingAltImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes this binding's root view, and zero local fields are declared.
        super(bindingComponent, root[0], 0
                , (RippleAutoCompleteTextView) bindings[5]
                , (RippleEditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        // Replaced by invalidateAll below, which assigns exactly 0x2.
        this.mDirtyFlags = -1L;
        this.phoneNumberInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root in the array with this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No fields are observed, so every change notification is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts only AddressConstants.kindCountry, the same id the edit form uses for its own
     * address.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AddressConstants.kindCountry == variableId) {
            setAddress((AddressUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressUI Address) {
        this.address = Address;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AddressConstants.kindCountry);
        super.requestRebind();
    }

    /**
     * Example: after setAddress the snapshot is 0x1. Since 0x1 & 0x3 is nonzero, the phone input
     * receives address.getPhone(). With a null address it receives null and is cleared.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String addressPhone;
        // Takes the snapshot and resets the flags under the lock, so a setAddress that arrives
        // during the pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressUI address = this.address;
        if ((dirtyFlags & 0x3L) != 0) {
            if (address != null) {
                addressPhone = address.getPhone();
            } else {
                addressPhone = null;
            }
        } else {
            addressPhone = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberInput, addressPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, then requests a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
