/*
 * Abstract data binding for the dialog_coupon_enter layout. It keeps the apply and cancel buttons,
 * the text field and its input layout as final fields, each assigned once in the constructor. The
 * static bind methods look up the binding for an existing view, and DialogCouponEnterBindingImpl
 * supplies the views.
 */
package app.screens.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class DialogCouponEnterBinding extends ViewDataBinding {
    public final LoadingButton btnApply;
    public final Button btnCancel;
    public final RippleEditText etCopoun;
    public final TextInputLayout tilCoupon;

    public DialogCouponEnterBinding(Object bindingComponent, View root, int localFieldCount, LoadingButton btnApply,
            Button btnCancel, RippleEditText etCopoun, TextInputLayout tilCoupon) {
        super(bindingComponent, root, localFieldCount);
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.etCopoun = etCopoun;
        this.tilCoupon = tilCoupon;
    }

    public static DialogCouponEnterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogCouponEnterBinding bind(View view, Object component) {
        // The library resolves the binding by layout id, and the cast fits only a view inflated
        // from dialog_coupon_enter.
        return (DialogCouponEnterBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_coupon_enter);
    }
}
