/*
 * Holds the views of a join dialog whose root is a LinearLayout: a register button, an agreement
 * check box, an email field with a text input layout, and three text views. bind finds every child
 * by id or throws. getRoot hands back the root the binding was built from.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.checkout.R;
import de.lanvivex.ui.component.button.LoadingButton;

public final class DialogJoinBottomBinding implements ViewBinding {
   private final LinearLayout root;
   public final LoadingButton btnRegisterCheckout;
   public final CheckBox cbRegisterAgree;
   public final EditText edtEmail;
   public final TextInputLayout tilEmail;
   public final TextView tvDescription;
   public final TextView tvHeader;
   public final TextView tvPrivacyPolicy;

   private DialogJoinBottomBinding(LinearLayout root, LoadingButton btnRegisterCheckout, CheckBox cbRegisterAgree,
         EditText edtEmail, TextInputLayout tilEmail, TextView tvDescription, TextView tvHeader,
         TextView tvPrivacyPolicy) {
      this.root = root;
      this.btnRegisterCheckout = btnRegisterCheckout;
      this.cbRegisterAgree = cbRegisterAgree;
      this.edtEmail = edtEmail;
      this.tilEmail = tilEmail;
      this.tvDescription = tvDescription;
      this.tvHeader = tvHeader;
      this.tvPrivacyPolicy = tvPrivacyPolicy;
   }

   /**
    * All seven lookups must succeed, since none of these views is optional here, so a layout
    * lacking any one of them cannot be bound.
    */
   public static DialogJoinBottomBinding bind(View view) {
      // Within this method, id holds the id of the lookup in progress, so the message at the end
      // names exactly the view that was not found.
      int id = R.id.btnRegisterCheckout;
      LoadingButton btnRegisterCheckout = ViewBindings.findChildViewById(view, id);
      if (btnRegisterCheckout != null) {
         id = R.id.cbRegisterAgree;
         CheckBox cbRegisterAgree = ViewBindings.findChildViewById(view, id);
         if (cbRegisterAgree != null) {
            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(view, id);
            if (edtEmail != null) {
               id = R.id.tilEmail;
               TextInputLayout tilEmail = ViewBindings.findChildViewById(view, id);
               if (tilEmail != null) {
                  id = R.id.tvDescription;
                  TextView tvDescription = ViewBindings.findChildViewById(view, id);
                  if (tvDescription != null) {
                     id = R.id.tvHeader;
                     TextView tvHeader = ViewBindings.findChildViewById(view, id);
                     if (tvHeader != null) {
                        id = R.id.tvPrivacyPolicy;
                        TextView tvPrivacyPolicy = ViewBindings.findChildViewById(view, id);
                        if (tvPrivacyPolicy != null) {
                           // The constructor takes three TextViews in a row, so their order here
                           // must match the parameter order. Otherwise tvDescription, tvHeader and
                           // tvPrivacyPolicy would point at each other's views.
                           return new DialogJoinBottomBinding((LinearLayout) view, btnRegisterCheckout,
                                 cbRegisterAgree, edtEmail, tilEmail, tvDescription, tvHeader, tvPrivacyPolicy);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id back into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
