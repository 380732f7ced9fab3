/*
 * View binding for a layout whose root is a NestedScrollView holding one Button. inflate builds
 * the view tree, optionally adds it to the parent, and then calls bind, which finds the button.
 * The root and nsAboutNfc fields point to the same scroll view.
 */
package de.lanvivex.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.card.R;

public final class AboutNfcBinding implements ViewBinding {
   private final NestedScrollView root;
   public final Button btnAboutNfc;
   public final NestedScrollView nsAboutNfc;

   private AboutNfcBinding(NestedScrollView root, Button btnAboutNfc, NestedScrollView nsAboutNfc) {
      this.root = root;
      this.btnAboutNfc = btnAboutNfc;
      this.nsAboutNfc = nsAboutNfc;
   }

   public static AboutNfcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with false so that the binding adds the view itself; with attachToParent true,
      // parent must be non-null or addView fails.
      View root = inflater.inflate(R.layout.about_nfc, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static AboutNfcBinding bind(View view) {
      int id = R.id.btnAboutNfc;
      Button btnAboutNfc = (Button)ViewBindings.findChildViewById(view, id);
      if(btnAboutNfc != null) {
         // The root is the scroll view, so it fills both root and nsAboutNfc without a second
         // lookup.
         NestedScrollView nsAboutNfc = (NestedScrollView)view;
         return new AboutNfcBinding(nsAboutNfc, btnAboutNfc, nsAboutNfc);
      }

      // Only the button is looked up, so it is the only view this message can name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public NestedScrollView getRoot() {
      return this.root;
   }
}
