/*
 * Finds the two text views of a header layout inside a given root and keeps them together with
 * that root. Instances come only from bind, since the constructor is private.
 */
package de.lanvivex.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.profile.R;

/** View binding of bank_header: the customer's name and the account balance. */
public final class BankHeaderBinding implements ViewBinding {
   private final LinearLayout root;
   public final TextView aofdUserName;
   public final TextView myAccountValue;

   private BankHeaderBinding(LinearLayout root, TextView aofdUserName, TextView myAccountValue) {
      this.root = root;
      this.aofdUserName = aofdUserName;
      this.myAccountValue = myAccountValue;
   }

   public static BankHeaderBinding bind(View view) {
      // Each lookup overwrites id before searching, so the thrown message names the first absent
      // view. For example, if tvaccName is present but tvBalance is absent, the message names
      // tvBalance.
      int id = R.id.tvaccName;
      TextView aofdUserName = ViewBindings.findChildViewById(view, id);
      if (aofdUserName != null) {
         id = R.id.tvBalance;
         TextView myAccountValue = ViewBindings.findChildViewById(view, id);
         if (myAccountValue != null) {
            // A root that is not a LinearLayout fails this cast with ClassCastException rather
            // than the missing-view exception.
            return new BankHeaderBinding((LinearLayout) view, aofdUserName, myAccountValue);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
