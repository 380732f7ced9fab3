/*
 * View binding for the fragment_pdf_list layout. inflate() inflates the layout and passes its root
 * to bind(), which looks up the progress bar and the recycler view by id and wraps them together
 * with the FrameLayout root.
 */
package de.lanvivex.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.pdf.R;

public final class FragmentPdfListBinding implements ViewBinding {
   private final FrameLayout root;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;

   private FragmentPdfListBinding(FrameLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
      this.root = root;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }

   public static FragmentPdfListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false so that bind() receives the layout root, not the parent; when
      // attachToParent is true, parent must be non-null.
      View root = inflater.inflate(R.layout.fragment_pdf_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentPdfListBinding bind(View view) {
      // id always holds the last id looked up, so the exception names the first view that is
      // missing: if progressBar is found but recyclerView is absent, the message names
      // R.id.recyclerView.
      int id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
      if(progressBar != null) {
         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if(recyclerView != null) {
            return new FragmentPdfListBinding((FrameLayout)view, progressBar, recyclerView);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
