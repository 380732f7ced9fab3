/*
 * Ties the payment-screen views to a ReadOnlyOrderPaymentState. Unlike the row bindings, its
 * inflate methods do not inflate anything. They take an already inflated View, bind it with
 * ViewDataBinding.bind against the fragment_order_payment layout id, and cast the result. The
 * constructor only stores each view reference, and subclasses implement setItem to apply the state
 * to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import paymentstate.ReadOnlyOrderPaymentState;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Abstract binding for fragment_order_payment, holding its views and the ReadOnlyOrderPaymentState
 * item.
 */
public abstract class OrderPaymentBinding extends ViewDataBinding {

    /**
     * The field is public and may be read before any state is set, so it can be null.
     */
    public @Nullable ReadOnlyOrderPaymentState item;
    // views
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LinearLayout paymentMethodsContainer;
    @NonNull
    public final LinearLayout summaryContainer;
    @NonNull
    public final PreloaderView preloader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView totalLabel;
    @NonNull
    public final AppCompatTextView discountLabel;
    @NonNull
    public final AppCompatTextView shippingLabel;
    @NonNull
    public final AppCompatTextView taxLabel;
    @NonNull
    public final AppCompatTextView grandTotalLabel;
    @NonNull
    public final AppCompatTextView noteLabel;

    /**
     * Each view argument is stored unchanged in the field of the same name. The argument order
     * must match what the concrete binding passes, because several arguments share the
     * AppCompatTextView or LinearLayout type and a swap would still compile.
     */
    public OrderPaymentBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, EmptyView emptyView,
                                  LinearLayout paymentMethodsContainer, LinearLayout summaryContainer,
                                  PreloaderView preloader, Toolbar toolbar, AppCompatTextView totalLabel,
                                  AppCompatTextView discountLabel, AppCompatTextView shippingLabel,
                                  AppCompatTextView taxLabel, AppCompatTextView grandTotalLabel,
                                  AppCompatTextView noteLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.paymentMethodsContainer = paymentMethodsContainer;
        this.summaryContainer = summaryContainer;
        this.preloader = preloader;
        this.toolbar = toolbar;
        this.totalLabel = totalLabel;
        this.discountLabel = discountLabel;
        this.shippingLabel = shippingLabel;
        this.taxLabel = taxLabel;
        this.grandTotalLabel = grandTotalLabel;
        this.noteLabel = noteLabel;
    }

    /**
     * The view is expected to be the root of the fragment_order_payment layout, since that is the
     * layout id passed to bind.
     */
    public static OrderPaymentBinding inflate(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return inflate(view, null);
    }

    public static OrderPaymentBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // This overload receives a null bindingComponent when called from the one-argument form.
        return (OrderPaymentBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources2.fragment_order_payment);
    }

    /**
     * Bind item
     */
    public abstract void setItem(@Nullable ReadOnlyOrderPaymentState Item);
}
