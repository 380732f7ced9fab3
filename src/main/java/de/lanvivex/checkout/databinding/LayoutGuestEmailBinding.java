/*
 * Binds an email input and its TextInputLayout found under a LinearLayout root. bind returns the
 * binding only when both are present and otherwise throws, naming the missing id.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.checkout.R;
import de.lanvivex.ui.component.edittext.RippleEditText;

public final class LayoutGuestEmailBinding implements ViewBinding {
   private final LinearLayout root;
   public final RippleEditText etEmail;
   public final TextInputLayout tilEmail;

   private LayoutGuestEmailBinding(LinearLayout root, RippleEditText etEmail, TextInputLayout tilEmail) {
      this.root = root;
      this.etEmail = etEmail;
      this.tilEmail = tilEmail;
   }

   /**
    * Looks up etEmail, then tilEmail. id follows the lookup in progress, so the exception names
    * the first one missing: if etEmail was found and tilEmail was not, it names tilEmail.
    */
   public static LayoutGuestEmailBinding bind(View view) {
      int id = R.id.etEmail;
      RippleEditText etEmail = ViewBindings.findChildViewById(view, id);
      if (etEmail != null) {
         id = R.id.tilEmail;
         TextInputLayout tilEmail = ViewBindings.findChildViewById(view, id);
         if (tilEmail != null) {
            return new LayoutGuestEmailBinding((LinearLayout) view, etEmail, tilEmail);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
