/*
 * Holds the views of the view_product_details layout: a root constraint layout, a recycler view
 * and two text views, with no bound variables. The static inflate overloads inflate that layout
 * through inflateInternal and cast the result.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources7.LayoutIds;

public abstract class ProductDetailsBinding5 extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final de.lanvivex.ui.component.text.CompatTextView compatTextView;

    /**
     * Arguments are positional. The two text view parameters have different types, so the compiler
     * rejects a swap between them.
     */
    public ProductDetailsBinding5(Object bindingComponent, View root, int localFieldCount
                , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                , de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView
                , androidx.appcompat.widget.AppCompatTextView textView
                , de.lanvivex.ui.component.text.CompatTextView compatTextView) {
        super(bindingComponent, root, localFieldCount);
            this.rootLayout = rootLayout;
            this.recyclerView = recyclerView;
            this.textView = textView;
            this.compatTextView = compatTextView;
    }

    public static ProductDetailsBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProductDetailsBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          Object bindingComponent) {
        // If the binding created for this layout is not a ProductDetailsBinding5, the cast throws
        // ClassCastException.
        return (ProductDetailsBinding5) inflateInternal(inflater, LayoutIds.view_product_details, root, attachToRoot, bindingComponent);
    }
}
