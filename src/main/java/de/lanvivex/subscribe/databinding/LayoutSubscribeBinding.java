/*
 * View binding for layout_subscribe. Its LinearLayout root holds the two buttons, a ViewFlipp, and
 * the input and verify pages, whose own bindings are built along the way. bind finds each required
 * view or throws, so a binding it returns holds no null view.
 */
package de.lanvivex.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.subscribe.R;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.layout.ViewFlipp;

public final class LayoutSubscribeBinding implements ViewBinding {
   private final LinearLayout root;
   public final Button btnNegative;
   public final Button btnPositive;
   public final LinearLayout layoutContent;
   public final LayoutSubscribeInputBinding subscribeInput;
   public final LayoutSubscribeVerifyBinding subscribeVerify;
   public final ViewFlipp viewFlipper;

   private LayoutSubscribeBinding(LinearLayout root, Button btnNegative, Button btnPositive, LinearLayout layoutContent,
         LayoutSubscribeInputBinding subscribeInput, LayoutSubscribeVerifyBinding subscribeVerify, ViewFlipp viewFlipper) {
      this.root = root;
      this.btnNegative = btnNegative;
      this.btnPositive = btnPositive;
      this.layoutContent = layoutContent;
      this.subscribeInput = subscribeInput;
      this.subscribeVerify = subscribeVerify;
      this.viewFlipper = viewFlipper;
   }

   public static LayoutSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and then adds the view itself, so bind receives the new root rather
      // than the parent. parent must not be null when attachToParent is true.
      View root = inflater.inflate(R.layout.layout_subscribe, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LayoutSubscribeBinding bind(View view) {
      // id holds the ID looked up last, so the exception names the first missing view. For
      // example, with btnPositive missing, the search stops there and that name is reported.
      int id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(view, id);
      if (btnNegative != null) {
         id = R.id.btnPositive;
         Button btnPositive = ViewBindings.findChildViewById(view, id);
         if (btnPositive != null) {
            id = R.id.subscribeInput;
            View subscribeInput = ViewBindings.findChildViewById(view, id);
            if (subscribeInput != null) {
               // The include's bind throws on its own missing children before the lookups here go
               // on.
               LayoutSubscribeInputBinding binding_subscribeInput = LayoutSubscribeInputBinding.bind(subscribeInput);
               id = R.id.subscribeVerify;
               View subscribeVerify = ViewBindings.findChildViewById(view, id);
               if (subscribeVerify != null) {
                  LayoutSubscribeVerifyBinding binding_subscribeVerify = LayoutSubscribeVerifyBinding.bind(subscribeVerify);
                  id = R.id.viewFlipper;
                  ViewFlipp viewFlipper = ViewBindings.findChildViewById(view, id);
                  if (viewFlipper != null) {
                     // The root itself serves as both root and layoutContent.
                     LinearLayout layoutContent = (LinearLayout) view;
                     return new LayoutSubscribeBinding(layoutContent, btnNegative, btnPositive, layoutContent,
                           binding_subscribeInput, binding_subscribeVerify, viewFlipper);
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
