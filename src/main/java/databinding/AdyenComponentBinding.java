/*
 * Holds the views of fragment_adyen_component under a ConstraintLayout root: its toolbar, header,
 * page container, Adyen component view, footer and progress bar. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all six are found. The first view it cannot find ends the lookup with a
 * NullPointerException that names its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.adyen.checkout.ui.core.AdyenComponentView;

/** Binding for fragment_adyen_component: the toolbar, header, page with the Adyen component, footer and loader. */
public final class AdyenComponentBinding implements ViewBinding {
   private final ConstraintLayout root;
   public final Toolbar toolbar;
   public final FrameLayout headerView;
   public final FrameLayout pageContainer;
   public final AdyenComponentView adyenComponentView;
   public final FrameLayout footerView;
   public final ProgressBar loadingView;

   private AdyenComponentBinding(ConstraintLayout root, Toolbar toolbar, FrameLayout headerView, FrameLayout pageContainer,
         AdyenComponentView adyenComponentView, FrameLayout footerView, ProgressBar loadingView) {
      this.root = root;
      this.toolbar = toolbar;
      this.headerView = headerView;
      this.pageContainer = pageContainer;
      this.adyenComponentView = adyenComponentView;
      this.footerView = footerView;
      this.loadingView = loadingView;
   }

   public static AdyenComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated with false so that the parent only supplies layout parameters. It is
      // added by hand below, which needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_adyen_component, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static AdyenComponentBinding bind(View view) {
      // id always holds the id being looked up at the moment, so the exception at the end can name
      // the view that was missing.
      int id = R.id.toolbar;
      Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
      if (toolbar != null) {
         id = R.id.headerView;
         FrameLayout headerView = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (headerView != null) {
            id = R.id.pageContainer;
            FrameLayout pageContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (pageContainer != null) {
               id = R.id.adyenComponentView;
               AdyenComponentView adyenComponentView = (AdyenComponentView)ViewBindings.findChildViewById(view, id);
               if (adyenComponentView != null) {
                  id = R.id.footerView;
                  FrameLayout footerView = (FrameLayout)ViewBindings.findChildViewById(view, id);
                  if (footerView != null) {
                     id = R.id.loadingView;
                     ProgressBar loadingView = (ProgressBar)ViewBindings.findChildViewById(view, id);
                     if (loadingView != null) {
                        // The root view itself is cast to ConstraintLayout, so a root of another
                        // type fails with ClassCastException.
                        return new AdyenComponentBinding((ConstraintLayout)view, toolbar, headerView, pageContainer,
                              adyenComponentView, footerView, loadingView);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the missing id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
