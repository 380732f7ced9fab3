/*
 * Holds the views of a product information block and a ProductDetails item for subclasses to bind.
 * The constructor passes only the binding root and the field count to the superclass and stores
 * twenty-five view references in the order given. setItem() is left to subclasses, which decide
 * how the item reaches the views. Nothing here observes fields or schedules rebinds.
 */
package app.ui.binding3;

import android.view.View;

import app.content.ProductDetails;

public abstract class ProductInfoBlockBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not assigned in this class, so it starts null.
     */
    public app.content.ProductDetails mItem;

    /**
     * This view field is separate from the binding root passed to the superclass; the constructor
     * takes the two as separate arguments.
     */
    public final android.view.View root;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final de.lanvivex.product.ui.view.HazardView hazardView;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final de.lanvivex.ui.component.oney.OneyBlockView oneyBlockView;
    public final android.widget.Space space;
    public final de.lanvivex.ui.component.materialratingbar.MaterialRatingBar ratingBar;
    public final de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2 discountBlock;
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * The text view fields are numbered, not named by role. Eleven AppCompatTextView fields and
     * three CompatTextView fields share types, so their order in the constructor is the only link
     * to the layout.
     */
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final de.lanvivex.ui.component.text.CompatTextView compatTextView1;
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    public final de.lanvivex.ui.component.text.CompatTextView compatTextView2;
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    public final de.lanvivex.ui.component.text.CompatTextView compatTextView3;
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    public final androidx.appcompat.widget.AppCompatTextView textView8;
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    public final androidx.appcompat.widget.AppCompatTextView textView10;
    public final androidx.appcompat.widget.AppCompatTextView textView11;

    /**
     * Parameters are positional. Passing two same-typed views in swapped order compiles and binds
     * each field to the other's view.
     */
    public ProductInfoBlockBinding(Object bindingComponent, View view, int localFieldCount
                , View root
                , androidx.constraintlayout.widget.ConstraintLayout contentLayout
                , de.lanvivex.product.ui.view.HazardView hazardView
                , android.widget.ImageView imageView1
                , android.widget.ImageView imageView2
                , android.widget.ImageView imageView3
                , de.lanvivex.ui.component.oney.OneyBlockView oneyBlockView
                , android.widget.Space space
                , de.lanvivex.ui.component.materialratingbar.MaterialRatingBar ratingBar
                , de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2 discountBlock
                , androidx.constraintlayout.widget.Guideline guideline
                , androidx.appcompat.widget.AppCompatTextView textView1
                , androidx.appcompat.widget.AppCompatTextView textView2
                , de.lanvivex.ui.component.text.CompatTextView compatTextView1
                , androidx.appcompat.widget.AppCompatTextView textView3
                , de.lanvivex.ui.component.text.CompatTextView compatTextView2
                , androidx.appcompat.widget.AppCompatTextView textView4
                , androidx.appcompat.widget.AppCompatTextView textView5
                , de.lanvivex.ui.component.text.CompatTextView compatTextView3
                , androidx.appcompat.widget.AppCompatTextView textView6
                , androidx.appcompat.widget.AppCompatTextView textView7
                , androidx.appcompat.widget.AppCompatTextView textView8
                , androidx.appcompat.widget.AppCompatTextView textView9
                , androidx.appcompat.widget.AppCompatTextView textView10
                , androidx.appcompat.widget.AppCompatTextView textView11) {
        // view is the root the superclass knows; root is kept only in the field assigned next.
        super(bindingComponent, view, localFieldCount);
        this.root = root;
            this.contentLayout = contentLayout;
            this.hazardView = hazardView;
            this.imageView1 = imageView1;
            this.imageView2 = imageView2;
            this.imageView3 = imageView3;
            this.oneyBlockView = oneyBlockView;
            this.space = space;
            this.ratingBar = ratingBar;
            this.discountBlock = discountBlock;
            this.guideline = guideline;
            this.textView1 = textView1;
            this.textView2 = textView2;
            this.compatTextView1 = compatTextView1;
            this.textView3 = textView3;
            this.compatTextView2 = compatTextView2;
            this.textView4 = textView4;
            this.textView5 = textView5;
            this.compatTextView3 = compatTextView3;
            this.textView6 = textView6;
            this.textView7 = textView7;
            this.textView8 = textView8;
            this.textView9 = textView9;
            this.textView10 = textView10;
            this.textView11 = textView11;
    }

    /**
     * An implementation decides whether to keep the item in mItem and how to refresh the views.
     */
    public abstract void setItem(ProductDetails Item);
}
