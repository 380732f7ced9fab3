/*
 * View binding for the subscribe input page: nine required children under a LinearLayout root,
 * found by one loop and cast to their types by position.
 */
package de.lanvivex.subscribe.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.subscribe.R;

public final class LayoutSubscribeInputBinding implements ViewBinding {
   private final LinearLayout root;
   public final CheckBox cbNewsletter;
   public final EditText etEmail;
   /**
    * Kept as a plain View, so no cast applies to its slot, views[2].
    */
   public final View extraView;
   public final LinearLayout inputContainer;
   public final TextInputLayout tilEmail;
   public final TextView tvConditions;
   public final TextView tvInputTitle;
   public final TextView tvPrivacyPolicy;
   public final TextView tvTitle;

   private LayoutSubscribeInputBinding(LinearLayout root, CheckBox cbNewsletter, EditText etEmail, View extraView,
         LinearLayout inputContainer, TextInputLayout tilEmail, TextView tvConditions, TextView tvInputTitle,
         TextView tvPrivacyPolicy, TextView tvTitle) {
      this.root = root;
      this.cbNewsletter = cbNewsletter;
      this.etEmail = etEmail;
      this.extraView = extraView;
      this.inputContainer = inputContainer;
      this.tilEmail = tilEmail;
      this.tvConditions = tvConditions;
      this.tvInputTitle = tvInputTitle;
      this.tvPrivacyPolicy = tvPrivacyPolicy;
      this.tvTitle = tvTitle;
   }

   public static LayoutSubscribeInputBinding bind(View view) {
      // This order is the contract with the constructor call below: views[i] is cast to the type
      // of the i-th view parameter, so adding or moving an ID means changing both.
      int[] ids = {R.id.cbNewsletter, R.id.etEmail, R.id.extraView, R.id.inputContainer, R.id.tilEmail,
            R.id.tvConditions, R.id.tvInputTitle, R.id.tvPrivacyPolicy, R.id.tvTitle};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewBindings.findChildViewById(view, ids[i]);
         // The first missing ID stops the loop and is named in the exception; later IDs are not
         // checked.
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
         }
      }
      // A view of another type than its slot expects fails here with a ClassCastException.
      return new LayoutSubscribeInputBinding((LinearLayout) view, (CheckBox) views[0], (EditText) views[1], views[2],
            (LinearLayout) views[3], (TextInputLayout) views[4], (TextView) views[5], (TextView) views[6],
            (TextView) views[7], (TextView) views[8]);
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
