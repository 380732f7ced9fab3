/*
 * Gives typed access to the three text views of layout_plus_success_purchase. `inflate` creates
 * the layout and can add it to a parent, then passes it to `bind`. `bind` finds `details`,
 * `garageLink` and `packageName` in that order, and fails on the first one that is missing.
 */
package de.lanvivex.checkout.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.checkout.plus.R;

/** Binding for layout_plus_success_purchase: the bought package's name, where its details go, and the garage link. */
public final class LayoutPlusSuccessPurchaseBinding implements ViewBinding {
   private final LinearLayout root;
   public final TextView details;
   public final TextView garageLink;
   public final TextView packageName;

   private LayoutPlusSuccessPurchaseBinding(LinearLayout root, TextView details, TextView garageLink, TextView packageName) {
      this.root = root;
      this.details = details;
      this.garageLink = garageLink;
      this.packageName = packageName;
   }

   public static LayoutPlusSuccessPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_plus_success_purchase, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutPlusSuccessPurchaseBinding bind(View view) {
      // `id` always holds the ID being looked up, so a failed lookup leaves in it the ID named in
      // the exception.
      int id = R.id.details;
      TextView details = (TextView)ViewBindings.findChildViewById(view, id);
      if(details != null) {
         id = R.id.garageLink;
         TextView garageLink = (TextView)ViewBindings.findChildViewById(view, id);
         if(garageLink != null) {
            id = R.id.packageName;
            TextView packageName = (TextView)ViewBindings.findChildViewById(view, id);
            if(packageName != null) {
               // The root must be a LinearLayout; a view of another type makes this cast throw.
               return new LayoutPlusSuccessPurchaseBinding((LinearLayout)view, details, garageLink, packageName);
            }
         }
      }

      // Thrown when any of the three views is missing, with the resource name of the first one not
      // found.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
