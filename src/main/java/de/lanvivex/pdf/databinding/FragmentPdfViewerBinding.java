/*
 * View binding for the fragment_pdf_viewer layout. inflate() inflates the layout and hands its
 * root to bind(), which finds the PDFView and the progress bar by id and keeps them together with
 * the FrameLayout root.
 */
package de.lanvivex.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.kit.pdfview.PDFView;
import de.lanvivex.pdf.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
   private final FrameLayout root;
   public final PDFView pdfView;
   public final ProgressBar progressBar;

   private FragmentPdfViewerBinding(FrameLayout root, PDFView pdfView, ProgressBar progressBar) {
      this.root = root;
      this.pdfView = pdfView;
      this.progressBar = progressBar;
   }

   public static FragmentPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attached by hand so that the view passed to bind() is always the layout root;
      // attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentPdfViewerBinding bind(View view) {
      // Lookups run as pdfView, then progressBar. If pdfView is missing, id stays R.id.pdfView,
      // the progress bar is never looked up, and the exception names pdfView.
      int id = R.id.pdfView;
      PDFView pdfView = (PDFView)ViewBindings.findChildViewById(view, id);
      if(pdfView != null) {
         id = R.id.progressBar;
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
         if(progressBar != null) {
            // The root must be a FrameLayout, or this cast throws.
            return new FragmentPdfViewerBinding((FrameLayout)view, pdfView, progressBar);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
