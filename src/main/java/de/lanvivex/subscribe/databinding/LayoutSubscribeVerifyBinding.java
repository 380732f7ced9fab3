/*
 * View binding for the subscribe verify page: a LinearLayout root with two required text views.
 */
package de.lanvivex.subscribe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.subscribe.R;

public final class LayoutSubscribeVerifyBinding implements ViewBinding {
   private final LinearLayout root;
   public final TextView tvEmail;
   public final TextView tvSubscribeBack;

   private LayoutSubscribeVerifyBinding(LinearLayout root, TextView tvEmail, TextView tvSubscribeBack) {
      this.root = root;
      this.tvEmail = tvEmail;
      this.tvSubscribeBack = tvSubscribeBack;
   }

   public static LayoutSubscribeVerifyBinding bind(View view) {
      // id tracks the last lookup, so the exception names the missing view: tvEmail if it is
      // absent, otherwise tvSubscribeBack.
      int id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(view, id);
      if (tvEmail != null) {
         id = R.id.tvSubscribeBack;
         TextView tvSubscribeBack = ViewBindings.findChildViewById(view, id);
         if (tvSubscribeBack != null) {
            // The root must be a LinearLayout, or this cast fails.
            return new LayoutSubscribeVerifyBinding((LinearLayout) view, tvEmail, tvSubscribeBack);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
