/*
 * Holds the views of the guest shipping address form. These are text fields and their text input
 * layouts, country views, two radio buttons and a radio group, a phone number view, a check box, a
 * save button and several labels. bind looks up the required children one by one, nesting one
 * branch per view, and throws at the first one missing. Two views, rootScrollView and
 * tvAddressLabel, are optional: they are looked up without a check and may be null. The root
 * LinearLayout is also exposed as llShippingAddressRoot, and getRoot returns it.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.checkout.R;
import de.lanvivex.checkout.ui.view.PhoneNumberView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public final class FragmentGuestShippingAddressBinding implements ViewBinding {
   /**
    * The view bind was given, cast to LinearLayout. It is private and returned through getRoot.
    */
   private final LinearLayout root;
   public final Button btSaveAddress;
   public final CheckBox chkMu;
   /**
    * countryCode, countryTitle and flag are only found here. Nothing in this class sets their
    * content.
    */
   public final AppCompatTextView countryCode;
   public final AppCompatTextView countryTitle;
   /**
    * Ten RippleEditText fields share one type, so only the argument order in bind and the
    * constructor keeps each one tied to its own id.
    */
   public final RippleEditText etCity;
   public final RippleEditText etComment;
   public final RippleEditText etCompany;
   public final RippleEditText etFirstName;
   public final RippleEditText etHouse;
   public final RippleEditText etLastName;
   public final RippleEditText etPostcode;
   public final RippleEditText etStreet;
   /**
    * etTin and etVat are bound separately from tilTin and tilVat. bind does not check how these
    * views are nested in the layout.
    */
   public final RippleEditText etTin;
   public final RippleEditText etVat;
   /**
    * firma and individual are found by id like every other child, and nothing here links them to
    * radioGroup.
    */
   public final RadioButton firma;
   public final ImageView flag;
   public final RadioButton individual;
   /**
    * A project view type found by id like the platform views. bind does not look inside it.
    */
   public final PhoneNumberView layoutPhoneNumber;
   /**
    * The same object as root, but public, while root is only reachable through getRoot.
    */
   public final LinearLayout llShippingAddressRoot;
   /**
    * A required LinearLayout child, found by id, unlike llShippingAddressRoot.
    */
   public final LinearLayout llVat;
   public final RadioGroup radioGroup;
   /**
    * May be null. bind looks it up without a check, so a layout without rootScrollView still
    * binds, and callers must test the field before use.
    */
   @Nullable
   public final SafeNestedScrollView rootScrollView;
   /**
    * Four text input layouts of the same type, all required.
    */
   public final TextInputLayout tilCompany;
   public final TextInputLayout tilPostcode;
   public final TextInputLayout tilTin;
   public final TextInputLayout tilVat;
   public final AppCompatTextView tvAdditionalInfo;
   /**
    * Nullable for the same reason as rootScrollView: its lookup is not checked.
    */
   @Nullable
   public final AppCompatTextView tvAddressLabel;
   /**
    * The confirmation texts and the labels are all required, except tvAddressLabel.
    */
   public final AppCompatTextView tvBusinessConfirmation;
   public final AppCompatTextView tvChangeCountry;
   public final AppCompatTextView tvPersonalInfoLabel;
   public final AppCompatTextView tvVatBusinessConfirmation;

   /**
    * Thirty-three parameters, many of the same type. An argument swapped with another of its type
    * still compiles but binds the wrong view, so the call in bind must follow this order exactly.
    */
   private FragmentGuestShippingAddressBinding(LinearLayout root, Button btSaveAddress, CheckBox chkMu, AppCompatTextView countryCode, AppCompatTextView countryTitle, RippleEditText etCity, RippleEditText etComment, RippleEditText etCompany, RippleEditText etFirstName, RippleEditText etHouse, RippleEditText etLastName, RippleEditText etPostcode, RippleEditText etStreet, RippleEditText etTin, RippleEditText etVat, RadioButton firma, ImageView flag, RadioButton individual, PhoneNumberView layoutPhoneNumber, LinearLayout llShippingAddressRoot, LinearLayout llVat, RadioGroup radioGroup, SafeNestedScrollView rootScrollView, TextInputLayout tilCompany, TextInputLayout tilPostcode, TextInputLayout tilTin, TextInputLayout tilVat, AppCompatTextView tvAdditionalInfo, AppCompatTextView tvAddressLabel, AppCompatTextView tvBusinessConfirmation, AppCompatTextView tvChangeCountry, AppCompatTextView tvPersonalInfoLabel, AppCompatTextView tvVatBusinessConfirmation) {
      this.root = root;
      this.btSaveAddress = btSaveAddress;
      this.chkMu = chkMu;
      this.countryCode = countryCode;
      this.countryTitle = countryTitle;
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
      this.firma = firma;
      this.flag = flag;
      this.individual = individual;
      this.layoutPhoneNumber = layoutPhoneNumber;
      this.llShippingAddressRoot = llShippingAddressRoot;
      this.llVat = llVat;
      this.radioGroup = radioGroup;
      // Stored as given, possibly null.
      this.rootScrollView = rootScrollView;
      this.tilCompany = tilCompany;
      this.tilPostcode = tilPostcode;
      this.tilTin = tilTin;
      this.tilVat = tilVat;
      this.tvAdditionalInfo = tvAdditionalInfo;
      this.tvAddressLabel = tvAddressLabel;
      this.tvBusinessConfirmation = tvBusinessConfirmation;
      this.tvChangeCountry = tvChangeCountry;
      this.tvPersonalInfoLabel = tvPersonalInfoLabel;
      this.tvVatBusinessConfirmation = tvVatBusinessConfirmation;
   }

   /**
    * Each required lookup sits one level deeper than the one before, so a view is searched for
    * only when every required view before it in field order was found. For example, if radioGroup
    * is missing, tilCompany and the views after it are never looked up, and the method throws
    * right after the radioGroup lookup.
    */
   public static FragmentGuestShippingAddressBinding bind(View view) {
      // id is set before each required lookup and nowhere else, so after a null result it still
      // names the missing view. For a layout lacking etCity, it ends as R.id.etCity.
      int id = R.id.btSaveAddress;
      // ViewBindings.findChildViewById searches the children of the given view and their subtrees,
      // not the view itself.
      Button btSaveAddress = ViewBindings.findChildViewById(view, id);
      if (btSaveAddress != null) {
         id = R.id.chkMu;
         CheckBox chkMu = ViewBindings.findChildViewById(view, id);
         if (chkMu != null) {
            id = R.id.countryCode;
            AppCompatTextView countryCode = ViewBindings.findChildViewById(view, id);
            if (countryCode != null) {
               id = R.id.countryTitle;
               AppCompatTextView countryTitle = ViewBindings.findChildViewById(view, id);
               if (countryTitle != null) {
                  id = R.id.etCity;
                  RippleEditText etCity = ViewBindings.findChildViewById(view, id);
                  if (etCity != null) {
                     id = R.id.etComment;
                     RippleEditText etComment = ViewBindings.findChildViewById(view, id);
                     if (etComment != null) {
                        id = R.id.etCompany;
                        RippleEditText etCompany = ViewBindings.findChildViewById(view, id);
                        if (etCompany != null) {
                           id = R.id.etFirstName;
                           RippleEditText etFirstName = ViewBindings.findChildViewById(view, id);
                           if (etFirstName != null) {
                              id = R.id.etHouse;
                              RippleEditText etHouse = ViewBindings.findChildViewById(view, id);
                              if (etHouse != null) {
                                 id = R.id.etLastName;
                                 RippleEditText etLastName = ViewBindings.findChildViewById(view, id);
                                 if (etLastName != null) {
                                    id = R.id.etPostcode;
                                    RippleEditText etPostcode = ViewBindings.findChildViewById(view, id);
                                    if (etPostcode != null) {
                                       id = R.id.etStreet;
                                       RippleEditText etStreet = ViewBindings.findChildViewById(view, id);
                                       if (etStreet != null) {
                                          id = R.id.etTin;
                                          RippleEditText etTin = ViewBindings.findChildViewById(view, id);
                                          if (etTin != null) {
                                             id = R.id.etVat;
                                             RippleEditText etVat = ViewBindings.findChildViewById(view, id);
                                             if (etVat != null) {
                                                id = R.id.firma;
                                                RadioButton firma = ViewBindings.findChildViewById(view, id);
                                                if (firma != null) {
                                                   id = R.id.flag;
                                                   ImageView flag = ViewBindings.findChildViewById(view, id);
                                                   if (flag != null) {
                                                      id = R.id.individual;
                                                      RadioButton individual = ViewBindings.findChildViewById(view, id);
                                                      if (individual != null) {
                                                         id = R.id.layoutPhoneNumber;
                                                         PhoneNumberView layoutPhoneNumber = ViewBindings.findChildViewById(view, id);
                                                         if (layoutPhoneNumber != null) {
                                                            // Not looked up, because the root itself is this
                                                            // field. It needs no null check and cannot raise the
                                                            // exception.
                                                            LinearLayout llShippingAddressRoot = (LinearLayout) view;
                                                            id = R.id.llVat;
                                                            LinearLayout llVat = ViewBindings.findChildViewById(view, id);
                                                            if (llVat != null) {
                                                               id = R.id.radioGroup;
                                                               RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
                                                               if (radioGroup != null) {
                                                                  // Optional lookup: the id is passed directly and id
                                                                  // is left alone, so a missing scroll view neither
                                                                  // throws nor changes the error message.
                                                                  SafeNestedScrollView rootScrollView = ViewBindings.findChildViewById(view, R.id.rootScrollView);
                                                                  id = R.id.tilCompany;
                                                                  TextInputLayout tilCompany = ViewBindings.findChildViewById(view, id);
                                                                  if (tilCompany != null) {
                                                                     id = R.id.tilPostcode;
                                                                     TextInputLayout tilPostcode = ViewBindings.findChildViewById(view, id);
                                                                     if (tilPostcode != null) {
                                                                        id = R.id.tilTin;
                                                                        TextInputLayout tilTin = ViewBindings.findChildViewById(view, id);
                                                                        if (tilTin != null) {
                                                                           id = R.id.tilVat;
                                                                           TextInputLayout tilVat = ViewBindings.findChildViewById(view, id);
                                                                           if (tilVat != null) {
                                                                              id = R.id.tvAdditionalInfo;
                                                                              AppCompatTextView tvAdditionalInfo = ViewBindings.findChildViewById(view, id);
                                                                              if (tvAdditionalInfo != null) {
                                                                                 // Optional like rootScrollView. When it is absent,
                                                                                 // the chain carries on with tvBusinessConfirmation.
                                                                                 AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(view, R.id.tvAddressLabel);
                                                                                 id = R.id.tvBusinessConfirmation;
                                                                                 AppCompatTextView tvBusinessConfirmation = ViewBindings.findChildViewById(view, id);
                                                                                 if (tvBusinessConfirmation != null) {
                                                                                    id = R.id.tvChangeCountry;
                                                                                    AppCompatTextView tvChangeCountry = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvChangeCountry != null) {
                                                                                       id = R.id.tvPersonalInfoLabel;
                                                                                       AppCompatTextView tvPersonalInfoLabel = ViewBindings.findChildViewById(view, id);
                                                                                       if (tvPersonalInfoLabel != null) {
                                                                                          id = R.id.tvVatBusinessConfirmation;
                                                                                          AppCompatTextView tvVatBusinessConfirmation = ViewBindings.findChildViewById(view, id);
                                                                                          if (tvVatBusinessConfirmation != null) {
                                                                                             // The single success exit. Its arguments follow the
                                                                                             // constructor's order, the root appears twice, as
                                                                                             // root and as llShippingAddressRoot, and the two
                                                                                             // optional views are passed on even when null.
                                                                                             return new FragmentGuestShippingAddressBinding((LinearLayout) view, btSaveAddress, chkMu, countryCode, countryTitle, etCity, etComment, etCompany, etFirstName, etHouse, etLastName, etPostcode, etStreet, etTin, etVat, firma, flag, individual, layoutPhoneNumber, llShippingAddressRoot, llVat, radioGroup, rootScrollView, tilCompany, tilPostcode, tilTin, tilVat, tvAdditionalInfo, tvAddressLabel, tvBusinessConfirmation, tvChangeCountry, tvPersonalInfoLabel, tvVatBusinessConfirmation);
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
      // Reached when any required lookup returns null. The message carries that id's full resource
      // name, such as the one for R.id.tilVat when only tilVat is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      // Returns the root that bind cast from its argument. The constructor is private and only
      // bind calls it, so this is never null.
      return this.root;
   }
}
