/*
 * Binds a payment row laid out in a LinearLayout, a title and a value text view, to an
 * OrderPaymentInfoUI, in the same way as ConstraintPaymentInfoBinding. setPayment sets bit 0 and
 * requests a rebind, and invalidateAll sets bit 1. executeBindings snapshots and clears the flags
 * under the lock before writing the payment's title and value. The title view is kept in its own
 * field, titleView2, and the parent's title field receives null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInfoUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

public class LinearPaymentInfoBinding
        extends RowOrderPaymentInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The parent's titleView is null in this class, so code that reaches the title through it gets
     * nothing. This field is the one executeBindings writes.
     */
    public final AppCompatTextView titleView2;
    // Bit 0: payment changed, bit 1: everything invalidated.
    public long mDirtyFlags;
    public final LinearLayout mRoot;

    public LinearPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LinearPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView2 = (AppCompatTextView) bindings[1];
        this.titleView2.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone forces both views to be rebound in executeBindings().
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.payment == variableId) {
            // Any other id returns false and leaves the binding unchanged.
            setPayment((OrderPaymentInfoUI) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPayment(OrderPaymentInfoUI payment) {
        this.payment = payment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.payment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking the snapshot under the lock means a setPayment that arrives mid-pass is not
            // cleared before it is bound. It sets new bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String valueValue = null;
        AnnotatedStringUI paymentTitle = null;
        OrderPaymentInfoUI payment = this.payment;

        // Flags of 1 after setPayment, or 2 after invalidateAll, both give a nonzero result with
        // mask 3, so the payment is read. Flags of 0 skip all view writes.
        if (((dirtyFlags & 3L) != 0L)) {
            // A null payment leaves both locals null, so both views are given null.
            if (payment != null) {
                valueValue = payment.getValue();
                paymentTitle = payment.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            app.ui.text.AnnotatedTextBindingsKt.setAnnotatedText(this.titleView2, paymentTitle
                    , null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueValue);
        }
    }
}
