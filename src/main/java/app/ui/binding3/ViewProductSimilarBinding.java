/*
 * Abstract binding for the similar-product view layout. It stores eleven views, two linear layouts
 * and nine text views, and provides static inflate methods that return the binding registered for
 * that layout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources7.LayoutIds;

public abstract class ViewProductSimilarBinding extends ViewDataBinding {
    public final CompatTextView badgeView;
    public final CompatTextView brandView;
    public final LinearLayout detailsLayout;
    public final CompatTextView deliveryView;
    public final CompatTextView nameView;
    public final CompatTextView oldPriceView;
    public final CompatTextView priceView;
    public final CompatTextView ratingView;
    public final LinearLayout rootLayout;
    public final CompatTextView reviewView;
    public final CompatTextView stockView;

    /**
     * The constructor parameters are in a different order from the field declarations. The root
     * and details layouts come first, then name, brand, price, old price, stock, delivery, rating,
     * review and badge. Concrete bindings must pass views in this order.
     */
    public ViewProductSimilarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, LinearLayout detailsLayout, CompatTextView nameView, CompatTextView brandView, CompatTextView priceView, CompatTextView oldPriceView, CompatTextView stockView, CompatTextView deliveryView, CompatTextView ratingView, CompatTextView reviewView, CompatTextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.nameView = nameView;
        this.brandView = brandView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.stockView = stockView;
        this.deliveryView = deliveryView;
        this.ratingView = ratingView;
        this.reviewView = reviewView;
        this.badgeView = badgeView;
    }

    public static ViewProductSimilarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static ViewProductSimilarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding registered for the layout is of another type.
        return (ViewProductSimilarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_product_similar, viewGroup, attachToRoot, component);
    }
}
