/*
 * Finds four text views and a button of a detail layout inside a given root and keeps them with
 * that root. The static bind method searches the ids one after another and throws at the first one
 * that is missing, so a partly matching layout never yields a binding.
 */
package de.lanvivex.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.profile.R;

public final class FragmentDepositDetailBinding implements ViewBinding {
   private final LinearLayout root;
   public final TextView dateText;
   public final TextView amountText;
   public final TextView statusText;
   public final TextView noteText;
   public final Button btnOpenPdf;

   private FragmentDepositDetailBinding(LinearLayout root, TextView dateText, TextView amountText, TextView statusText,
         TextView noteText, Button btnOpenPdf) {
      this.root = root;
      this.dateText = dateText;
      this.amountText = amountText;
      this.statusText = statusText;
      this.noteText = noteText;
      this.btnOpenPdf = btnOpenPdf;
   }

   public static FragmentDepositDetailBinding bind(View view) {
      // id is overwritten before each search, so the message below names the first missing view.
      // For example, with dateText, amountText and statusText present and noteText absent, the
      // message names noteText and btnOpenPdf is not searched.
      int id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(view, id);
      if (dateText != null) {
         id = R.id.amountText;
         TextView amountText = ViewBindings.findChildViewById(view, id);
         if (amountText != null) {
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText != null) {
               id = R.id.noteText;
               TextView noteText = ViewBindings.findChildViewById(view, id);
               if (noteText != null) {
                  id = R.id.btnOpenPdf;
                  // The search is by id, and the result is then typed as Button. A child with this
                  // id that is not a Button fails with ClassCastException rather than the
                  // missing-view exception.
                  Button btnOpenPdf = ViewBindings.findChildViewById(view, id);
                  if (btnOpenPdf != null) {
                     // The root must be a LinearLayout, or this cast throws.
                     return new FragmentDepositDetailBinding((LinearLayout) view, dateText, amountText, statusText,
                           noteText, btnOpenPdf);
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
