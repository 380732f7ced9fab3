/*
 * Gives typed access to the views of the fragment_select_plus_address layout. `inflate` builds the
 * view tree, adds it to the parent only when asked, and passes the new root to `bind`. `bind`
 * looks up all seven child views by ID in a fixed order. It returns a binding only when every one
 * is found, and otherwise throws with the name of the first ID it could not find. The layout's top
 * view must be a FrameLayout, because `bind` casts it to one.
 */
package de.lanvivex.checkout.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.lanvivex.checkout.plus.R;
import de.lanvivex.checkout.plus.ui.view.ProgressView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

/** Binding for fragment_select_plus_address: the Plus checkout's steps, the address list or the add-address block, and the preloader. */
public final class FragmentSelectPlusAddressBinding implements ViewBinding {
   /**
    * The layout's top view, which `getRoot` returns. The child views are public fields, but this
    * one is private.
    */
   private final FrameLayout root;
   public final LinearLayout clAddress;
   public final FrameLayout flAddAddress;
   public final ProgressView progressView;
   public final PreloaderView pvPreloader;
   public final BaseRecyclerView rvShippingAddress;
   public final NestedScrollView scShippingAddress;
   public final TextView tvShippingTitle;

   /**
    * Private, so `bind` is the only way to create an instance, and it only does so once all views
    * were found.
    */
   private FragmentSelectPlusAddressBinding(FrameLayout root, LinearLayout clAddress, FrameLayout flAddAddress, ProgressView progressView, PreloaderView pvPreloader, BaseRecyclerView rvShippingAddress, NestedScrollView scShippingAddress, TextView tvShippingTitle) {
      this.root = root;
      this.clAddress = clAddress;
      this.flAddAddress = flAddAddress;
      this.progressView = progressView;
      this.pvPreloader = pvPreloader;
      this.rvShippingAddress = rvShippingAddress;
      this.scShippingAddress = scShippingAddress;
      this.tvShippingTitle = tvShippingTitle;
   }

   public static FragmentSelectPlusAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false makes `inflate` return the layout's own root rather
      // than the parent. When attaching is asked for, `parent` must not be null, or `addView`
      // fails.
      View root = inflater.inflate(R.layout.fragment_select_plus_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentSelectPlusAddressBinding bind(View view) {
      // `id` is reassigned before each lookup. If a lookup fails, it still holds the ID of the
      // view that was not found, and the exception reports that ID.
      int id = R.id.clAddress;
      LinearLayout clAddress = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if(clAddress != null) {
         id = R.id.flAddAddress;
         FrameLayout flAddAddress = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if(flAddAddress != null) {
            id = R.id.progressView;
            ProgressView progressView = (ProgressView)ViewBindings.findChildViewById(view, id);
            if(progressView != null) {
               id = R.id.pvPreloader;
               PreloaderView pvPreloader = (PreloaderView)ViewBindings.findChildViewById(view, id);
               if(pvPreloader != null) {
                  id = R.id.rvShippingAddress;
                  BaseRecyclerView rvShippingAddress = (BaseRecyclerView)ViewBindings.findChildViewById(view, id);
                  if(rvShippingAddress != null) {
                     id = R.id.scShippingAddress;
                     NestedScrollView scShippingAddress = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                     if(scShippingAddress != null) {
                        id = R.id.tvShippingTitle;
                        TextView tvShippingTitle = (TextView)ViewBindings.findChildViewById(view, id);
                        if(tvShippingTitle != null) {
                           // Casts the given view to FrameLayout, so binding a view of another
                           // type throws ClassCastException.
                           return new FragmentSelectPlusAddressBinding((FrameLayout)view, clAddress, flAddAddress, progressView, pvPreloader, rvShippingAddress, scShippingAddress, tvShippingTitle);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. `getResourceName` turns the numeric ID into its
      // full name, of the form package:id/flAddAddress.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      // Declared as FrameLayout rather than View, so callers get the concrete root type without a
      // cast.
      return this.root;
   }
}
