package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ralnedex.PdfDocument;
import app.resources7.LayoutIds;

/**
 * Abstract holder for the manual block layout's views. Subclasses bind a PdfDocument through
 * setData.
 */
public abstract class ManualViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the bound document. Nothing in this class assigns it.
     */
    public PdfDocument mData;

    public final androidx.constraintlayout.widget.ConstraintLayout clPdfContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout countContainer;
    public final android.view.View divider;
    public final com.google.android.material.imageview.ShapeableImageView pdfImage;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final de.lanvivex.ui.component.text.CompatTextView tvValue;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Arguments are positional, and the three AppCompatTextViews share a type. Swapping them at a call site
     * compiles but wires the wrong view to the field.
     */
    public ManualViewBinding(Object bindingComponent, View root, int localFieldCount
                , androidx.constraintlayout.widget.ConstraintLayout clPdfContainer
                , androidx.constraintlayout.widget.ConstraintLayout countContainer
                , android.view.View divider
                , com.google.android.material.imageview.ShapeableImageView pdfImage
                , androidx.appcompat.widget.AppCompatTextView tvName
                , androidx.appcompat.widget.AppCompatTextView tvDescription
                , de.lanvivex.ui.component.text.CompatTextView tvValue
                , androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
            this.clPdfContainer = clPdfContainer;
            this.countContainer = countContainer;
            this.divider = divider;
            this.pdfImage = pdfImage;
            this.tvName = tvName;
            this.tvDescription = tvDescription;
            this.tvValue = tvValue;
            this.tvTitle = tvTitle;
    }

    public static ManualViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null binding component is passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ManualViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          Object bindingComponent) {
        // The result is cast to ManualViewBinding. If layout_manual_view yields another binding
        // type, this throws ClassCastException.
        return (ManualViewBinding) inflateInternal(inflater, LayoutIds.layout_manual_view, root, attachToRoot, bindingComponent);
    }

    public PdfDocument getData() {
        return mData;
    }

    /**
     * Subclasses decide how a PdfDocument maps to these views.
     */
    public abstract void setData(PdfDocument Data);
}
