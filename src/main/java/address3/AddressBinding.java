/*
 * Declares the view holder for the address form: one final field per exposed view, plus the
 * AddressUI being shown. The static bind methods turn an inflated layout root into a binding
 * through the data binding library. setAddress is abstract, so the concrete subclass decides how a
 * new address reaches the views. Every view field is assigned once in the constructor, so callers
 * may keep view references for the binding's lifetime; only address can change afterwards.
 */
package address3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.address.AddressLayoutIds;

import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Subclasses must implement setAddress besides the abstract ViewDataBinding hooks;
 * AddressBindingImpl is the subclass that does so and passes the views in.
 */
public abstract class AddressBinding extends ViewDataBinding {
    /**
     * Held for access only; executeBindings in AddressBindingImpl never writes to it.
     */
    public final Barrier vatBarrier;
    public final TwoStateButton saveButton;
    public final CheckBox billingCheckBox;
    /**
     * Text inputs that AddressBindingImpl fills from the matching AddressUI getters on a rebind;
     * vatCountryInput gets no such value and is only held.
     */
    public final RippleEditText cityInput;
    public final RippleEditText commentInput;
    public final RippleEditText companyInput;
    public final RippleEditText firstNameInput;
    public final RippleEditText houseInput;
    public final RippleEditText lastNameInput;
    public final RippleEditText postcodeInput;
    public final RippleEditText streetInput;
    public final RippleEditText tinInput;
    public final RippleEditText vatInput;
    public final RippleEditText vatCountryInput;
    /**
     * Radio buttons inside radioGroup; the binding sets no checked state on either of them.
     */
    public final RadioButton firmaRadio;
    public final RadioButton individualRadio;
    public final ImageView countryFlag;
    /**
     * Nested binding for the included phone number layout; AddressBindingImpl passes it the same
     * address, forwards the lifecycle owner and invalidation to it, and flushes it at the end of
     * every pass.
     */
    public final AddressPhoneBinding phoneNumberBinding;
    public final LinearLayout addressLayout;
    public final LinearLayout postcodeCityLayout;
    public final HideKeyboardLayout rootLayout;
    public final LinearLayout vatLayout;
    public final BottomShadowBox bottomBox;
    public final LinearLayout countryList;
    public final SafeNestedScrollView scrollView;
    /**
     * AddressBindingImpl passes null for this slot, so it is null for bindings built that way and
     * must be checked before use.
     */
    public final SafeNestedScrollView secondaryScrollView;
    public final RadioGroup radioGroup;
    /**
     * Wrappers around the inputs above; only commentLayout gets text from the binding, a hint
     * built from two string resources.
     */
    public final TextInputLayout cityLayout;
    public final TextInputLayout commentLayout;
    public final TextInputLayout companyLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout houseLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout tinLayout;
    public final TextInputLayout vatInputLayout;
    public final TextInputLayout vatCountryLayout;
    public final Toolbar toolbar;
    /**
     * additionalInfoLabel, titleLabel and personalInfoLabel get a resource string plus a trailing
     * colon on a full invalidation; the other labels here are only held.
     */
    public final AppCompatTextView additionalInfoLabel;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView businessConfirmation;
    public final AppCompatTextView changeCountryLabel;
    public final AppCompatTextView countryNameLabel;
    public final AppCompatTextView personalInfoLabel;
    /**
     * Last value given to setAddress and read on each rebind; when it is null, a rebind that
     * refreshes the inputs writes null text into them.
     */
    public AddressUI address;

    /**
     * Arguments must keep this order, because AddressBindingImpl passes them positionally from its
     * slot array. Swapping two of the same type, such as two RippleEditText, still compiles but
     * wires the wrong view. localFieldCount sets how many observed fields the base class tracks.
     */
    public AddressBinding(Object bindingComponent, View view, int localFieldCount, Barrier vatBarrier, TwoStateButton saveButton, CheckBox billingCheckBox, RippleEditText cityInput, RippleEditText commentInput, RippleEditText companyInput, RippleEditText firstNameInput, RippleEditText houseInput, RippleEditText lastNameInput, RippleEditText postcodeInput, RippleEditText streetInput, RippleEditText tinInput, RippleEditText vatInput, RippleEditText vatCountryInput, RadioButton firmaRadio, RadioButton individualRadio, ImageView countryFlag, AddressPhoneBinding phoneNumberBinding, LinearLayout addressLayout, LinearLayout postcodeCityLayout, HideKeyboardLayout rootLayout, LinearLayout vatLayout, BottomShadowBox bottomBox, LinearLayout countryList, SafeNestedScrollView scrollView, SafeNestedScrollView secondaryScrollView, RadioGroup radioGroup, TextInputLayout cityLayout, TextInputLayout commentLayout, TextInputLayout companyLayout, TextInputLayout firstNameLayout, TextInputLayout houseLayout, TextInputLayout lastNameLayout, TextInputLayout postcodeLayout, TextInputLayout streetLayout, TextInputLayout tinLayout, TextInputLayout vatInputLayout, TextInputLayout vatCountryLayout, Toolbar toolbar, AppCompatTextView additionalInfoLabel, AppCompatTextView titleLabel, AppCompatTextView businessConfirmation, AppCompatTextView changeCountryLabel, AppCompatTextView countryNameLabel, AppCompatTextView personalInfoLabel) {
        super(bindingComponent, view, localFieldCount);
        this.vatBarrier = vatBarrier;
        this.saveButton = saveButton;
        this.billingCheckBox = billingCheckBox;
        this.cityInput = cityInput;
        this.commentInput = commentInput;
        this.companyInput = companyInput;
        this.firstNameInput = firstNameInput;
        this.houseInput = houseInput;
        this.lastNameInput = lastNameInput;
        this.postcodeInput = postcodeInput;
        this.streetInput = streetInput;
        this.tinInput = tinInput;
        this.vatInput = vatInput;
        this.vatCountryInput = vatCountryInput;
        this.firmaRadio = firmaRadio;
        this.individualRadio = individualRadio;
        this.countryFlag = countryFlag;
        this.phoneNumberBinding = phoneNumberBinding;
        this.addressLayout = addressLayout;
        this.postcodeCityLayout = postcodeCityLayout;
        this.rootLayout = rootLayout;
        this.vatLayout = vatLayout;
        this.bottomBox = bottomBox;
        this.countryList = countryList;
        this.scrollView = scrollView;
        this.secondaryScrollView = secondaryScrollView;
        this.radioGroup = radioGroup;
        this.cityLayout = cityLayout;
        this.commentLayout = commentLayout;
        this.companyLayout = companyLayout;
        this.firstNameLayout = firstNameLayout;
        this.houseLayout = houseLayout;
        this.lastNameLayout = lastNameLayout;
        this.postcodeLayout = postcodeLayout;
        this.streetLayout = streetLayout;
        this.tinLayout = tinLayout;
        this.vatInputLayout = vatInputLayout;
        this.vatCountryLayout = vatCountryLayout;
        this.toolbar = toolbar;
        this.additionalInfoLabel = additionalInfoLabel;
        this.titleLabel = titleLabel;
        this.businessConfirmation = businessConfirmation;
        this.changeCountryLabel = changeCountryLabel;
        this.countryNameLabel = countryNameLabel;
        this.personalInfoLabel = personalInfoLabel;
    }

    /**
     * Resolves the default DataBindingComponent but discards it, then binds with a null component,
     * so no component reaches the binding from this overload.
     */
    public static AddressBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view is expected to be the root of an inflated fragment_address layout; the result is
     * cast because the library returns a plain ViewDataBinding for that layout id.
     */
    public static AddressBinding bind(View view, Object bindingComponent) {
        return (AddressBinding) ViewDataBinding.bind(bindingComponent, view, AddressLayoutIds.fragment_address);
    }

    /**
     * AddressBindingImpl stores the value and raises bit 2 of its dirty flags, so the next pass
     * refreshes every text input.
     */
    public abstract void setAddress(AddressUI addressUI);
}
