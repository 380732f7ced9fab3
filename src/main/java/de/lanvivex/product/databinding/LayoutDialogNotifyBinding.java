/*
 * View binding for a layout whose root is a SubscribeLayout, so root and subscribeLayout are the
 * same object. bind does no id lookup: it checks for null, casts and wraps.
 */
package de.lanvivex.product.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import de.lanvivex.subscribe.ui.SubscribeLayout;

public final class LayoutDialogNotifyBinding implements ViewBinding {
   private final SubscribeLayout root;
   public final SubscribeLayout subscribeLayout;

   private LayoutDialogNotifyBinding(SubscribeLayout root, SubscribeLayout subscribeLayout) {
      this.root = root;
      this.subscribeLayout = subscribeLayout;
   }

   public static LayoutDialogNotifyBinding bind(View view) {
      // A null view fails at once with a message naming rootView. A view that is not a
      // SubscribeLayout fails in the cast below.
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      SubscribeLayout subscribeLayout = (SubscribeLayout) view;
      return new LayoutDialogNotifyBinding(subscribeLayout, subscribeLayout);
   }

   @Override
   public SubscribeLayout getRoot() {
      return this.root;
   }
}
