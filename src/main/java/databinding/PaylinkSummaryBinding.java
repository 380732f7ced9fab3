/*
 * View binding that finds the order card, its order id text, the included rate card and the
 * preloader under a FrameLayout root. bind looks the views up in a fixed order and stops at the
 * first one that is not found. It keeps the id it last tried, so the exception names that view.
 * The included rate layout is wrapped in its own RateCardBinding, which is exposed as a field
 * instead of the raw view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.progress.PreloaderView;
import ui.binding2.RateCardBinding;

/** View binding of paylink_summary: the order card and its text, the rate card, the preloader. */
public final class PaylinkSummaryBinding implements ViewBinding {
   private final FrameLayout root;
   public final ConstraintLayout cardOrderRootLayout;
   public final TextView tvOrderId;
   /**
    * Built by RateCardBinding.bind from the included view with id ilRate.
    */
   public final RateCardBinding rateBinding;
   public final PreloaderView preloader;

   private PaylinkSummaryBinding(FrameLayout root, ConstraintLayout cardOrderRootLayout, TextView tvOrderId,
         RateCardBinding rateBinding, PreloaderView preloader) {
      this.root = root;
      this.cardOrderRootLayout = cardOrderRootLayout;
      this.tvOrderId = tvOrderId;
      this.rateBinding = rateBinding;
      this.preloader = preloader;
   }

   public static PaylinkSummaryBinding bind(View view) {
      // id is reassigned before each lookup, so if a lookup returns null the throw below reports
      // that view's id.
      int id = R.id.cardOrderRootLayout;
      ConstraintLayout cardOrderRootLayout = ViewBindings.findChildViewById(view, id);
      if (cardOrderRootLayout != null) {
         id = R.id.tvOrderId;
         TextView tvOrderId = ViewBindings.findChildViewById(view, id);
         if (tvOrderId != null) {
            id = R.id.ilRate;
            View ilRate = ViewBindings.findChildViewById(view, id);
            if (ilRate != null) {
               // The included layout is bound on its own root view, and its children are reached
               // through this binding.
               RateCardBinding rateBinding = RateCardBinding.bind(ilRate);
               id = R.id.preloader;
               PreloaderView preloader = ViewBindings.findChildViewById(view, id);
               if (preloader != null) {
                  // The cast requires the root passed in to be a FrameLayout; any other view type
                  // throws ClassCastException.
                  return new PaylinkSummaryBinding((FrameLayout) view, cardOrderRootLayout, tvOrderId, rateBinding,
                        preloader);
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its resource
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
