/*
 * View binding for fragment_oen, whose root is a FrameLayout holding an empty view, a preloader, a
 * recycler view and a title text. inflate builds the view tree and passes its root to bind. bind
 * looks up each of the four children by id below that root and either returns a binding that holds
 * all of them or throws, naming the first id it could not find. The fields are set once in the
 * private constructor and never reassigned, so a binding always refers to one view tree.
 */
package de.lanvivex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.product.R;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public final class FragmentOenBinding implements ViewBinding {
   private final FrameLayout root;
   public final EmptyView emptyView;
   public final PreloaderView pvPreloader;
   public final BaseRecyclerView recyclerView;
   public final AppCompatTextView titleView;

   private FragmentOenBinding(FrameLayout root, EmptyView emptyView, PreloaderView pvPreloader, BaseRecyclerView recyclerView, AppCompatTextView titleView) {
      this.root = root;
      this.emptyView = emptyView;
      this.pvPreloader = pvPreloader;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }

   /**
    * The layout is inflated with attachToParent false and then added by hand, so layout params
    * come from parent either way. When attachToParent is true, parent must not be null, since
    * addView is called on it.
    */
   public static FragmentOenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_oen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * The ids are checked in a fixed order: empty view, preloader, recycler view, title. Each
    * lookup runs only if the one before it succeeded.
    */
   public static FragmentOenBinding bind(View view) {
      int id = R.id.emptyView;
      EmptyView emptyView = (EmptyView)ViewBindings.findChildViewById(view, id);
      if(emptyView != null) {
         id = R.id.pvPreloader;
         PreloaderView pvPreloader = (PreloaderView)ViewBindings.findChildViewById(view, id);
         if(pvPreloader != null) {
            id = R.id.recyclerView;
            BaseRecyclerView recyclerView = (BaseRecyclerView)ViewBindings.findChildViewById(view, id);
            if(recyclerView != null) {
               id = R.id.titleView;
               AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
               if(titleView != null) {
                  // The cast needs view to be the FrameLayout root of fragment_oen; any other root
                  // type throws ClassCastException here.
                  return new FragmentOenBinding((FrameLayout)view, emptyView, pvPreloader, recyclerView, titleView);
               }
            }
         }
      }

      // id still holds the last id looked up, which is the one that returned null. For example, a
      // missing recyclerView leaves id at R.id.recyclerView.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
