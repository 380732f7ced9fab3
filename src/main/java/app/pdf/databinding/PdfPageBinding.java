/*
 * Data-binding base for the PDF page layout that holds its image view and frame container. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with the view_pdf_page
 * layout. The cast on the result assumes that the binding produced for that layout is a
 * PdfPageBinding.
 */
package app.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.resources.LayoutResources;

public abstract class PdfPageBinding extends ViewDataBinding {

    public final FrameLayout pdfContainer;
    public final ImageView pdfImage;
    /**
     * Receives views that were already found and stores them; localFieldCount goes to
     * ViewDataBinding for tracking observable fields.
     */
    public PdfPageBinding(Object component, View root, int localFieldCount,
                             ImageView pdfImage, FrameLayout pdfContainer) {
        super(component, root, localFieldCount);
        this.pdfImage = pdfImage;
        this.pdfContainer = pdfContainer;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then inflates with no binding component.
     */
    public static PdfPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PdfPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                         Object component) {
        return (PdfPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_pdf_page, root, attachToRoot, component);
    }

}
