/*
 * Holds the views of the guest screen: two buttons, two included layouts wrapped in their own
 * binding classes, a flipper, a scroll view and a text view. bind looks each one up in turn and
 * throws at the first one missing. It wraps an included layout as soon as that layout is found.
 * The root LinearLayout is both root and lvParent.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.lanvivex.checkout.R;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.layout.ViewFlipp;

public final class FragmentGuestBinding implements ViewBinding {
   private final LinearLayout root;
   public final LoadingButton btnContinue;
   public final MaterialButton btnGoogleBasket;
   /**
    * Bindings of included layouts, which give access to those layouts' own child views.
    */
   public final LayoutGuestEmailBinding layoutEmail;
   public final LayoutGuestPasswordBinding layoutPassword;
   public final ViewFlipp lvFlipp;
   public final LinearLayout lvParent;
   public final NestedScrollView nestedScrollView;
   public final TextView tvOrSignInBasket;

   private FragmentGuestBinding(LinearLayout root, LoadingButton btnContinue, MaterialButton btnGoogleBasket,
         LayoutGuestEmailBinding layoutEmail, LayoutGuestPasswordBinding layoutPassword, ViewFlipp lvFlipp,
         LinearLayout lvParent, NestedScrollView nestedScrollView, TextView tvOrSignInBasket) {
      this.root = root;
      this.btnContinue = btnContinue;
      this.btnGoogleBasket = btnGoogleBasket;
      this.layoutEmail = layoutEmail;
      this.layoutPassword = layoutPassword;
      this.lvFlipp = lvFlipp;
      this.lvParent = lvParent;
      this.nestedScrollView = nestedScrollView;
      this.tvOrSignInBasket = tvOrSignInBasket;
   }

   public static FragmentGuestBinding bind(View view) {
      int id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(view, id);
      if (btnContinue != null) {
         id = R.id.btnGoogleBasket;
         MaterialButton btnGoogleBasket = ViewBindings.findChildViewById(view, id);
         if (btnGoogleBasket != null) {
            id = R.id.layoutEmail;
            View layoutEmail = ViewBindings.findChildViewById(view, id);
            if (layoutEmail != null) {
               // The included layout is found as a plain View, then its own bind checks its
               // children. A child missing there throws from that bind, not from the message at
               // the end of this method.
               LayoutGuestEmailBinding binding_layoutEmail = LayoutGuestEmailBinding.bind(layoutEmail);
               id = R.id.layoutPassword;
               View layoutPassword = ViewBindings.findChildViewById(view, id);
               if (layoutPassword != null) {
                  LayoutGuestPasswordBinding binding_layoutPassword = LayoutGuestPasswordBinding.bind(layoutPassword);
                  id = R.id.lvFlipp;
                  ViewFlipp lvFlipp = ViewBindings.findChildViewById(view, id);
                  if (lvFlipp != null) {
                     // lvParent is the root itself, not a child, so it and getRoot return the same
                     // view and it needs no null check.
                     LinearLayout lvParent = (LinearLayout) view;
                     id = R.id.nestedScrollView;
                     NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
                     if (nestedScrollView != null) {
                        id = R.id.tvOrSignInBasket;
                        TextView tvOrSignInBasket = ViewBindings.findChildViewById(view, id);
                        if (tvOrSignInBasket != null) {
                           // The root is cast to LinearLayout for both root and lvParent. A view
                           // of another type already fails at the cast for lvParent.
                           return new FragmentGuestBinding((LinearLayout) view, btnContinue, btnGoogleBasket,
                                 binding_layoutEmail, binding_layoutPassword, lvFlipp, lvParent, nestedScrollView,
                                 tvOrSignInBasket);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null, with id still set to that lookup's id.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
