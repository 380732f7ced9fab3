/*
 * Defines the typed view holder for the delivery-discount info screen. It keeps nine view
 * references as public final fields, which a subclass supplies from the views the data-binding
 * library maps out of the layout. Both static entry points take a view that is already inflated
 * and pass it to ViewDataBinding.bind with the fragment_delivery_discount_info layout id. The
 * result is cast back to this abstract type. The class declares no layout variables; all binding
 * work sits in the implementation.
 */
package app.screens.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentDeliveryDiscountInfoBinding extends ViewDataBinding {

    /**
     * The field holds whatever view the subclass passes first;
     * FragmentDeliveryDiscountInfoBindingImpl passes the view mapped from bottomOffset, not the
     * layout root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Button discountButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView couponBox;

    @NonNull
    public final PreloaderView preloader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView deliveryDiscountDescription;

    @NonNull
    public final AppCompatTextView deliveryDiscountLabel;

    @NonNull
    public final AppCompatTextView deliveryDiscountSubtitle;

    /**
     * Each view is stored once. Subclasses must keep this exact parameter order, because several
     * parameters share a type and a swapped argument would still compile.
     */
    public FragmentDeliveryDiscountInfoBinding(Object _bindingComponent, @NonNull View view, int localFieldCount, @NonNull View rootView,
                                               @NonNull Button discountButton, @NonNull ConstraintLayout container,
                                               @NonNull ImageView couponBox, @NonNull PreloaderView preloader,
                                               @NonNull Toolbar toolbar, @NonNull AppCompatTextView deliveryDiscountDescription,
                                               @NonNull AppCompatTextView deliveryDiscountLabel,
                                               @NonNull AppCompatTextView deliveryDiscountSubtitle) {
        super(_bindingComponent, view, localFieldCount);
        this.rootView = rootView;
        this.discountButton = discountButton;
        this.container = container;
        this.couponBox = couponBox;
        this.preloader = preloader;
        this.toolbar = toolbar;
        this.deliveryDiscountDescription = deliveryDiscountDescription;
        this.deliveryDiscountLabel = deliveryDiscountLabel;
        this.deliveryDiscountSubtitle = deliveryDiscountSubtitle;
    }

    /**
     * Binds an existing view rather than inflating one, passing a null binding component; the view
     * must come from fragment_delivery_discount_info for the cast in bind to hold.
     */
    @NonNull
    public static FragmentDeliveryDiscountInfoBinding inflate(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast relies on the library returning the binding generated for this layout id.
     */
    @NonNull
    public static FragmentDeliveryDiscountInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentDeliveryDiscountInfoBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_delivery_discount_info);
    }
}
