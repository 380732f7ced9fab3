/*
 * Binds the cart fragment layout, whose root is a CoordinatorLayout holding a bottom modal, a
 * progress bar and the cart list. inflate builds the tree and hands its root to bind. bind checks
 * the three children in order with nested null tests and throws an exception naming the first one
 * missing.
 */
package de.lanvivex.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.cart.R;
import de.lanvivex.cart.ui.modal.CartBottomModal;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public final class FragmentCartBinding implements ViewBinding {
   private final CoordinatorLayout root;
   public final CartBottomModal cartBottomModal;
   public final ProgressBar progressBar;
   public final BaseRecyclerView rvCartList;

   private FragmentCartBinding(CoordinatorLayout root, CartBottomModal cartBottomModal, ProgressBar progressBar, BaseRecyclerView rvCartList) {
      this.root = root;
      this.cartBottomModal = cartBottomModal;
      this.progressBar = progressBar;
      this.rvCartList = rvCartList;
   }

   public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so bind receives the layout root itself; attaching afterwards needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.fragment_cart, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentCartBinding bind(View view) {
      // Reassigned before each lookup, so at the throw it holds the first id not found; for
      // example, a missing progress bar leaves R.id.progress_bar.
      int id = R.id.cartBottomModal;
      CartBottomModal cartBottomModal = (CartBottomModal)ViewBindings.findChildViewById(view, id);
      if(cartBottomModal != null) {
         id = R.id.progress_bar;
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
         if(progressBar != null) {
            id = R.id.rvCartList;
            BaseRecyclerView rvCartList = (BaseRecyclerView)ViewBindings.findChildViewById(view, id);
            if(rvCartList != null) {
               // Reached only when all three lookups succeed; the cast requires the layout's root
               // to be a CoordinatorLayout.
               return new FragmentCartBinding((CoordinatorLayout)view, cartBottomModal, progressBar, rvCartList);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.root;
   }
}
