/*
 * Binds the views of an address form layout rooted at a CoordinatorLayout to typed final fields.
 * Callers can then reach the name, street, house, postcode, city, company, tin and VAT inputs with
 * their TextInputLayout wrappers, the individual/company radio choice, the country row, the phone
 * view and the save button without looking them up. The static bind walks the given tree id by id
 * and stops at the first required view it cannot find, reporting that view's resource name. If
 * every required view is found, bind passes all of them to the constructor. The fields are final,
 * so a binding reflects the tree exactly as bind found it, and getRoot hands back the same root
 * view that bind received.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import app.resources10.ViewIds;
import de.lanvivex.checkout.ui.view.PhoneNumberView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class AddressFormBinding2 implements ViewBinding {
  /**
   * The outermost view, the very object bind received and cast to CoordinatorLayout; getRoot
   * returns it.
   */
  public final CoordinatorLayout root;

  /**
   * Looked up in bind with no null check, so this is null when the tree has no view with that id;
   * check before use.
   */
  public final Barrier vatBarrier;

  public final Button saveButton;

  public final AppCompatTextView additionalInfoText;

  public final AppCompatTextView addressTitleText;

  public final RippleEditText cityEditText;

  public final AppCompatTextView businessConfirmationText;

  public final AppCompatTextView changeCountryText;

  public final RippleEditText commentEditText;

  public final RippleEditText companyEditText;

  public final AppCompatTextView countryNameText;

  public final CheckBox useAddressForBillingCheckBox;

  public final RippleEditText firstNameEditText;

  public final RadioButton companyRadio;

  /**
   * Optional like vatBarrier: bind stores whatever the lookup returned, including null.
   */
  public final FrameLayout shippingBottomWrapper;

  public final RippleEditText houseEditText;

  public final RadioButton individualRadio;

  public final RippleEditText lastNameEditText;

  public final ImageView countryFlag;

  public final PhoneNumberView phoneNumberView;

  /**
   * May be null, because bind does not check this lookup.
   */
  public final ConstraintLayout addressLayout;

  public final RippleEditText postcodeEditText;

  /**
   * May be null; only the postcode and city inputs and their wrappers are required, not this row.
   */
  public final LinearLayout postcodeCityLayout;

  public final RippleEditText streetEditText;

  public final RippleEditText tinEditText;

  public final AppCompatTextView titleText;

  /**
   * Looked up by its own id in bind and required, unlike root, which is the view bind was handed
   * rather than one found beneath it.
   */
  public final HideKeyboardLayout rootLayout;

  /**
   * Kept as a plain View, so bind only requires that some view carries this id, not any particular
   * class; callers must cast to use anything more specific.
   */
  public final View shippingAddressRoot;

  public final LinearLayout vatLayout;

  public final AppCompatTextView vatBusinessConfirmationText;

  /**
   * Optional: null whenever the tree lacks this id.
   */
  public final BottomShadowBox bottomBox;

  public final ConstraintLayout countryLayout;

  /**
   * Optional, and independent of scrollRoot: either, both or neither scroll view may be null after
   * bind.
   */
  public final SafeNestedScrollView addressScrollView;

  public final SafeNestedScrollView scrollRoot;

  public final RadioGroup radioGroup;

  public final RippleEditText vatEditText;

  public final RippleEditText vatCountryEditText;

  public final TextInputLayout cityInputLayout;

  public final TextInputLayout commentInputLayout;

  public final TextInputLayout companyInputLayout;

  public final TextInputLayout firstNameInputLayout;

  public final TextInputLayout houseInputLayout;

  public final TextInputLayout lastNameInputLayout;

  public final TextInputLayout postcodeInputLayout;

  public final TextInputLayout streetInputLayout;

  public final TextInputLayout tinInputLayout;

  public final TextInputLayout vatInputLayout;

  public final TextInputLayout vatCountryInputLayout;

  public final Toolbar toolbar;

  /**
   * Stores each view as given, with no checks. The parameters run in a different order from the
   * fields, with the seven text views last. Many parameters share a type (eleven RippleEditText,
   * eleven TextInputLayout, seven AppCompatTextView), so swapping two arguments still compiles but
   * points a field at the wrong view.
   */
  public AddressFormBinding2(CoordinatorLayout root, Barrier vatBarrier, Button saveButton,
      CheckBox useAddressForBillingCheckBox, RippleEditText cityEditText,
      RippleEditText commentEditText, RippleEditText companyEditText,
      RippleEditText firstNameEditText, RippleEditText houseEditText,
      RippleEditText lastNameEditText, RippleEditText postcodeEditText,
      RippleEditText streetEditText, RippleEditText tinEditText, RippleEditText vatEditText,
      RippleEditText vatCountryEditText, RadioButton companyRadio,
      FrameLayout shippingBottomWrapper, RadioButton individualRadio, ImageView countryFlag,
      PhoneNumberView phoneNumberView, ConstraintLayout addressLayout,
      LinearLayout postcodeCityLayout, HideKeyboardLayout rootLayout, View shippingAddressRoot,
      LinearLayout vatLayout, BottomShadowBox bottomBox, ConstraintLayout countryLayout,
      SafeNestedScrollView addressScrollView, SafeNestedScrollView scrollRoot,
      RadioGroup radioGroup, TextInputLayout cityInputLayout, TextInputLayout commentInputLayout,
      TextInputLayout companyInputLayout, TextInputLayout firstNameInputLayout,
      TextInputLayout houseInputLayout, TextInputLayout lastNameInputLayout,
      TextInputLayout postcodeInputLayout, TextInputLayout streetInputLayout,
      TextInputLayout tinInputLayout, TextInputLayout vatInputLayout,
      TextInputLayout vatCountryInputLayout, Toolbar toolbar,
      AppCompatTextView additionalInfoText, AppCompatTextView addressTitleText,
      AppCompatTextView businessConfirmationText, AppCompatTextView changeCountryText,
      AppCompatTextView countryNameText, AppCompatTextView titleText,
      AppCompatTextView vatBusinessConfirmationText) {
    this.root = root;
    this.vatBarrier = vatBarrier;
    this.saveButton = saveButton;
    this.additionalInfoText = additionalInfoText;
    this.addressTitleText = addressTitleText;
    this.cityEditText = cityEditText;
    this.businessConfirmationText = businessConfirmationText;
    this.changeCountryText = changeCountryText;
    this.commentEditText = commentEditText;
    this.companyEditText = companyEditText;
    this.countryNameText = countryNameText;
    this.useAddressForBillingCheckBox = useAddressForBillingCheckBox;
    this.firstNameEditText = firstNameEditText;
    this.companyRadio = companyRadio;
    this.shippingBottomWrapper = shippingBottomWrapper;
    this.houseEditText = houseEditText;
    this.individualRadio = individualRadio;
    this.lastNameEditText = lastNameEditText;
    this.countryFlag = countryFlag;
    this.phoneNumberView = phoneNumberView;
    this.addressLayout = addressLayout;
    this.postcodeEditText = postcodeEditText;
    this.postcodeCityLayout = postcodeCityLayout;
    this.streetEditText = streetEditText;
    this.tinEditText = tinEditText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.shippingAddressRoot = shippingAddressRoot;
    this.vatLayout = vatLayout;
    this.vatBusinessConfirmationText = vatBusinessConfirmationText;
    this.bottomBox = bottomBox;
    this.countryLayout = countryLayout;
    this.addressScrollView = addressScrollView;
    this.scrollRoot = scrollRoot;
    this.radioGroup = radioGroup;
    this.vatEditText = vatEditText;
    this.vatCountryEditText = vatCountryEditText;
    this.cityInputLayout = cityInputLayout;
    this.commentInputLayout = commentInputLayout;
    this.companyInputLayout = companyInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.houseInputLayout = houseInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.postcodeInputLayout = postcodeInputLayout;
    this.streetInputLayout = streetInputLayout;
    this.tinInputLayout = tinInputLayout;
    this.vatInputLayout = vatInputLayout;
    this.vatCountryInputLayout = vatCountryInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Builds a binding from an already inflated address form tree. Before each required lookup, id
   * is set to that view's id, so when a lookup yields null the break leaves id naming exactly that
   * view. If several are missing, only the first in this order is reported. findChildViewById is
   * generic, so a view of the wrong class at an id fails at the assignment with ClassCastException
   * rather than with the missing-view message.
   */
  public static AddressFormBinding2 bind(View rootView) {
    // Optional views are looked up directly; a missing required view breaks out with its id.
    int id;
    // Each failed check breaks out of this labelled block past the constructor call and into the
    // error code below. The label does not clash with the String of the same name after the block,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // This lookup leaves id untouched, so it can never affect the error message; a null result
      // flows straight into the vatBarrier field.
      Barrier vatBarrier = ViewBindings.findChildViewById(rootView, IdResources.bVatBarrier);

      id = IdResources.btSaveAddress;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = IdResources.cbUseAddressForBilling;
      CheckBox useAddressForBillingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useAddressForBillingCheckBox == null) {
        break missingId;
      }

      id = IdResources.etCity;
      RippleEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = IdResources.etComment;
      RippleEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = IdResources.etCompany;
      RippleEditText companyEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyEditText == null) {
        break missingId;
      }

      id = IdResources.etFirstName;
      RippleEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = IdResources.etHouse;
      RippleEditText houseEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseEditText == null) {
        break missingId;
      }

      id = IdResources.etLastName;
      RippleEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = IdResources.etPostcode;
      RippleEditText postcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = IdResources.etStreet;
      RippleEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = IdResources.etTin;
      RippleEditText tinEditText = ViewBindings.findChildViewById(rootView, id);
      if (tinEditText == null) {
        break missingId;
      }

      id = IdResources.etVat;
      RippleEditText vatEditText = ViewBindings.findChildViewById(rootView, id);
      if (vatEditText == null) {
        break missingId;
      }

      id = IdResources.etVatCountry;
      RippleEditText vatCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (vatCountryEditText == null) {
        break missingId;
      }

      id = IdResources.firma;
      RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
      if (companyRadio == null) {
        break missingId;
      }

      // The optional wrapper's id comes from ViewIds rather than IdResources; bind draws ids from
      // both classes, and each constant must name the id the layout actually uses.
      FrameLayout shippingBottomWrapper =
          ViewBindings.findChildViewById(rootView, ViewIds.flShippingBottomWrapper);

      id = IdResources.individual;
      RadioButton individualRadio = ViewBindings.findChildViewById(rootView, id);
      if (individualRadio == null) {
        break missingId;
      }

      id = IdResources.ivCountryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = IdResources.layoutPhoneNumber;
      PhoneNumberView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      // Neither the address layout nor the postcode/city row is null-checked, so both fields may
      // end up null.
      ConstraintLayout addressLayout =
          ViewBindings.findChildViewById(rootView, IdResources.llAddress);

      LinearLayout postcodeCityLayout =
          ViewBindings.findChildViewById(rootView, IdResources.llPostcodeCity);

      id = IdResources.llRoot;
      HideKeyboardLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The one required view accepted as a plain View, so any class of view with this id passes.
      id = ViewIds.llShippingAddressRoot;
      View shippingAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressRoot == null) {
        break missingId;
      }

      id = IdResources.llVat;
      LinearLayout vatLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatLayout == null) {
        break missingId;
      }

      // Optional: a missing bottom box yields a null field, not an exception.
      BottomShadowBox bottomBox = ViewBindings.findChildViewById(rootView, IdResources.lvBottom);

      id = IdResources.lvCountry;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      // Both scroll views are optional and are checked neither here nor later.
      SafeNestedScrollView addressScrollView =
          ViewBindings.findChildViewById(rootView, IdResources.nestedScrollViewAddress);

      SafeNestedScrollView scrollRoot =
          ViewBindings.findChildViewById(rootView, ViewIds.nsvScrollRoot);

      id = IdResources.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // All eleven TextInputLayout wrappers are required. Each matches one of the eleven edit
      // texts above by name, but bind does not link the pairs in any way.
      id = IdResources.tilCity;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilComment;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilCompany;
      TextInputLayout companyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilFirstName;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilHouse;
      TextInputLayout houseInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilLastName;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilPostcode;
      TextInputLayout postcodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilStreet;
      TextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilTin;
      TextInputLayout tinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tinInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilVat;
      TextInputLayout vatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatInputLayout == null) {
        break missingId;
      }

      id = IdResources.tilVatCountry;
      TextInputLayout vatCountryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatCountryInputLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tvAdditionalInfo;
      AppCompatTextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = ViewIds.tvAddressTitle;
      AppCompatTextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = IdResources.tvBusinessConfirmation;
      AppCompatTextView businessConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (businessConfirmationText == null) {
        break missingId;
      }

      id = IdResources.tvChangeCountry;
      AppCompatTextView changeCountryText = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryText == null) {
        break missingId;
      }

      id = IdResources.tvCountryName;
      AppCompatTextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tvVatBusinessConfirmation;
      AppCompatTextView vatBusinessConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (vatBusinessConfirmationText == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The arguments must follow the
      // constructor's parameter order, not the field order. The root cast is the last step that
      // can fail, throwing ClassCastException if rootView is not a CoordinatorLayout.
      return new AddressFormBinding2((CoordinatorLayout) rootView, vatBarrier, saveButton,
          useAddressForBillingCheckBox, cityEditText, commentEditText, companyEditText,
          firstNameEditText, houseEditText, lastNameEditText, postcodeEditText, streetEditText,
          tinEditText, vatEditText, vatCountryEditText, companyRadio, shippingBottomWrapper,
          individualRadio, countryFlag, phoneNumberView, addressLayout, postcodeCityLayout,
          rootLayout, shippingAddressRoot, vatLayout, bottomBox, countryLayout, addressScrollView,
          scrollRoot, radioGroup, cityInputLayout, commentInputLayout, companyInputLayout,
          firstNameInputLayout, houseInputLayout, lastNameInputLayout, postcodeInputLayout,
          streetInputLayout, tinInputLayout, vatInputLayout, vatCountryInputLayout, toolbar,
          additionalInfoText, addressTitleText, businessConfirmationText, changeCountryText,
          countryNameText, titleText, vatBusinessConfirmationText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without the city input breaks at the etCity check and throws with a
    // message ending in id/etCity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
