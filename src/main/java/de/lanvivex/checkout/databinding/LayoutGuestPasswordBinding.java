/*
 * Binds a password field with its TextInputLayout and two text views, all found under a
 * LinearLayout root. bind requires all four views and either returns the binding or throws.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.checkout.R;
import de.lanvivex.ui.component.edittext.RippleEditText;

public final class LayoutGuestPasswordBinding implements ViewBinding {
   private final LinearLayout root;
   public final RippleEditText etPassword;
   public final TextInputLayout tilPassword;
   public final TextView tvEmail;
   public final TextView tvForgotPassword;

   private LayoutGuestPasswordBinding(LinearLayout root, RippleEditText etPassword, TextInputLayout tilPassword,
         TextView tvEmail, TextView tvForgotPassword) {
      this.root = root;
      this.etPassword = etPassword;
      this.tilPassword = tilPassword;
      this.tvEmail = tvEmail;
      this.tvForgotPassword = tvForgotPassword;
   }

   /**
    * Lookups run in the order etPassword, tilPassword, tvEmail, tvForgotPassword, each nested
    * inside the previous null check, so the constructor only ever receives non-null views. The
    * cast of view to LinearLayout comes last, after every child has been found.
    */
   public static LayoutGuestPasswordBinding bind(View view) {
      int id = R.id.etPassword;
      RippleEditText etPassword = ViewBindings.findChildViewById(view, id);
      if (etPassword != null) {
         id = R.id.tilPassword;
         TextInputLayout tilPassword = ViewBindings.findChildViewById(view, id);
         if (tilPassword != null) {
            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(view, id);
            if (tvEmail != null) {
               id = R.id.tvForgotPassword;
               TextView tvForgotPassword = ViewBindings.findChildViewById(view, id);
               if (tvForgotPassword != null) {
                  return new LayoutGuestPasswordBinding((LinearLayout) view, etPassword, tilPassword, tvEmail,
                        tvForgotPassword);
               }
            }
         }
      }
      // id still holds the id of the lookup that returned null, so the message names that view. If
      // tvEmail and tvForgotPassword are both missing, the message names tvEmail, because it is
      // checked first.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
