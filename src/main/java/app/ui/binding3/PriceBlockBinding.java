/*
 * Abstract binding holder for a price block with a DiscountAndRRPBlockViewV2, price, old price and
 * discount text views, and a separator. The constructor stores the views after the ViewDataBinding
 * setup. The public showDiscount, productItem and showRrp fields hold variables for concrete
 * bindings, and no setters are declared here.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;

public abstract class PriceBlockBinding extends ViewDataBinding {

    @NonNull
    public final DiscountAndRRPBlockViewV2 discountBlock;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView oldPriceView;
    @NonNull
    public final AppCompatTextView discountView;
    @NonNull
    public final View separator;
    /**
     * The boolean fields start false and productItem starts null until a binding writes them.
     */
    public boolean showDiscount;
    public ProductItem productItem;
    public boolean showRrp;

    public PriceBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, DiscountAndRRPBlockViewV2 discountBlock, AppCompatTextView priceView, AppCompatTextView oldPriceView, AppCompatTextView discountView, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountBlock = discountBlock;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.separator = separator;
    }

}
