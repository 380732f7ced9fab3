/*
 * Binds an already inflated address-form view tree to typed fields, one per view id, so callers
 * can reach each widget without doing their own id lookups. The static bind method walks the tree
 * once and resolves every id under the given root in a fixed order. It then hands all results to
 * the constructor, which only stores them. Forty views are required, and the first one that is
 * absent aborts binding with a NullPointerException naming its id. Nine views are optional and are
 * left null when not found, and the root itself must be a CoordinatorLayout.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import de.lanvivex.checkout.ui.view.ProgressView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class AddressFormBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind itself; it is the only view here that is not found by
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @Nullable
  public final Barrier bVatBarrier;

  @NonNull
  public final Button btSaveAddress;

  @NonNull
  public final CheckBox cbUseAddressForBilling;

  @NonNull
  public final ProgressView checkoutProgress;

  @NonNull
  public final RippleEditText etCity;

  @NonNull
  public final RippleEditText etComment;

  @NonNull
  public final RippleEditText etCompany;

  @NonNull
  public final RippleEditText etFirstName;

  @NonNull
  public final RippleEditText etHouse;

  @NonNull
  public final RippleEditText etLastName;

  @NonNull
  public final RippleEditText etPostcode;

  @NonNull
  public final RippleEditText etStreet;

  @NonNull
  public final RippleEditText etTin;

  @NonNull
  public final RippleEditText etVat;

  @NonNull
  public final RippleEditText etVatCountry;

  @NonNull
  public final RadioButton firma;

  @Nullable
  public final FrameLayout flShippingBottomWrapper;

  @NonNull
  public final RadioButton individual;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final PhoneNumberView layoutPhoneNumber;

  @Nullable
  public final ConstraintLayout llAddress;

  @Nullable
  public final LinearLayout llPostcodeCity;

  @Nullable
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShippingAddressRoot;

  @NonNull
  public final LinearLayout llVat;

  @Nullable
  public final BottomShadowBox lvBottom;

  @NonNull
  public final ConstraintLayout lvCountry;

  @Nullable
  public final SafeNestedScrollView nestedScrollViewAddress;

  @Nullable
  public final SafeNestedScrollView nsvScrollRoot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilTin;

  @NonNull
  public final TextInputLayout tilVat;

  @NonNull
  public final TextInputLayout tilVatCountry;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAdditionalInfo;

  @Nullable
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvBusinessConfirmation;

  @NonNull
  public final AppCompatTextView tvChangeCountry;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVatBusinessConfirmation;

  public AddressFormBinding(@NonNull CoordinatorLayout rootView, @Nullable Barrier bVatBarrier,
      @NonNull Button btSaveAddress, @NonNull CheckBox cbUseAddressForBilling,
      @NonNull ProgressView checkoutProgress, @NonNull RippleEditText etCity,
      @NonNull RippleEditText etComment, @NonNull RippleEditText etCompany,
      @NonNull RippleEditText etFirstName, @NonNull RippleEditText etHouse,
      @NonNull RippleEditText etLastName, @NonNull RippleEditText etPostcode,
      @NonNull RippleEditText etStreet, @NonNull RippleEditText etTin,
      @NonNull RippleEditText etVat, @NonNull RippleEditText etVatCountry,
      @NonNull RadioButton firma, @Nullable FrameLayout flShippingBottomWrapper,
      @NonNull RadioButton individual, @NonNull ImageView ivCountryFlag,
      @NonNull PhoneNumberView layoutPhoneNumber, @Nullable ConstraintLayout llAddress,
      @Nullable LinearLayout llPostcodeCity, @Nullable LinearLayout llRoot,
      @NonNull LinearLayout llShippingAddressRoot, @NonNull LinearLayout llVat,
      @Nullable BottomShadowBox lvBottom, @NonNull ConstraintLayout lvCountry,
      @Nullable SafeNestedScrollView nestedScrollViewAddress,
      @Nullable SafeNestedScrollView nsvScrollRoot, @NonNull RadioGroup radioGroup,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilCompany, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilHouse, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPostcode, @NonNull TextInputLayout tilStreet,
      @NonNull TextInputLayout tilTin, @NonNull TextInputLayout tilVat,
      @NonNull TextInputLayout tilVatCountry, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAdditionalInfo, @Nullable AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvBusinessConfirmation,
      @NonNull AppCompatTextView tvChangeCountry, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVatBusinessConfirmation) {
    this.rootView = rootView;
    this.bVatBarrier = bVatBarrier;
    this.btSaveAddress = btSaveAddress;
    this.cbUseAddressForBilling = cbUseAddressForBilling;
    this.checkoutProgress = checkoutProgress;
    this.etCity = etCity;
    this.etComment = etComment;
    this.etCompany = etCompany;
    this.etFirstName = etFirstName;
    this.etHouse = etHouse;
    this.etLastName = etLastName;
    this.etPostcode = etPostcode;
    this.etStreet = etStreet;
    this.etTin = etTin;
    this.etVat = etVat;
    this.etVatCountry = etVatCountry;
    this.firma = firma;
    this.flShippingBottomWrapper = flShippingBottomWrapper;
    this.individual = individual;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.llAddress = llAddress;
    this.llPostcodeCity = llPostcodeCity;
    this.llRoot = llRoot;
    this.llShippingAddressRoot = llShippingAddressRoot;
    this.llVat = llVat;
    this.lvBottom = lvBottom;
    this.lvCountry = lvCountry;
    this.nestedScrollViewAddress = nestedScrollViewAddress;
    this.nsvScrollRoot = nsvScrollRoot;
    this.radioGroup = radioGroup;
    this.tilCity = tilCity;
    this.tilComment = tilComment;
    this.tilCompany = tilCompany;
    this.tilFirstName = tilFirstName;
    this.tilHouse = tilHouse;
    this.tilLastName = tilLastName;
    this.tilPostcode = tilPostcode;
    this.tilStreet = tilStreet;
    this.tilTin = tilTin;
    this.tilVat = tilVat;
    this.tilVatCountry = tilVatCountry;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBusinessConfirmation = tvBusinessConfirmation;
    this.tvChangeCountry = tvChangeCountry;
    this.tvCountryName = tvCountryName;
    this.tvTitle = tvTitle;
    this.tvVatBusinessConfirmation = tvVatBusinessConfirmation;
  }

  /**
   * `getRoot()` method returning a reference to root view. Use this method to get access to the
   * whole layout hierarchy, using the familiar operations like `findViewById`.
   *
   * @return the root view of this inflated layout, matching inflated XML file.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to the constructor, narrowing the interface's View
    // return type so callers need no cast.
    return rootView;
  }

  /**
   * Builds the binding from a tree that is already inflated. Each view is found through
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself.
   * Lookups run in the constructor's parameter order, so when several required views are missing
   * only the earliest is reported. For example, if etCity and tilCity are both absent, the message
   * names etCity's resource name.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view; views without a check may be absent.
    int id;
    // Every failed required check jumps out of this block straight to the exception code below;
    // reaching the return inside means all required views were found.
    missingId: {
      // Optional lookup made without assigning id, so a null result is simply kept; id is first
      // written on the next lookup.
      Barrier bVatBarrier = ViewBindings.findChildViewById(rootView, IdResources.bVatBarrier);

      // Each required lookup writes id before searching, because id must already name the view
      // whose absence caused a break when the message is built.
      id = IdResources.btSaveAddress;
      Button btSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAddress == null) {
        break missingId;
      }

      // The lookups do not depend on each other, so reordering them changes only which id a
      // failure reports, not the result when all views are present.
      id = IdResources.cbUseAddressForBilling;
      CheckBox cbUseAddressForBilling = ViewBindings.findChildViewById(rootView, id);
      if (cbUseAddressForBilling == null) {
        break missingId;
      }

      // Unlike most lookups here, this one reads its id from ViewIds instead of IdResources;
      // changing the owning class changes which constant is resolved.
      id = ViewIds.checkoutProgress;
      ProgressView checkoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgress == null) {
        break missingId;
      }

      id = IdResources.etCity;
      RippleEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = IdResources.etComment;
      RippleEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = IdResources.etCompany;
      RippleEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = IdResources.etFirstName;
      RippleEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = IdResources.etHouse;
      RippleEditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = IdResources.etLastName;
      RippleEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = IdResources.etPostcode;
      RippleEditText etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = IdResources.etStreet;
      RippleEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = IdResources.etTin;
      RippleEditText etTin = ViewBindings.findChildViewById(rootView, id);
      if (etTin == null) {
        break missingId;
      }

      id = IdResources.etVat;
      RippleEditText etVat = ViewBindings.findChildViewById(rootView, id);
      if (etVat == null) {
        break missingId;
      }

      id = IdResources.etVatCountry;
      RippleEditText etVatCountry = ViewBindings.findChildViewById(rootView, id);
      if (etVatCountry == null) {
        break missingId;
      }

      id = IdResources.firma;
      RadioButton firma = ViewBindings.findChildViewById(rootView, id);
      if (firma == null) {
        break missingId;
      }

      // Optional lookup with its id passed inline; a missing wrapper leaves the field null and
      // binding carries on.
      FrameLayout flShippingBottomWrapper = ViewBindings.findChildViewById(rootView,
          ViewIds.flShippingBottomWrapper);

      id = IdResources.individual;
      RadioButton individual = ViewBindings.findChildViewById(rootView, id);
      if (individual == null) {
        break missingId;
      }

      id = IdResources.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = IdResources.layoutPhoneNumber;
      PhoneNumberView layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      // This and the next two containers are optional and independent: any of them may be null
      // without affecting whether binding succeeds.
      ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, IdResources.llAddress);

      LinearLayout llPostcodeCity = ViewBindings.findChildViewById(rootView,
          IdResources.llPostcodeCity);

      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, IdResources.llRoot);

      // Required again, with its id taken from ViewIds.
      id = ViewIds.llShippingAddressRoot;
      LinearLayout llShippingAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (llShippingAddressRoot == null) {
        break missingId;
      }

      id = IdResources.llVat;
      LinearLayout llVat = ViewBindings.findChildViewById(rootView, id);
      if (llVat == null) {
        break missingId;
      }

      // Optional bottom container, null when absent.
      BottomShadowBox lvBottom = ViewBindings.findChildViewById(rootView, IdResources.lvBottom);

      id = IdResources.lvCountry;
      ConstraintLayout lvCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvCountry == null) {
        break missingId;
      }

      // The two scroll views are looked up separately and both are optional, so a tree may contain
      // either, both or neither without failing bind.
      SafeNestedScrollView nestedScrollViewAddress = ViewBindings.findChildViewById(rootView,
          IdResources.nestedScrollViewAddress);

      SafeNestedScrollView nsvScrollRoot = ViewBindings.findChildViewById(rootView,
          ViewIds.nsvScrollRoot);

      // radioGroup, firma and individual are bound as three separate lookups; nothing in this
      // method ties the buttons to the group.
      id = IdResources.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The eleven TextInputLayout lookups mirror the eleven RippleEditText lookups above, and
      // each one is required.
      id = IdResources.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = IdResources.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = IdResources.tilCompany;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = IdResources.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = IdResources.tilHouse;
      TextInputLayout tilHouse = ViewBindings.findChildViewById(rootView, id);
      if (tilHouse == null) {
        break missingId;
      }

      id = IdResources.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = IdResources.tilPostcode;
      TextInputLayout tilPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = IdResources.tilStreet;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = IdResources.tilTin;
      TextInputLayout tilTin = ViewBindings.findChildViewById(rootView, id);
      if (tilTin == null) {
        break missingId;
      }

      id = IdResources.tilVat;
      TextInputLayout tilVat = ViewBindings.findChildViewById(rootView, id);
      if (tilVat == null) {
        break missingId;
      }

      id = IdResources.tilVatCountry;
      TextInputLayout tilVatCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilVatCountry == null) {
        break missingId;
      }

      // The toolbar id comes from ViewIds; the other two bindings here use the same constant for
      // their toolbars.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tvAdditionalInfo;
      AppCompatTextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      // Optional: absence leaves tvAddressTitle null without breaking out.
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView,
          ViewIds.tvAddressTitle);

      id = IdResources.tvBusinessConfirmation;
      AppCompatTextView tvBusinessConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessConfirmation == null) {
        break missingId;
      }

      id = IdResources.tvChangeCountry;
      AppCompatTextView tvChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCountry == null) {
        break missingId;
      }

      id = IdResources.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required check; passing it means all 40 required views were found.
      id = ViewIds.tvVatBusinessConfirmation;
      AppCompatTextView tvVatBusinessConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvVatBusinessConfirmation == null) {
        break missingId;
      }

      // The cast is not checked at compile time; a root of any other class throws
      // ClassCastException here, only after every lookup has succeeded.
      return new AddressFormBinding((CoordinatorLayout) rootView, bVatBarrier, btSaveAddress,
          cbUseAddressForBilling, checkoutProgress, etCity, etComment, etCompany, etFirstName,
          etHouse, etLastName, etPostcode, etStreet, etTin, etVat, etVatCountry, firma,
          flShippingBottomWrapper, individual, ivCountryFlag, layoutPhoneNumber, llAddress,
          llPostcodeCity, llRoot, llShippingAddressRoot, llVat, lvBottom, lvCountry,
          nestedScrollViewAddress, nsvScrollRoot, radioGroup, tilCity, tilComment, tilCompany,
          tilFirstName, tilHouse, tilLastName, tilPostcode, tilStreet, tilTin, tilVat, tilVatCountry,
          toolbar, tvAdditionalInfo, tvAddressTitle, tvBusinessConfirmation, tvChangeCountry,
          tvCountryName, tvTitle, tvVatBusinessConfirmation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry) for the message, and throws Resources.NotFoundException
    // instead if the root's resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
