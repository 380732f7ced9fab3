/*
 * Abstract binding for a row_order_payment_info row with a title text view, a value text view and
 * a payment variable. setPayment is left to the generated subclass. The inflate overloads create
 * the row from its layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInfoUI;

public abstract class RowOrderPaymentInfoBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    /**
     * Holds the payment given to the binding; it is neither final nor private, so a subclass's
     * setPayment can assign it.
     */
    public OrderPaymentInfoUI payment;

    public abstract void setPayment(OrderPaymentInfoUI payment);

    public RowOrderPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static RowOrderPaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The default component is fetched but not used; inflation continues with a null
        // component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RowOrderPaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout id selects the generated subclass that inflateInternal returns.
        return (RowOrderPaymentInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_payment_info, parent, attachToParent, component);
    }
}
