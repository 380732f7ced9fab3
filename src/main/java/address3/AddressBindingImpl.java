/*
 * Wires the address form views to an AddressUI. Construction maps the inflated view tree into a
 * 48-slot array, casts slots into the typed fields, clears view tags and ends with a full
 * invalidation. Changes are recorded as bits in mDirtyFlags under the object's lock: 1 for the
 * nested phone binding's field, 2 for a new address and 4 for a full refresh. requestRebind
 * schedules executeBindings. That pass snapshots and clears the bits, copies address strings into
 * the inputs and rebuilds the label text on a full refresh. It then flushes the nested phone
 * binding in the same pass.
 */
package address3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import app.address.AddressConstants;
import app.address.AddressLayoutIds;
import app.address.AddressStringIds;
import app.resources8.IdResources;
import app.ui.binding4.RootViewBinding;

import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class AddressBindingImpl extends AddressBinding {
    /**
     * 48 is the total slot count and must equal the size passed to mapBindings in the first
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    public final LinearLayout mboundView2;
    public final RootViewBinding mboundView4;
    public final RootViewBinding mboundView5;
    public long mDirtyFlags;

    static {
        // The view in slot 3 includes layout_phone_number, whose binding is stored in slot 19 and
        // later cast to phoneNumberBinding.
        String[] layoutNames = new String[1];
        layoutNames[0] = "layout_phone_number";
        int[] indexes = new int[1];
        indexes[0] = 19;
        sIncludes.setIncludes(3, layoutNames, indexes, new int[]{AddressLayoutIds.layout_phone_number});
        // Views found by resource id, each mapped to its slot from 20 through 47. For example,
        // btSaveAddress maps to 47, which the constructor casts to saveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 20);
        sViewsWithIds.put(IdResources.nestedScrollViewAddress, 21);
        sViewsWithIds.put(IdResources.radioGroup, 22);
        sViewsWithIds.put(IdResources.individual, 23);
        sViewsWithIds.put(IdResources.firma, 24);
        sViewsWithIds.put(IdResources.tilFirstName, 25);
        sViewsWithIds.put(IdResources.tilLastName, 26);
        sViewsWithIds.put(IdResources.lvCountry, 27);
        sViewsWithIds.put(IdResources.ivCountryFlag, 28);
        sViewsWithIds.put(IdResources.tvCountryName, 29);
        sViewsWithIds.put(IdResources.tvChangeCountry, 30);
        sViewsWithIds.put(IdResources.tilCompany, 31);
        sViewsWithIds.put(IdResources.tvBusinessConfirmation, 32);
        sViewsWithIds.put(IdResources.llVat, 33);
        sViewsWithIds.put(IdResources.tilVatCountry, 34);
        sViewsWithIds.put(IdResources.etVatCountry, 35);
        sViewsWithIds.put(IdResources.tilVat, 36);
        sViewsWithIds.put(IdResources.bVatBarrier, 37);
        sViewsWithIds.put(IdResources.llAddress, 38);
        sViewsWithIds.put(IdResources.tilStreet, 39);
        sViewsWithIds.put(IdResources.tilHouse, 40);
        sViewsWithIds.put(IdResources.llPostcodeCity, 41);
        sViewsWithIds.put(IdResources.tilPostcode, 42);
        sViewsWithIds.put(IdResources.tilCity, 43);
        sViewsWithIds.put(IdResources.tilTin, 44);
        sViewsWithIds.put(IdResources.cbUseAddressForBilling, 45);
        sViewsWithIds.put(IdResources.lvBottom, 46);
        sViewsWithIds.put(IdResources.btSaveAddress, 47);
    }

    /**
     * mapBindings walks the view tree once and returns the slot array; a slot whose view is not
     * found stays null.
     */
    public AddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Only field 0 is handled, the single local field declared by passing 1 to super. Any other id
     * returns false, which reports no change.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {
        return fieldId != 0 ? false : onPhoneNumberChanged((AddressPhoneBinding) object, index);
    }

    /**
     * Slot indices here must agree with sViewsWithIds and sIncludes. For example, slot 3 becomes
     * mboundView2 and slot 19 becomes phoneNumberBinding, while secondaryScrollView gets null.
     */
    public AddressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Barrier) bindings[37], (TwoStateButton) bindings[47], (CheckBox) bindings[45], (RippleEditText) bindings[14], (RippleEditText) bindings[12], (RippleEditText) bindings[7], (RippleEditText) bindings[4], (RippleEditText) bindings[10], (RippleEditText) bindings[5], (RippleEditText) bindings[13], (RippleEditText) bindings[9], (RippleEditText) bindings[16], (RippleEditText) bindings[8], (RippleEditText) bindings[35], (RadioButton) bindings[24], (RadioButton) bindings[23], (ImageView) bindings[28], (AddressPhoneBinding) bindings[19], (LinearLayout) bindings[38], (LinearLayout) bindings[41], (HideKeyboardLayout) bindings[1], (LinearLayout) bindings[33], (BottomShadowBox) bindings[46], (LinearLayout) bindings[27], (SafeNestedScrollView) bindings[21], null, (RadioGroup) bindings[22], (TextInputLayout) bindings[43], (TextInputLayout) bindings[11], (TextInputLayout) bindings[31], (TextInputLayout) bindings[25], (TextInputLayout) bindings[40], (TextInputLayout) bindings[26], (TextInputLayout) bindings[42], (TextInputLayout) bindings[39], (TextInputLayout) bindings[44], (TextInputLayout) bindings[36], (TextInputLayout) bindings[34], (Toolbar) bindings[20], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[2]);
        // Every bit is set here; invalidateAll at the end of the constructor replaces the value
        // with 4.
        this.mDirtyFlags = -1;
        // Clears the tags these bound views carried in the layout, now that mapBindings has placed
        // them into slots.
        this.cityInput.setTag(null);
        this.commentInput.setTag(null);
        this.companyInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.houseInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.streetInput.setTag(null);
        this.tinInput.setTag(null);
        this.vatInput.setTag(null);
        // Registers the phone binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.phoneNumberBinding);
        this.rootLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object boundView4 = bindings[17];
        // Slots 17 and 18 may be null, so each RootViewBinding is created only when its view
        // exists; otherwise the field stays null.
        this.mboundView4 = boundView4 != null ? RootViewBinding.bind((View) boundView4) : null;
        Object boundView5 = bindings[18];
        this.mboundView5 = boundView5 != null ? RootViewBinding.bind((View) boundView5) : null;
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        // Unlike the other bound views, commentLayout gets a literal tag instead of having its tag
        // cleared.
        this.commentLayout.setTag("comment");
        this.additionalInfoLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.personalInfoLabel.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        // Schedules the first pass, which writes the labels and hint and, if an address is already
        // set, the inputs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.phoneNumberBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (AddressConstants.kindCountry != variableId) {
            return false;
        }
        setAddress((AddressUI) value);
        return true;
    }

    @Override
    public void setAddress(AddressUI address) {
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AddressConstants.kindCountry);
        super.requestRebind();
    }

    /**
     * Receives the property id that onFieldChange got; only AddressConstants.kindNone counts as a
     * change. It raises bit 1, which executeBindings does not test, so the effect is that
     * hasPendingBindings reports true until the next pass clears the flags.
     */
    public final boolean onPhoneNumberChanged(AddressPhoneBinding addressPhoneBinding, int fieldId) {
        if (fieldId != AddressConstants.kindNone) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String tin;
        String vat;
        String company;
        String firstName;
        String comment;
        String lastName;
        String city;
        String street;
        String house;
        String postcode;
        // Snapshot and reset happen together under the lock, so a change made while this pass runs
        // raises new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressUI addressUI = this.address;
        // Mask 6 covers bits 2 and 4. With flags of 1 alone, no address values are read. With
        // flags of 2 and a null address, every string stays null and the block below clears the
        // inputs.
        if ((dirtyFlags & 6) == 0 || addressUI == null) {
            house = null;
            street = null;
            city = null;
            lastName = null;
            comment = null;
            firstName = null;
            company = null;
            vat = null;
            postcode = null;
            tin = null;
        } else {
            house = addressUI.getHouse();
            street = addressUI.getStreet();
            city = addressUI.getCity();
            lastName = addressUI.getLastName();
            comment = addressUI.getComment();
            firstName = addressUI.getFirstName();
            company = addressUI.getCompany();
            vat = addressUI.getVat();
            postcode = addressUI.getPostcode();
            tin = addressUI.getTin();
        }
        // For example, setAddress alone leaves flags of 2, so this block runs but the label block
        // does not. After invalidateAll, flags of 4 run both blocks.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, city);
            TextViewBindingAdapter.setText(this.commentInput, comment);
            TextViewBindingAdapter.setText(this.companyInput, company);
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
            TextViewBindingAdapter.setText(this.houseInput, house);
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
            TextViewBindingAdapter.setText(this.postcodeInput, postcode);
            TextViewBindingAdapter.setText(this.streetInput, street);
            TextViewBindingAdapter.setText(this.tinInput, tin);
            TextViewBindingAdapter.setText(this.vatInput, vat);
            // The nested binding receives the same address, possibly null, so the phone field
            // follows the rest of the form.
            this.phoneNumberBinding.setAddress(addressUI);
        }
        // Only invalidateAll raises bit 4, so label and hint text is rebuilt once per full
        // refresh, not on each address change. Each text is a resource plus a suffix; for example,
        // the title is title_address followed by a colon.
        if ((4 & dirtyFlags) != 0) {
            this.commentLayout.setHint(this.commentLayout.getResources().getString(AddressStringIds.adressz) + " (" + this.commentLayout.getResources().getString(AddressStringIds.optional) + ")");
            TextViewBindingAdapter.setText(this.additionalInfoLabel, this.additionalInfoLabel.getResources().getString(AddressStringIds.additional_info) + ":");
            TextViewBindingAdapter.setText(this.titleLabel, this.titleLabel.getResources().getString(AddressStringIds.title_address) + ":");
            TextViewBindingAdapter.setText(this.personalInfoLabel, this.personalInfoLabel.getResources().getString(AddressStringIds.personal_info) + ":");
        }
        // Runs on every pass, so the nested binding flushes its own pending changes, including the
        // address just passed to it.
        ViewDataBinding.executeBindingsOn(this.phoneNumberBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.phoneNumberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.phoneNumberBinding.invalidateAll();
        requestRebind();
    }
}
