/*
 * Binds the address edit form: the text fields of an address go into the form inputs, and the
 * static labels are built from string resources with a colon added. Shared state lives in
 * dirtyFlags. Setters and change callbacks set bits in it under the object lock and request a
 * pass. executeBindings then takes a snapshot of the bits, clears them and updates only the views
 * those bits cover. An included phone-number binding is kept in step: it gets the same address,
 * lifecycle owner and invalidation, it runs at the end of every pass, and its pending work counts
 * as this binding's.
 */
package address3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.AddressConstants;
import app.address.AddressLayoutIds;
import app.address.AddressStringIds;
import app.address.AddressViewIds;
import app.ui.binding4.RootViewBinding;
import app.resources8.IdResources;

import de.lanvivex.domain.address.data.AddressUI;

public class AddressEditBinding extends AddressBinding {
    /**
     * Describes the one include in this layout: the view at slot 1 hosts the phone-number layout,
     * whose binding is stored at slot 18. The size of 43 is the total slot count and must match
     * the count passed to mapBindings in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    /**
     * Maps view ids to slots 19 to 42 for views that have an id but no binding expression, so
     * mapBindings can place them in the array by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slots 16 and 17 may be empty in the mapped array. When they are, these fields stay null
     * instead of being bound, which is why both are nullable.
     */
    @Nullable
    public final RootViewBinding leftIndicator;
    @Nullable
    public final RootViewBinding rightIndicator;
    /**
     * Written only on a full rebind (bit 0x4), with a resource string followed by a colon.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // 0x1: included phone binding changed, 0x2: address changed, 0x4: full rebind
    public long dirtyFlags;

    static {
        // The including view is slot 1, and the included layout's binding lands at slot 18, where
        // the constructor casts it to AddressPhoneBinding.
        sIncludes.setIncludes(1, new String[]{"layout_phone_number"}, new int[]{18},
                new int[]{AddressLayoutIds.layout_phone_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 19);
        sViewsWithIds.put(AddressViewIds.nsvScrollRoot, 20);
        sViewsWithIds.put(IdResources.radioGroup, 21);
        sViewsWithIds.put(IdResources.individual, 22);
        sViewsWithIds.put(IdResources.firma, 23);
        sViewsWithIds.put(IdResources.tilFirstName, 24);
        sViewsWithIds.put(IdResources.tilLastName, 25);
        sViewsWithIds.put(IdResources.lvCountry, 26);
        sViewsWithIds.put(IdResources.ivCountryFlag, 27);
        sViewsWithIds.put(IdResources.tvCountryName, 28);
        sViewsWithIds.put(IdResources.tvChangeCountry, 29);
        sViewsWithIds.put(IdResources.tilCompany, 30);
        sViewsWithIds.put(IdResources.tvBusinessConfirmation, 31);
        sViewsWithIds.put(IdResources.llVat, 32);
        sViewsWithIds.put(IdResources.tilVatCountry, 33);
        sViewsWithIds.put(IdResources.etVatCountry, 34);
        sViewsWithIds.put(IdResources.tilVat, 35);
        sViewsWithIds.put(IdResources.tilStreet, 36);
        sViewsWithIds.put(IdResources.tilHouse, 37);
        sViewsWithIds.put(IdResources.tilPostcode, 38);
        sViewsWithIds.put(IdResources.tilCity, 39);
        sViewsWithIds.put(IdResources.tilTin, 40);
        sViewsWithIds.put(IdResources.cbUseAddressForBilling, 41);
        sViewsWithIds.put(IdResources.btSaveAddress, 42);
    }

    /**
     * Walks the view tree once to fill a 43-slot array, with slot 0 holding the root coordinator
     * layout, and passes that array to the other constructor.
     */
    public AddressEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds));
    }

    public AddressEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is declared, for the included phone binding, which onFieldChange
        // receives as localFieldId 0. The null arguments leave those superclass view fields unset
        // for this layout. Every slot index here must agree with sIncludes, sViewsWithIds and the
        // layout.
        super(bindingComponent, view, 1
                , null
                , (de.lanvivex.ui.component.button.TwoStateButton) bindings[42]
                , (android.widget.CheckBox) bindings[41]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[13]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[11]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[6]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[3]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[9]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[4]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[12]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[8]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[15]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[7]
                , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[34]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.ImageView) bindings[27]
                , (AddressPhoneBinding) bindings[18]
                , null
                , null
                , (de.lanvivex.ui.component.layout.HideKeyboardLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[32]
                , null
                , (android.widget.LinearLayout) bindings[26]
                , null
                , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[20]
                , (android.widget.RadioGroup) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The all-ones value does not last: invalidateAll at the end of the constructor assigns
        // exactly 0x4.
        this.dirtyFlags = -1;
        // The inputs carry fixed string tags, and the first and last name fields use "name" and
        // "surname". Any lookup by tag must use these strings, not the field names. The VAT input
        // and the layout views only have their tag set to null.
        this.cityInput.setTag("city");
        this.commentInput.setTag("comment");
        this.companyInput.setTag("company");
        this.firstNameInput.setTag("name");
        this.houseInput.setTag("house");
        this.lastNameInput.setTag("surname");
        this.postcodeInput.setTag("postcode");
        this.streetInput.setTag("street");
        this.tinInput.setTag("tin");
        this.vatInput.setTag(null);
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.phoneNumberBinding);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        Object obj;
        obj = bindings[16];
        // An empty slot leaves the indicator null instead of calling bind with null.
        this.leftIndicator = (obj == null) ? null : RootViewBinding.bind((android.view.View) obj);
        obj = bindings[17];
        this.rightIndicator = (obj == null) ? null : RootViewBinding.bind((android.view.View) obj);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.titleView.setTag(null);
        this.commentLayout.setTag("comment");
        this.additionalInfoLabel.setTag(null);
        this.personalInfoLabel.setTag(null);
        // Tags the root view with this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(view);
        // Schedules the first pass with bit 0x4. That pass writes the labels and the inputs, and
        // the inputs are cleared while the address is still null.
        invalidateAll();
    }

    /**
     * Only a change reported with the kindNone field id sets bit 0x1 and counts as handled. Any
     * other id returns false and leaves the flags unchanged.
     */
    private boolean onPhoneNumberChanged(AddressPhoneBinding phoneNumberBinding, int fieldId) {
        if (fieldId != AddressConstants.kindNone) {
            return false;
        }
        // The flags are shared with executeBindings and hasPendingBindings, which read them under
        // this same lock.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Local field 0 is the only field registered (the superclass got a count of 1), so every other
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPhoneNumberChanged((AddressPhoneBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Gives the included binding the same owner, so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.phoneNumberBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the id AddressConstants.kindCountry is accepted, and it sets the address. Any other id
     * returns false, so the caller knows it was not handled.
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

    /**
     * Stores the address, sets bit 0x2 under the lock, notifies listeners of the kindCountry
     * property and requests a pass. The inputs are written later, in executeBindings, not here.
     */
    @Override
    public void setAddress(@Nullable AddressUI Address) {
        this.address = Address;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AddressConstants.kindCountry);
        super.requestRebind();
    }

    /**
     * Works from a snapshot of the flags, so bits set during the pass wait for the next one. Bit
     * 0x2 or 0x4 rewrites the ten inputs and passes the address to the phone binding, and bit 0x4
     * alone rebuilds the labels. Example: after setAddress the snapshot is 0x2. Since 0x2 & 0x6 is
     * nonzero, the inputs update, but 0x2 & 0x4 is 0, so the labels stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String addressCity;
        String addressStreet;
        String addressHouse;
        String addressTin;
        String addressPostcode;
        String addressCompany;
        String addressFirstName;
        String addressVat;
        String addressComment;
        String addressLastName;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressUI address = this.address;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null address yields null for every field, so the inputs are cleared rather than
            // keeping their old text.
            if (address != null) {
                addressCity = address.getCity();
                addressStreet = address.getStreet();
                addressHouse = address.getHouse();
                addressTin = address.getTin();
                addressPostcode = address.getPostcode();
                addressCompany = address.getCompany();
                addressFirstName = address.getFirstName();
                addressVat = address.getVat();
                addressComment = address.getComment();
                addressLastName = address.getLastName();
            } else {
                addressCity = null;
                addressStreet = null;
                addressHouse = null;
                addressTin = null;
                addressPostcode = null;
                addressCompany = null;
                addressFirstName = null;
                addressVat = null;
                addressComment = null;
                addressLastName = null;
            }
        } else {
            addressCity = null;
            addressStreet = null;
            addressHouse = null;
            addressTin = null;
            addressPostcode = null;
            addressCompany = null;
            addressFirstName = null;
            addressVat = null;
            addressComment = null;
            addressLastName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, addressCity);
            TextViewBindingAdapter.setText(this.commentInput, addressComment);
            TextViewBindingAdapter.setText(this.companyInput, addressCompany);
            TextViewBindingAdapter.setText(this.firstNameInput, addressFirstName);
            TextViewBindingAdapter.setText(this.houseInput, addressHouse);
            TextViewBindingAdapter.setText(this.lastNameInput, addressLastName);
            TextViewBindingAdapter.setText(this.postcodeInput, addressPostcode);
            TextViewBindingAdapter.setText(this.streetInput, addressStreet);
            TextViewBindingAdapter.setText(this.tinInput, addressTin);
            TextViewBindingAdapter.setText(this.vatInput, addressVat);
            // This call only marks the included binding dirty. The executeBindingsOn call at the
            // end of this method then runs its pass within this same pass.
            this.phoneNumberBinding.setAddress(address);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each label is a resource string followed by a colon. The comment hint is built as
            // the first string, a space, then the optional string in parentheses, for example "A
            // (B)".
            TextViewBindingAdapter.setText(this.titleView, (this.titleView.getResources().getString(AddressStringIds.title_address)) + ":");
            this.commentLayout.setHint((this.commentLayout.getResources().getString(AddressStringIds.adressz)) + " (" + (this.commentLayout.getResources().getString(AddressStringIds.optional)) + ")");
            TextViewBindingAdapter.setText(this.additionalInfoLabel, ((this.additionalInfoLabel.getResources().getString(AddressStringIds.additional_info)) + ":"));
            TextViewBindingAdapter.setText(this.personalInfoLabel, (this.personalInfoLabel.getResources().getString(AddressStringIds.personal_info)) + ":");
        }
        // Runs on every pass, even when this binding had no bits set, so the included binding's
        // own pending work is flushed here too.
        ViewDataBinding.executeBindingsOn(this.phoneNumberBinding);
    }

    /**
     * Reports pending work if this binding has any bit set or if the included binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.phoneNumberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, invalidates the included binding as well, then
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.phoneNumberBinding.invalidateAll();
        this.requestRebind();
    }
}
