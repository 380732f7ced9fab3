package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.manual.ManualItem;
import app.resources7.LayoutIds;

/**
 * Abstract holder for the manual item layout's views. Subclasses bind a ManualItem through
 * setData.
 */
public abstract class ManualViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the bound item. Nothing in this class assigns it.
     */
    public ManualItem mItem;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View divider;
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final de.lanvivex.ui.component.text.CompatTextView compatTextView;
    public final androidx.appcompat.widget.AppCompatTextView textView3;

    /**
     * Arguments are positional, and textView1–3 share a type. Swapping them at a call site
     * compiles but wires the wrong view to the field.
     */
    public ManualViewBinding(Object bindingComponent, View root, int localFieldCount
                , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                , androidx.constraintlayout.widget.ConstraintLayout contentLayout
                , android.view.View divider
                , com.google.android.material.imageview.ShapeableImageView image
                , androidx.appcompat.widget.AppCompatTextView textView1
                , androidx.appcompat.widget.AppCompatTextView textView2
                , de.lanvivex.ui.component.text.CompatTextView compatTextView
                , androidx.appcompat.widget.AppCompatTextView textView3) {
        super(bindingComponent, root, localFieldCount);
            this.rootLayout = rootLayout;
            this.contentLayout = contentLayout;
            this.divider = divider;
            this.image = image;
            this.textView1 = textView1;
            this.textView2 = textView2;
            this.compatTextView = compatTextView;
            this.textView3 = textView3;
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

    /**
     * Subclasses decide how a ManualItem maps to these views.
     */
    public abstract void setData(ManualItem Item);
}
