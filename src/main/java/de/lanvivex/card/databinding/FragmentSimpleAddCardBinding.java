/*
 * Binds the simple add-card screen layout into one holder of typed view references. inflate builds
 * the view tree from fragment_simple_add_card and passes its root to bind. bind looks up each
 * required child by id, in a fixed order, and stores them in public final fields that callers use
 * directly. If any child is absent, bind fails at once with an exception that names the first
 * missing id, so a layout change surfaces at bind time instead of as a later null.
 */
package de.lanvivex.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.card.R;
import de.lanvivex.ui.component.ImagePanelView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.custom.ThreeDSecureLayout;

/**
 * Holds references only, with no listeners or state of its own, so each instance reflects exactly
 * the view tree it was built from.
 */
public final class FragmentSimpleAddCardBinding implements ViewBinding {
   /**
    * Kept private and returned through getRoot, so the ViewBinding contract sees the layout's
    * top-level ConstraintLayout.
    */
   private final ConstraintLayout root;
   public final ImagePanelView bpSecurePay;
   public final Button btnPay;
   public final TextInputEditText etCardCvv;
   public final TextInputEditText etCardExpiry;
   public final TextInputEditText etCardNumber;
   public final ImageView ivNfc;
   public final ImageView ivScan;
   public final TextInputLayout llCardNumber;
   public final TextInputLayout lvCardCvv;
   public final TextInputLayout lvCardExpiry;
   public final ThreeDSecureLayout lvThreeDsecureInfo;
   public final NestedScrollView nestedScrollViewCard;
   public final TextView tvHint;

   /**
    * Private, so instances come only from bind, after every field has been checked non-null.
    */
   private FragmentSimpleAddCardBinding(ConstraintLayout root, ImagePanelView bpSecurePay, Button btnPay,
         TextInputEditText etCardCvv, TextInputEditText etCardExpiry, TextInputEditText etCardNumber, ImageView ivNfc,
         ImageView ivScan, TextInputLayout llCardNumber, TextInputLayout lvCardCvv, TextInputLayout lvCardExpiry,
         ThreeDSecureLayout lvThreeDsecureInfo, NestedScrollView nestedScrollViewCard, TextView tvHint) {
      this.root = root;
      this.bpSecurePay = bpSecurePay;
      this.btnPay = btnPay;
      this.etCardCvv = etCardCvv;
      this.etCardExpiry = etCardExpiry;
      this.etCardNumber = etCardNumber;
      this.ivNfc = ivNfc;
      this.ivScan = ivScan;
      this.llCardNumber = llCardNumber;
      this.lvCardCvv = lvCardCvv;
      this.lvCardExpiry = lvCardExpiry;
      this.lvThreeDsecureInfo = lvThreeDsecureInfo;
      this.nestedScrollViewCard = nestedScrollViewCard;
      this.tvHint = tvHint;
   }

   public static FragmentSimpleAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
      // later casts; parent still supplies the layout params.
      View root = inflater.inflate(R.layout.fragment_simple_add_card, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentSimpleAddCardBinding bind(View view) {
      // Reassigned before each lookup, so on failure it still holds the id of the view that was
      // not found.
      int id;
      // Every failed lookup breaks out of this block to the throw below; only a pass in which all
      // thirteen lookups succeed reaches the return.
      missingId: {
         id = R.id.bpSecurePay;
         ImagePanelView bpSecurePay = ViewBindings.findChildViewById(view, id);
         if (bpSecurePay == null) {
            break missingId;
         }
         id = R.id.btnPay;
         Button btnPay = ViewBindings.findChildViewById(view, id);
         if (btnPay == null) {
            break missingId;
         }
         id = R.id.etCardCvv;
         TextInputEditText etCardCvv = ViewBindings.findChildViewById(view, id);
         if (etCardCvv == null) {
            break missingId;
         }
         id = R.id.etCardExpiry;
         TextInputEditText etCardExpiry = ViewBindings.findChildViewById(view, id);
         if (etCardExpiry == null) {
            break missingId;
         }
         id = R.id.etCardNumber;
         TextInputEditText etCardNumber = ViewBindings.findChildViewById(view, id);
         if (etCardNumber == null) {
            break missingId;
         }
         id = R.id.ivNfc;
         ImageView ivNfc = ViewBindings.findChildViewById(view, id);
         if (ivNfc == null) {
            break missingId;
         }
         id = R.id.ivScan;
         ImageView ivScan = ViewBindings.findChildViewById(view, id);
         if (ivScan == null) {
            break missingId;
         }
         id = R.id.llCardNumber;
         TextInputLayout llCardNumber = ViewBindings.findChildViewById(view, id);
         if (llCardNumber == null) {
            break missingId;
         }
         id = R.id.lvCardCvv;
         TextInputLayout lvCardCvv = ViewBindings.findChildViewById(view, id);
         if (lvCardCvv == null) {
            break missingId;
         }
         id = R.id.lvCardExpiry;
         TextInputLayout lvCardExpiry = ViewBindings.findChildViewById(view, id);
         if (lvCardExpiry == null) {
            break missingId;
         }
         id = R.id.lvThreeDsecureInfo;
         ThreeDSecureLayout lvThreeDsecureInfo = ViewBindings.findChildViewById(view, id);
         if (lvThreeDsecureInfo == null) {
            break missingId;
         }
         id = R.id.nestedScrollViewCard;
         NestedScrollView nestedScrollViewCard = ViewBindings.findChildViewById(view, id);
         if (nestedScrollViewCard == null) {
            break missingId;
         }
         id = R.id.tvHint;
         TextView tvHint = ViewBindings.findChildViewById(view, id);
         if (tvHint == null) {
            break missingId;
         }
         // The cast assumes the layout's top-level element is a ConstraintLayout; any other root
         // type throws ClassCastException here.
         return new FragmentSimpleAddCardBinding((ConstraintLayout) view, bpSecurePay, btnPay, etCardCvv, etCardExpiry,
               etCardNumber, ivNfc, ivScan, llCardNumber, lvCardCvv, lvCardExpiry, lvThreeDsecureInfo,
               nestedScrollViewCard, tvHint);
      }
      // Example: if etCardExpiry is absent, the lookups for bpSecurePay, btnPay and etCardCvv
      // succeed, id still holds R.id.etCardExpiry, and the message gives that resource's full
      // name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
