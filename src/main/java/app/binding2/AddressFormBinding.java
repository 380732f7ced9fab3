/*
 * Turns an already inflated address form into one object that holds typed references to its views,
 * so screen code can reach fields, inputs, texts and buttons without its own lookups. bind is the
 * entry point. It walks the views by resource id in the alphabetical order of the id names and
 * wraps each required one in another nested null check. It calls the 46-argument constructor only
 * when every required view is present; otherwise control drops out of the nesting to the final
 * throw. All fields are final, and getRoot hands back the view bind was given.
 */
package app.binding2;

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

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.checkout.plus.ui.view.PhoneNumberView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources8.IdResources;

import app.payments.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressFormBinding implements ViewBinding {
   /**
    * Optional: bind stores whatever the bVatBarrier lookup returns, so this is null when the tree
    * has no such view, and the binding is still created.
    */
   @Nullable
   public final Barrier vatBarrier;
   /**
    * Required, found under btSaveAddress. It is the first lookup bind checks, so for a tree with
    * none of these views the error names this id.
    */
   @NotNull
   public final Button saveButton;
   /**
    * Required checkbox looked up under cbUseAddressForBilling, right after the save button.
    */
   @NotNull
   public final CheckBox useAddressForBilling;
   /**
    * The eleven edit fields from city through vatCountry are all required and come from the
    * et-prefixed ids. Each has a same-named TextInputLayout field further down, looked up
    * separately under the matching til id.
    */
   @NotNull
   public final RippleEditText city;
   @NotNull
   public final RippleEditText comment;
   @NotNull
   public final RippleEditText company;
   @NotNull
   public final RippleEditText firstName;
   @NotNull
   public final RippleEditText house;
   @NotNull
   public final RippleEditText lastName;
   @NotNull
   public final RippleEditText postcode;
   @NotNull
   public final RippleEditText street;
   @NotNull
   public final RippleEditText tin;
   @NotNull
   public final RippleEditText vat;
   @NotNull
   public final RippleEditText vatCountry;
   /**
    * Optional radio button from the firma id. Like individualRadio and typeRadioGroup, bind does
    * not null-check it, so a layout without these views still binds and these fields stay null.
    */
   @Nullable
   public final RadioButton firmaRadio;
   /**
    * Optional; unlike most views, its id is read from ViewIds rather than IdResources.
    */
   @Nullable
   public final FrameLayout shippingWrapper;
   /**
    * Optional, looked up under the individual id; null when absent.
    */
   @Nullable
   public final RadioButton individualRadio;
   /**
    * Required, found under ivCountryFlag.
    */
   @NotNull
   public final ImageView countryFlag;
   /**
    * Required custom phone input, found under layoutPhoneNumber.
    */
   @NotNull
   public final PhoneNumberView phoneNumber;
   /**
    * Optional ConstraintLayout from llAddress; bind keeps null when it is absent.
    */
   @Nullable
   public final ConstraintLayout addressLayout;
   /**
    * The view passed to bind and returned by getRoot; bind puts the same object into contentView
    * as well.
    */
   @NotNull
   public final View rootView;
   /**
    * When built by bind, this is the same view as rootView, because bind passes rootView in this
    * constructor slot. The constructor itself does not enforce that.
    */
   @NotNull
   public final View contentView;
   /**
    * Optional row found under llPostcodeCity.
    */
   @Nullable
   public final LinearLayout postcodeCityLayout;
   /**
    * Required, looked up under llRoot. It is a separate field from rootView, which holds the view
    * given to bind.
    */
   @NotNull
   public final HideKeyboardLayout rootLayout;
   /**
    * Required LinearLayout from llVat.
    */
   @NotNull
   public final LinearLayout vatLayout;
   /**
    * Optional, from lvBottom; null when absent.
    */
   @Nullable
   public final BottomShadowBox bottomBox;
   /**
    * Required, from lvCountry. Unlike addressLayout, the other ConstraintLayout, it is
    * null-checked.
    */
   @NotNull
   public final ConstraintLayout countryLayout;
   /**
    * Required scroll container found under nestedScrollViewAddress.
    */
   @NotNull
   public final SafeNestedScrollView scrollView;
   /**
    * Optional RadioGroup found under the radioGroup id; null when the tree has none.
    */
   @Nullable
   public final RadioGroup typeRadioGroup;
   /**
    * The TextInputLayouts from cityInput through vatCountryInput are all required. They are
    * checked one after another in this field order, after the scroll view and radio group.
    */
   @NotNull
   public final TextInputLayout cityInput;
   @NotNull
   public final TextInputLayout commentInput;
   @NotNull
   public final TextInputLayout companyInput;
   @NotNull
   public final TextInputLayout firstNameInput;
   @NotNull
   public final TextInputLayout houseInput;
   @NotNull
   public final TextInputLayout lastNameInput;
   @NotNull
   public final TextInputLayout postcodeInput;
   @NotNull
   public final TextInputLayout streetInput;
   @NotNull
   public final TextInputLayout tinInput;
   @NotNull
   public final TextInputLayout vatInput;
   @NotNull
   public final TextInputLayout vatCountryInput;
   /**
    * Required; like shippingWrapper, its id comes from ViewIds, not IdResources.
    */
   @NotNull
   public final Toolbar toolbar;
   /**
    * The five text views are required and are the last lookups, with titleText last of all; only
    * after titleText is found does bind build the object.
    */
   @NotNull
   public final AppCompatTextView additionalInfoText;
   @NotNull
   public final AppCompatTextView businessConfirmationText;
   @NotNull
   public final AppCompatTextView changeCountryText;
   @NotNull
   public final AppCompatTextView countryNameText;
   @NotNull
   public final AppCompatTextView titleText;

   public AddressFormBinding(View rootView, Barrier vatBarrier, Button saveButton, CheckBox useAddressForBilling, RippleEditText city, RippleEditText comment, RippleEditText company, RippleEditText firstName, RippleEditText house, RippleEditText lastName, RippleEditText postcode, RippleEditText street, RippleEditText tin, RippleEditText vat, RippleEditText vatCountry, RadioButton firmaRadio, FrameLayout shippingWrapper, RadioButton individualRadio, ImageView countryFlag, PhoneNumberView phoneNumber, ConstraintLayout addressLayout, View contentView, LinearLayout postcodeCityLayout, HideKeyboardLayout rootLayout, LinearLayout vatLayout, BottomShadowBox bottomBox, ConstraintLayout countryLayout, SafeNestedScrollView scrollView, RadioGroup typeRadioGroup, TextInputLayout cityInput, TextInputLayout commentInput, TextInputLayout companyInput, TextInputLayout firstNameInput, TextInputLayout houseInput, TextInputLayout lastNameInput, TextInputLayout postcodeInput, TextInputLayout streetInput, TextInputLayout tinInput, TextInputLayout vatInput, TextInputLayout vatCountryInput, Toolbar toolbar, AppCompatTextView additionalInfoText, AppCompatTextView businessConfirmationText, AppCompatTextView changeCountryText, AppCompatTextView countryNameText, AppCompatTextView titleText) {
      this.rootView = rootView;
      this.vatBarrier = vatBarrier;
      this.saveButton = saveButton;
      this.useAddressForBilling = useAddressForBilling;
      this.city = city;
      this.comment = comment;
      this.company = company;
      this.firstName = firstName;
      this.house = house;
      this.lastName = lastName;
      this.postcode = postcode;
      this.street = street;
      this.tin = tin;
      this.vat = vat;
      this.vatCountry = vatCountry;
      this.firmaRadio = firmaRadio;
      this.shippingWrapper = shippingWrapper;
      this.individualRadio = individualRadio;
      this.countryFlag = countryFlag;
      this.phoneNumber = phoneNumber;
      this.addressLayout = addressLayout;
      this.contentView = contentView;
      this.postcodeCityLayout = postcodeCityLayout;
      this.rootLayout = rootLayout;
      this.vatLayout = vatLayout;
      this.bottomBox = bottomBox;
      this.countryLayout = countryLayout;
      this.scrollView = scrollView;
      this.typeRadioGroup = typeRadioGroup;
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
      this.toolbar = toolbar;
      this.additionalInfoText = additionalInfoText;
      this.businessConfirmationText = businessConfirmationText;
      this.changeCountryText = changeCountryText;
      this.countryNameText = countryNameText;
      this.titleText = titleText;
   }

   // Optional views may be null; a missing required view fails with its resource name.
   @NotNull
   public static AddressFormBinding bind(@NotNull View rootView) {
      // id is reassigned before every ViewBindings.a call. When a required check fails, the throw below
      // therefore still holds the id of the view that was null. Keep each assignment paired with
      // its call when adding or reordering views.
      int id = IdResources.bVatBarrier;
      // First lookup. The barrier is optional, so its result is kept as is, null or not, and bind
      // moves straight on.
      Barrier vatBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
      id = IdResources.btSaveAddress;
      // From here each required lookup opens one more nested if, and a null result skips every
      // later lookup. Each cast runs before its null check, so a view of another class under the
      // id throws ClassCastException instead of the missing-view error.
      Button saveButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (saveButton != null) {
         id = IdResources.cbUseAddressForBilling;
         CheckBox useAddressForBilling = (CheckBox)ViewBindings.findChildViewById(rootView, id);
         if (useAddressForBilling != null) {
            id = IdResources.etCity;
            RippleEditText city = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
            // Example: in a layout lacking etCity, the saveButton and useAddressForBilling checks
            // pass and this lookup returns null. id still equals IdResources.etCity when the throw
            // runs, so the message names that resource.
            if (city != null) {
               id = IdResources.etComment;
               RippleEditText comment = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
               if (comment != null) {
                  id = IdResources.etCompany;
                  RippleEditText company = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                  if (company != null) {
                     id = IdResources.etFirstName;
                     RippleEditText firstName = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                     if (firstName != null) {
                        id = IdResources.etHouse;
                        RippleEditText house = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                        if (house != null) {
                           id = IdResources.etLastName;
                           RippleEditText lastName = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                           if (lastName != null) {
                              id = IdResources.etPostcode;
                              RippleEditText postcode = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                              if (postcode != null) {
                                 id = IdResources.etStreet;
                                 RippleEditText street = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                                 if (street != null) {
                                    id = IdResources.etTin;
                                    RippleEditText tin = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                                    if (tin != null) {
                                       id = IdResources.etVat;
                                       RippleEditText vat = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                                       if (vat != null) {
                                          id = IdResources.etVatCountry;
                                          RippleEditText vatCountry = (RippleEditText)ViewBindings.findChildViewById(rootView, id);
                                          if (vatCountry != null) {
                                             id = IdResources.firma;
                                             // These three lookups (firma, the shipping wrapper
                                             // and individual) are optional. No if follows them,
                                             // so the nesting depth does not grow.
                                             RadioButton firmaRadio = (RadioButton)ViewBindings.findChildViewById(rootView, id);
                                             id = ViewIds.flPlusShippingBottomWrapper;
                                             FrameLayout shippingWrapper = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                             id = IdResources.individual;
                                             RadioButton individualRadio = (RadioButton)ViewBindings.findChildViewById(rootView, id);
                                             id = IdResources.ivCountryFlag;
                                             ImageView countryFlag = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                             if (countryFlag != null) {
                                                id = IdResources.layoutPhoneNumber;
                                                PhoneNumberView phoneNumber = (PhoneNumberView)ViewBindings.findChildViewById(rootView, id);
                                                if (phoneNumber != null) {
                                                   id = IdResources.llAddress;
                                                   // llAddress and llPostcodeCity are optional and are
                                                   // passed on even when null.
                                                   ConstraintLayout addressLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                   id = IdResources.llPostcodeCity;
                                                   LinearLayout postcodeCityLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                   id = IdResources.llRoot;
                                                   HideKeyboardLayout rootLayout = (HideKeyboardLayout)ViewBindings.findChildViewById(rootView, id);
                                                   if (rootLayout != null) {
                                                      id = IdResources.llVat;
                                                      LinearLayout vatLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                      if (vatLayout != null) {
                                                         id = IdResources.lvBottom;
                                                         // lvBottom is optional; the lvCountry lookup right
                                                         // after it is required.
                                                         BottomShadowBox bottomBox = (BottomShadowBox)ViewBindings.findChildViewById(rootView, id);
                                                         id = IdResources.lvCountry;
                                                         ConstraintLayout countryLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                         if (countryLayout != null) {
                                                            id = IdResources.nestedScrollViewAddress;
                                                            SafeNestedScrollView scrollView = (SafeNestedScrollView)ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollView != null) {
                                                               id = IdResources.radioGroup;
                                                               // Optional radio group. After it, the eleven
                                                               // TextInputLayout checks run in the same order as
                                                               // their edit fields.
                                                               RadioGroup typeRadioGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                                                               id = IdResources.tilCity;
                                                               TextInputLayout cityInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                               if (cityInput != null) {
                                                                  id = IdResources.tilComment;
                                                                  TextInputLayout commentInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                  if (commentInput != null) {
                                                                     id = IdResources.tilCompany;
                                                                     TextInputLayout companyInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                     if (companyInput != null) {
                                                                        id = IdResources.tilFirstName;
                                                                        TextInputLayout firstNameInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (firstNameInput != null) {
                                                                           id = IdResources.tilHouse;
                                                                           TextInputLayout houseInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                           if (houseInput != null) {
                                                                              id = IdResources.tilLastName;
                                                                              TextInputLayout lastNameInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                              if (lastNameInput != null) {
                                                                                 id = IdResources.tilPostcode;
                                                                                 TextInputLayout postcodeInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (postcodeInput != null) {
                                                                                    id = IdResources.tilStreet;
                                                                                    TextInputLayout streetInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (streetInput != null) {
                                                                                       id = IdResources.tilTin;
                                                                                       TextInputLayout tinInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (tinInput != null) {
                                                                                          id = IdResources.tilVat;
                                                                                          TextInputLayout vatInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (vatInput != null) {
                                                                                             id = IdResources.tilVatCountry;
                                                                                             TextInputLayout vatCountryInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (vatCountryInput != null) {
                                                                                                id = ViewIds.toolbar;
                                                                                                // The toolbar id comes from ViewIds, the second id
                                                                                                // class used here.
                                                                                                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (toolbar != null) {
                                                                                                   id = IdResources.tvAdditionalInfo;
                                                                                                   AppCompatTextView additionalInfoText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (additionalInfoText != null) {
                                                                                                      id = IdResources.tvBusinessConfirmation;
                                                                                                      AppCompatTextView businessConfirmationText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (businessConfirmationText != null) {
                                                                                                         id = IdResources.tvChangeCountry;
                                                                                                         AppCompatTextView changeCountryText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (changeCountryText != null) {
                                                                                                            id = IdResources.tvCountryName;
                                                                                                            AppCompatTextView countryNameText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (countryNameText != null) {
                                                                                                               id = IdResources.tvTitle;
                                                                                                               AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                               // titleText is the last required view, and the
                                                                                                               // object is built only inside this innermost if.
                                                                                                               if (titleText != null) {
                                                                                                                  // Arguments are positional. rootView appears twice,
                                                                                                                  // first as the root and again in the contentView
                                                                                                                  // slot after addressLayout, so both fields hold the
                                                                                                                  // same view.
                                                                                                                  return new AddressFormBinding(rootView, vatBarrier, saveButton, useAddressForBilling, city, comment, company, firstName, house, lastName, postcode, street, tin, vat, vatCountry, firmaRadio, shippingWrapper, individualRadio, countryFlag, phoneNumber, addressLayout, rootView, postcodeCityLayout, rootLayout, vatLayout, bottomBox, countryLayout, scrollView, typeRadioGroup, cityInput, commentInput, companyInput, firstNameInput, houseInput, lastNameInput, postcodeInput, streetInput, tinInput, vatInput, vatCountryInput, toolbar, additionalInfoText, businessConfirmationText, changeCountryText, countryNameText, titleText);
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only through a failed null check, since every success path returns inside the
      // nesting. Only the first missing view in lookup order is named, even when several are
      // absent. getResourceName yields the full package:type/entry name.
      String resourceName = rootView.getResources().getResourceName(id);
      // The message is the fixed prefix followed by that name; for a missing city field it ends
      // with the etCity entry's full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the view handed to bind, which is also contentView for objects built there.
    */
   @Override
   @NotNull
   public View getRoot() {
      return this.rootView;
   }
}
