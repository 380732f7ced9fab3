/*
 * Abstract binding for a product tile. It holds the current ProductUiModel and nine views: a
 * basket button, two constraint layouts, the product image, discount and RRP text, price,
 * price-per, title and hazard views. Subclasses assign the views through the constructor and
 * implement setModel. Parent bindings such as the minicard bindings call setModel to pass on their
 * own model.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPTextView;
import model.ProductUiModel;

public abstract class ProductTileBinding extends ViewDataBinding {

    /**
     * Last model given to setModel; while it is null, ProductTileBindingImpl binds every view with
     * null values.
     */
    public ProductUiModel model;
    @NonNull
    public final BasketButton basketButton;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final DiscountAndRRPTextView discountAndRrp;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView pricePerText;
    @NonNull
    public final AppCompatTextView productTitleText;
    @NonNull
    public final HazardView hazardView;

    /**
     * The view parameters are stored unchanged, in the order given, into the final fields.
     */
    public ProductTileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BasketButton basketButton
            , ConstraintLayout productLayout
            , ConstraintLayout bottomLayout
            , ImageView productImage
            , DiscountAndRRPTextView discountAndRrp
            , AppCompatTextView priceText
            , AppCompatTextView pricePerText
            , AppCompatTextView productTitleText
            , HazardView hazardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basketButton = basketButton;
        this.productLayout = productLayout;
        this.bottomLayout = bottomLayout;
        this.productImage = productImage;
        this.discountAndRrp = discountAndRrp;
        this.priceText = priceText;
        this.pricePerText = pricePerText;
        this.productTitleText = productTitleText;
        this.hazardView = hazardView;
    }

    /**
     * Implementations store the model and schedule a rebind; parent bindings call this before
     * running this binding's pending work.
     */
    public abstract void setModel(@Nullable ProductUiModel Model);

}
