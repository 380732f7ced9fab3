/*
 * Abstract data binding for the dialog_coupon layout. It holds the layout's two buttons, image and
 * four text views as final fields, each set once in the constructor. The static bind methods
 * attach a binding to a view that is already inflated, and DialogCouponBindingImpl supplies the
 * views.
 */
package app.screens.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;

public abstract class DialogCouponBinding extends ViewDataBinding {
    public final Button btnOk;
    public final Button btnSeeCoupon;
    public final ImageView couponAnim;
    public final AppCompatTextView couponValue;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;

    /**
     * The localFieldCount goes to the library and says how many observed fields the subclass
     * registers.
     */
    public DialogCouponBinding(Object bindingComponent, View root, int localFieldCount, Button btnOk,
            Button btnSeeCoupon, ImageView couponAnim, AppCompatTextView couponValue, AppCompatTextView tvMessage,
            AppCompatTextView tvTitle, AppCompatTextView tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.btnSeeCoupon = btnSeeCoupon;
        this.couponAnim = couponAnim;
        this.couponValue = couponValue;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    public static DialogCouponBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogCouponBinding bind(View view, Object component) {
        // The library resolves the binding by this layout id, and the cast fits only a view
        // inflated from dialog_coupon.
        return (DialogCouponBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_coupon);
    }
}
