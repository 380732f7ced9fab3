/*
 * Finds the four views of a list screen inside a given root: a balance text, a recycler list, an
 * empty-state view and a preloader. bind is the only way to build it, and it fails with one
 * exception that names the first view not found.
 */
package de.lanvivex.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.profile.R;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public final class FragmentDepositBinding implements ViewBinding {
   private final LinearLayout root;
   public final TextView balance;
   public final BaseRecyclerView list;
   public final View emptyView;
   public final PreloaderView preloader;

   private FragmentDepositBinding(LinearLayout root, TextView balance, BaseRecyclerView list, View emptyView,
         PreloaderView preloader) {
      this.root = root;
      this.balance = balance;
      this.list = list;
      this.emptyView = emptyView;
      this.preloader = preloader;
   }

   public static FragmentDepositBinding bind(View view) {
      // The ids are searched in field order, and id keeps the last one tried. For example, if
      // balance and list are found but emptyView is missing, the message names emptyView and
      // preloader is never searched.
      int id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(view, id);
      if (balance != null) {
         id = R.id.list;
         // findChildViewById is generic, so a child with this id that is not a BaseRecyclerView
         // throws ClassCastException here instead of reaching the null check.
         BaseRecyclerView list = ViewBindings.findChildViewById(view, id);
         if (list != null) {
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
               id = R.id.preloader;
               PreloaderView preloader = ViewBindings.findChildViewById(view, id);
               if (preloader != null) {
                  // The root must be a LinearLayout, or this cast throws ClassCastException.
                  return new FragmentDepositBinding((LinearLayout) view, balance, list, emptyView, preloader);
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
