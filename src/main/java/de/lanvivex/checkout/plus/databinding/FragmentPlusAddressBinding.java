/*
 * Turns an inflated fragment_plus_address view tree into one object of typed child references
 * under a FrameLayout root. inflate builds the tree and hands it to bind. bind resolves one
 * optional view, then twenty-five required ones through a parallel id array, and passes them by
 * position to the private constructor. Every field except bottomPanel is checked non-null before
 * construction.
 */
package de.lanvivex.checkout.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import de.lanvivex.checkout.plus.R;
import de.lanvivex.checkout.ui.view.PhoneNumberView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

/** Binding for fragment_plus_address: the Plus checkout's address form (country, name, phone, street, postcode, TIN and VAT) and its save button. */
public final class FragmentPlusAddressBinding implements ViewBinding {
   /**
    * The view given to bind, cast to FrameLayout; getRoot returns it.
    */
   private final FrameLayout root;
   /** May be null: bind looks it up but never requires it. */
   @Nullable
   public final FrameLayout bottomPanel;
   public final Button btSaveAddress;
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
   /**
    * Kept as a plain View: bind stores views[11] without a cast, so a view of any type carrying
    * this id is accepted.
    */
   public final View focusHolder;
   public final ImageView ivCountryFlag;
   public final PhoneNumberView layoutPhoneNumber;
   /**
    * Unlike root, this is looked up as a descendant of the root view and must exist there.
    */
   public final LinearLayout llPlusShippingAddressRoot;
   public final LinearLayout llVat;
   public final SafeNestedScrollView nestedScrollViewAddress;
   public final LinearLayout taxSection;
   public final TextInputLayout tilPostcode;
   public final TextInputLayout tilTin;
   public final AppCompatTextView tvBusinessConfirmation;
   public final AppCompatTextView tvChangeCountry;
   public final AppCompatTextView tvCountryCode;
   public final AppCompatTextView tvCountryName;
   public final LinearLayout vatSection;

   /**
    * Private. Argument order must match the cast list in bind, which fills each argument from the
    * views array by index.
    */
   private FragmentPlusAddressBinding(FrameLayout root, @Nullable FrameLayout bottomPanel, Button btSaveAddress, RippleEditText etCity, RippleEditText etComment, RippleEditText etCompany, RippleEditText etFirstName, RippleEditText etHouse, RippleEditText etLastName, RippleEditText etPostcode, RippleEditText etStreet, RippleEditText etTin, RippleEditText etVat, View focusHolder, ImageView ivCountryFlag, PhoneNumberView layoutPhoneNumber, LinearLayout llPlusShippingAddressRoot, LinearLayout llVat, SafeNestedScrollView nestedScrollViewAddress, LinearLayout taxSection, TextInputLayout tilPostcode, TextInputLayout tilTin, AppCompatTextView tvBusinessConfirmation, AppCompatTextView tvChangeCountry, AppCompatTextView tvCountryCode, AppCompatTextView tvCountryName, LinearLayout vatSection) {
      this.root = root;
      this.bottomPanel = bottomPanel;
      this.btSaveAddress = btSaveAddress;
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
      this.focusHolder = focusHolder;
      this.ivCountryFlag = ivCountryFlag;
      this.layoutPhoneNumber = layoutPhoneNumber;
      this.llPlusShippingAddressRoot = llPlusShippingAddressRoot;
      this.llVat = llVat;
      this.nestedScrollViewAddress = nestedScrollViewAddress;
      this.taxSection = taxSection;
      this.tilPostcode = tilPostcode;
      this.tilTin = tilTin;
      this.tvBusinessConfirmation = tvBusinessConfirmation;
      this.tvChangeCountry = tvChangeCountry;
      this.tvCountryCode = tvCountryCode;
      this.tvCountryName = tvCountryName;
      this.vatSection = vatSection;
   }

   /**
    * Inflates with attachToRoot false even when a parent is given, so LayoutInflater returns the
    * layout's own root and bind receives the right view; passing true would return parent instead.
    * parent's layout params still apply to the inflated root. The root is then added to parent by
    * hand, which requires parent to be non-null whenever attachToParent is true.
    */
   public static FragmentPlusAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_plus_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentPlusAddressBinding bind(View view) {
      // Looked up before the required views and never checked for null. A view with this id that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout bottomPanel = (FrameLayout)ViewBindings.findChildViewById(view, R.id.bottomPanel);
      // A view's position in this array sets its index in views, and the constructor call below
      // reads each view back by that index: etCity is ids[1] and so views[1]. A new required view
      // must be inserted here and at the matching argument position.
      int[] ids = {R.id.btSaveAddress, R.id.etCity, R.id.etComment, R.id.etCompany, R.id.etFirstName, R.id.etHouse,
            R.id.etLastName, R.id.etPostcode, R.id.etStreet, R.id.etTin, R.id.etVat, R.id.focusHolder, R.id.ivCountryFlag,
            R.id.layoutPhoneNumber, R.id.llPlusShippingAddressRoot, R.id.llVat, R.id.nestedScrollViewAddress, R.id.taxSection,
            R.id.tilPostcode, R.id.tilTin, R.id.tvBusinessConfirmation, R.id.tvChangeCountry, R.id.tvCountryCode,
            R.id.tvCountryName, R.id.vatSection};
      View[] views = new View[ids.length];
      // Stops at the first id with no match, so one exception names one missing view even if
      // several are absent. All lookups finish before any cast, so a view of the wrong type shows
      // up as ClassCastException at the constructor call, not here.
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewBindings.findChildViewById(view, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
         }
      }
      // Every cast happens here. The root argument is view itself and must be a FrameLayout.
      return new FragmentPlusAddressBinding((FrameLayout)view, bottomPanel, (Button)views[0], (RippleEditText)views[1],
            (RippleEditText)views[2], (RippleEditText)views[3], (RippleEditText)views[4], (RippleEditText)views[5],
            (RippleEditText)views[6], (RippleEditText)views[7], (RippleEditText)views[8], (RippleEditText)views[9],
            (RippleEditText)views[10], views[11], (ImageView)views[12], (PhoneNumberView)views[13], (LinearLayout)views[14],
            (LinearLayout)views[15], (SafeNestedScrollView)views[16], (LinearLayout)views[17], (TextInputLayout)views[18],
            (TextInputLayout)views[19], (AppCompatTextView)views[20], (AppCompatTextView)views[21],
            (AppCompatTextView)views[22], (AppCompatTextView)views[23], (LinearLayout)views[24]);
   }

   /**
    * Returns the narrower FrameLayout type, so callers need no cast.
    */
   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
