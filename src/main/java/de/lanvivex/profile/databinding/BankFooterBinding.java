/*
 * Finds the two text views of a footer layout inside a given root and keeps them together with
 * that root. Only the static bind method can build it, because the constructor is private.
 */
package de.lanvivex.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.profile.R;

/** View binding of bank_footer: the BIC and the bank's name. */
public final class BankFooterBinding implements ViewBinding {
   private final LinearLayout root;
   public final TextView bicValue;
   public final TextView infoValue;

   private BankFooterBinding(LinearLayout root, TextView bicValue, TextView infoValue) {
      this.root = root;
      this.bicValue = bicValue;
      this.infoValue = infoValue;
   }

   public static BankFooterBinding bind(View view) {
      // id always holds the last id searched, so the exception names the first view that was not
      // found. For example, if tvBic is found but tvBank is missing, the message names tvBank.
      int id = R.id.tvBic;
      TextView bicValue = ViewBindings.findChildViewById(view, id);
      if (bicValue != null) {
         id = R.id.tvBank;
         TextView infoValue = ViewBindings.findChildViewById(view, id);
         if (infoValue != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException instead of
            // the NullPointerException below.
            return new BankFooterBinding((LinearLayout) view, bicValue, infoValue);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
