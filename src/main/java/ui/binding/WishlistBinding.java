/*
 * Binds the wishlist screen's views: bind takes the screen's root view, finds six required
 * children by ID, and returns a binding that holds them plus the root as a CoordinatorLayout. A
 * missing child stops bind with an exception that names that child's resource, so a binding is
 * never returned partly filled. After that, callers reach the widgets through the public final
 * fields and reach the root through getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import app.resources8.IdResources;
import app.wishlist.WishlistIds;

public final class WishlistBinding implements ViewBinding {
   public final Button moveAllButton;
   public final EmptyView emptyView;
   public final BottomShadowBox bottomBox;
   public final PreloaderView preloader;
   public final BaseRecyclerView wishlistRecycler;
   public final Toolbar toolbar;
   /**
    * This is the view that was passed to bind, cast rather than looked up.
    */
   public final CoordinatorLayout root;

   /**
    * Stores the references without any null checks; bind is the path that ensures each one is
    * non-null.
    */
   public WishlistBinding(CoordinatorLayout root, Button moveAllButton, EmptyView emptyView, BottomShadowBox bottomBox, PreloaderView preloader, BaseRecyclerView wishlistRecycler, Toolbar toolbar) {
      this.root = root;
      this.moveAllButton = moveAllButton;
      this.emptyView = emptyView;
      this.bottomBox = bottomBox;
      this.preloader = preloader;
      this.wishlistRecycler = wishlistRecycler;
      this.toolbar = toolbar;
   }

   // Each required child is looked up in turn; the first missing one is reported by its resource name
   public static WishlistBinding bind(View view) {
      // id is updated before each lookup and left as it is on failure; for example, a missing
      // preloader leaves id at IdResources.pvPreloader for the message below.
      int id = WishlistIds.btnMoveAllToCart;
      Button moveAllButton = (Button)ViewBindings.findChildViewById(view, id);
      if(moveAllButton != null) {
         id = IdResources.emptyView;
         EmptyView emptyView = (EmptyView)ViewBindings.findChildViewById(view, id);
         if(emptyView != null) {
            id = WishlistIds.lvBtnMoveAll;
            BottomShadowBox bottomBox = (BottomShadowBox)ViewBindings.findChildViewById(view, id);
            if(bottomBox != null) {
               id = IdResources.pvPreloader;
               PreloaderView preloader = (PreloaderView)ViewBindings.findChildViewById(view, id);
               if(preloader != null) {
                  id = WishlistIds.rvWishlist;
                  BaseRecyclerView wishlistRecycler = (BaseRecyclerView)ViewBindings.findChildViewById(view, id);
                  if(wishlistRecycler != null) {
                     id = IdResources.toolbar;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                     if(toolbar != null) {
                        // The cast runs only after all six children were found, so a root that is
                        // not a CoordinatorLayout throws ClassCastException instead of the
                        // missing-view error.
                        return new WishlistBinding((CoordinatorLayout)view, moveAllButton, emptyView, bottomBox, preloader, wishlistRecycler, toolbar);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id still held from the failed lookup into its full
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.root;
   }
}
