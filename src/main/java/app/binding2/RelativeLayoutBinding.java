/*
 * Binds a layout whose root is a RelativeLayout: bind casts the given view and stores it as both
 * rootView and container, so bind always yields one object in both fields.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
   @NotNull
   public final RelativeLayout container;
   @NotNull
   public final RelativeLayout rootView;

   public RelativeLayoutBinding(RelativeLayout rootView, RelativeLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   @NotNull
   public static RelativeLayoutBinding bind(@NotNull View rootView) {
      // Explicit check despite the @NotNull annotation, so a null argument fails with the message
      // rootView.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A view of any other class throws ClassCastException here.
         RelativeLayout layout = (RelativeLayout)rootView;
         return new RelativeLayoutBinding(layout, layout);
      }
   }

   @Override
   @NotNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
