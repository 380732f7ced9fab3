/*
 * View binding for the dialog_bonus_info layout. inflate() inflates the layout without attaching
 * it, adds it to the parent when asked, and passes the root to bind(). bind() looks up five
 * children by id, nested so that each lookup runs only after the one before it succeeds, and wraps
 * them with the LinearLayout root.
 */
package de.lanvivex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.product.R;

public final class DialogBonusInfoBinding implements ViewBinding {
   private final LinearLayout root;
   public final AppCompatTextView bodyText;
   public final Button btnMoreInfo;
   public final Button btnOk;
   public final AppCompatTextView footerText;
   public final AppCompatTextView titleText;

   private DialogBonusInfoBinding(LinearLayout root, AppCompatTextView bodyText, Button btnMoreInfo, Button btnOk, AppCompatTextView footerText, AppCompatTextView titleText) {
      this.root = root;
      this.bodyText = bodyText;
      this.btnMoreInfo = btnMoreInfo;
      this.btnOk = btnOk;
      this.footerText = footerText;
      this.titleText = titleText;
   }

   public static DialogBonusInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attaching by hand keeps the inflated view as the layout root for bind(); attachToParent
      // true needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_bonus_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DialogBonusInfoBinding bind(View view) {
      // Lookups run as bodyText, btnMoreInfo, btnOk, footerText, then titleText, and id tracks the
      // current one. For example, if bodyText and btnMoreInfo are present but btnOk is absent, id
      // is R.id.btnOk, the exception names it, and the last two views are never looked up.
      int id = R.id.bodyText;
      AppCompatTextView bodyText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
      if(bodyText != null) {
         id = R.id.btnMoreInfo;
         Button btnMoreInfo = (Button)ViewBindings.findChildViewById(view, id);
         if(btnMoreInfo != null) {
            id = R.id.btnOk;
            Button btnOk = (Button)ViewBindings.findChildViewById(view, id);
            if(btnOk != null) {
               id = R.id.footerText;
               AppCompatTextView footerText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
               if(footerText != null) {
                  id = R.id.titleText;
                  AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                  if(titleText != null) {
                     // The root must be a LinearLayout, or this cast throws ClassCastException.
                     return new DialogBonusInfoBinding((LinearLayout)view, bodyText, btnMoreInfo, btnOk, footerText, titleText);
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
