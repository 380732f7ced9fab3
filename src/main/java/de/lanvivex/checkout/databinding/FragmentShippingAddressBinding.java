/*
 * Holds typed references to the child views of a LinearLayout-rooted form: ten RippleEditText
 * inputs, three TextInputLayouts, a RadioGroup with two RadioButtons, a CheckBox, a text view, an
 * image, a PhoneNumberView and a Button. An instance can only be made through bind, which looks up
 * each child by resource id in a fixed order and passes them all to the private constructor.
 * Callers keep the binding and read its public final fields instead of searching the tree again.
 * getRoot returns the view that bind was given.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.checkout.R;
import de.lanvivex.checkout.ui.view.PhoneNumberView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;

public final class FragmentShippingAddressBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to LinearLayout; getRoot returns it, and llShippingAddressRoot
    * refers to the same object.
    */
   private final LinearLayout root;
   public final Button btSaveAddress;
   public final CheckBox chkMu;
   public final AppCompatTextView countryTitle;
   public final RippleEditText etCity;
   public final RippleEditText etComment;
   public final RippleEditText etCompany;
   public final RippleEditText etFirstName;
   public final RippleEditText etHouse;
   public final RippleEditText etLastName;
   public final RippleEditText etPostcode;
   public final RippleEditText etStreet;
   public final RippleEditText etTin;
   public final RippleEditText etVat;
   public final RadioButton firma;
   public final ImageView flag;
   public final RadioButton individual;
   public final PhoneNumberView layoutPhoneNumber;
   /**
    * Not looked up by id: bind casts the root view itself to fill this, so it is always the same
    * object as root.
    */
   public final LinearLayout llShippingAddressRoot;
   public final RadioGroup radioGroup;
   public final TextInputLayout tilCompany;
   public final TextInputLayout tilTin;
   public final TextInputLayout tilVat;

   /**
    * Private, so every instance comes from bind, which has already null-checked each child view
    * before calling this.
    */
   private FragmentShippingAddressBinding(LinearLayout root, Button btSaveAddress, CheckBox chkMu, AppCompatTextView countryTitle, RippleEditText etCity, RippleEditText etComment, RippleEditText etCompany, RippleEditText etFirstName, RippleEditText etHouse, RippleEditText etLastName, RippleEditText etPostcode, RippleEditText etStreet, RippleEditText etTin, RippleEditText etVat, RadioButton firma, ImageView flag, RadioButton individual, PhoneNumberView layoutPhoneNumber, LinearLayout llShippingAddressRoot, RadioGroup radioGroup, TextInputLayout tilCompany, TextInputLayout tilTin, TextInputLayout tilVat) {
      this.root = root;
      this.btSaveAddress = btSaveAddress;
      this.chkMu = chkMu;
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
      this.radioGroup = radioGroup;
      this.tilCompany = tilCompany;
      this.tilTin = tilTin;
      this.tilVat = tilVat;
   }

   /**
    * Each required child is found with ViewBindings.findChildViewById, which searches the
    * descendants of view and returns null on a miss. The lookups are nested, so the constructor
    * runs only when every one of them succeeds. view must be a LinearLayout whose subtree holds
    * every id used here.
    */
   public static FragmentShippingAddressBinding bind(View view) {
      // id is overwritten before each lookup. When one fails, control falls out of the nesting
      // with id still holding the missing view's id, and the exception at the end names it. Only
      // the first missing view in this order is reported.
      int id = R.id.btSaveAddress;
      Button btSaveAddress = ViewBindings.findChildViewById(view, id);
      if (btSaveAddress != null) {
         id = R.id.chkMu;
         CheckBox chkMu = ViewBindings.findChildViewById(view, id);
         if (chkMu != null) {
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
                                                         // The root is cast here, before radioGroup and the
                                                         // three TextInputLayouts are checked. A view that is
                                                         // not a LinearLayout therefore fails with
                                                         // ClassCastException at this step, even if later
                                                         // children are also missing.
                                                         LinearLayout llShippingAddressRoot = (LinearLayout) view;
                                                         id = R.id.radioGroup;
                                                         RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
                                                         if (radioGroup != null) {
                                                            id = R.id.tilCompany;
                                                            TextInputLayout tilCompany = ViewBindings.findChildViewById(view, id);
                                                            if (tilCompany != null) {
                                                               id = R.id.tilTin;
                                                               TextInputLayout tilTin = ViewBindings.findChildViewById(view, id);
                                                               if (tilTin != null) {
                                                                  id = R.id.tilVat;
                                                                  TextInputLayout tilVat = ViewBindings.findChildViewById(view, id);
                                                                  if (tilVat != null) {
                                                                     // view is cast again for the root argument, so root
                                                                     // and llShippingAddressRoot end up as the same
                                                                     // object.
                                                                     return new FragmentShippingAddressBinding((LinearLayout) view, btSaveAddress, chkMu, countryTitle, etCity, etComment, etCompany, etFirstName, etHouse, etLastName, etPostcode, etStreet, etTin, etVat, firma, flag, individual, layoutPhoneNumber, llShippingAddressRoot, radioGroup, tilCompany, tilTin, tilVat);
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
      // Reached on any failed lookup. getResourceName renders the id as package:type/entry, so a
      // missing etCity gives a message ending in id/etCity. If the view's resources do not know
      // the id, getResourceName throws Resources.NotFoundException instead.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers need no
    * cast.
    */
   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
