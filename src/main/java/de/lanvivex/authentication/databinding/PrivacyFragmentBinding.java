/*
 * View binding for a layout rooted in a LinearLayout, with six required children held in public
 * fields; getRoot returns the root. bind looks the children up in a fixed order and stops at the
 * first one missing. The id variable tracks the lookup in progress, so the exception names the
 * view that was absent.
 */
package de.lanvivex.authentication.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.authentication.R;
import de.lanvivex.ui.component.button.LoadingButton;

public final class PrivacyFragmentBinding implements ViewBinding {
   private final LinearLayout root;
   public final Button btnCancel;
   public final LoadingButton btnConfirm;
   public final CheckBox cbPrivacy;
   public final TextView tvMessage;
   public final TextView tvPrivacyPolicy;
   public final TextView tvTitle;

   private PrivacyFragmentBinding(LinearLayout root, Button btnCancel, LoadingButton btnConfirm, CheckBox cbPrivacy,
         TextView tvMessage, TextView tvPrivacyPolicy, TextView tvTitle) {
      this.root = root;
      this.btnCancel = btnCancel;
      this.btnConfirm = btnConfirm;
      this.cbPrivacy = cbPrivacy;
      this.tvMessage = tvMessage;
      this.tvPrivacyPolicy = tvPrivacyPolicy;
      this.tvTitle = tvTitle;
   }

   /**
    * The given view must be the LinearLayout root itself: it is cast without a check, so another
    * root type fails with ClassCastException, but only after all six children are found.
    */
   public static PrivacyFragmentBinding bind(View view) {
      // id is reassigned before each lookup so that, on failure, it still holds the id of the view
      // that was not found.
      int id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel != null) {
         id = R.id.btnConfirm;
         LoadingButton btnConfirm = ViewBindings.findChildViewById(view, id);
         if (btnConfirm != null) {
            id = R.id.cbPrivacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(view, id);
            if (cbPrivacy != null) {
               id = R.id.tvMessage;
               TextView tvMessage = ViewBindings.findChildViewById(view, id);
               if (tvMessage != null) {
                  id = R.id.tvPrivacyPolicy;
                  TextView tvPrivacyPolicy = ViewBindings.findChildViewById(view, id);
                  if (tvPrivacyPolicy != null) {
                     id = R.id.tvTitle;
                     TextView tvTitle = ViewBindings.findChildViewById(view, id);
                     if (tvTitle != null) {
                        return new PrivacyFragmentBinding((LinearLayout) view, btnCancel, btnConfirm, cbPrivacy,
                              tvMessage, tvPrivacyPolicy, tvTitle);
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. getResourceName turns the numeric id into its
      // resource name for the message; a missing checkbox, for example, is reported under the full
      // name of cbPrivacy.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
