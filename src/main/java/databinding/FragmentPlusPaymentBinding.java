/*
 * Finds the views of the payment fragment by id in a fixed order and wraps them, with the
 * FrameLayout root, in a binding whose fields never change. inflate creates the tree and passes
 * its root to bind. bind either returns a binding holding all five views or throws a
 * NullPointerException naming the first id it failed to find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.ui.component.custom.ThreeDSecureLayout;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;

/** Binding for fragment_plus_payment: the payment list with its 3-D Secure block, empty view and preloader. */
public final class FragmentPlusPaymentBinding implements ViewBinding {
   private final FrameLayout root;
   public final EmptyView emptyView;
   public final NestedScrollView nsView;
   public final RecyclerView paymentsList;
   public final PreloaderView pvPreloader;
   public final ThreeDSecureLayout threeDSecure;

   private FragmentPlusPaymentBinding(FrameLayout root, EmptyView emptyView, NestedScrollView nsView, RecyclerView paymentsList, PreloaderView pvPreloader, ThreeDSecureLayout threeDSecure) {
      this.root = root;
      this.emptyView = emptyView;
      this.nsView = nsView;
      this.paymentsList = paymentsList;
      this.pvPreloader = pvPreloader;
      this.threeDSecure = threeDSecure;
   }

   public static FragmentPlusPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here. The view joins the parent below when
      // attachToParent is true, and that case requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_plus_payment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentPlusPaymentBinding bind(View view) {
      // id is reassigned before each lookup, so when any nested check fails and control falls
      // through to the throw, id holds the last id tried; for example, R.id.paymentsList if the
      // list is absent.
      int id = R.id.emptyView;
      EmptyView emptyView = (EmptyView)ViewBindings.findChildViewById(view, id);
      if(emptyView != null) {
         id = R.id.nsView;
         NestedScrollView nsView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
         if(nsView != null) {
            id = R.id.paymentsList;
            RecyclerView paymentsList = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if(paymentsList != null) {
               id = R.id.pvPreloader;
               PreloaderView pvPreloader = (PreloaderView)ViewBindings.findChildViewById(view, id);
               if(pvPreloader != null) {
                  id = R.id.threeDSecure;
                  ThreeDSecureLayout threeDSecure = (ThreeDSecureLayout)ViewBindings.findChildViewById(view, id);
                  if(threeDSecure != null) {
                     // The root view must itself be a FrameLayout, otherwise this cast throws.
                     return new FragmentPlusPaymentBinding((FrameLayout)view, emptyView, nsView, paymentsList, pvPreloader, threeDSecure);
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
