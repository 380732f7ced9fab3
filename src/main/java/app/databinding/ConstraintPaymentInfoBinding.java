/*
 * Binds one payment row, a title and a value text view inside a ConstraintLayout, to an
 * OrderPaymentInfoUI. setPayment, or setVariable with the payment id, stores the payment, sets a
 * dirty bit and asks for a rebind, while invalidateAll marks everything dirty instead. A later
 * executeBindings takes and clears the flags under the object lock and copies the payment's title
 * and value into the two views. mDirtyFlags is the state these calls share, and every read or
 * write of it happens inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInfoUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

public class ConstraintPaymentInfoBinding
        extends RowOrderPaymentInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit 0: payment changed, bit 1: everything invalidated.
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    public ConstraintPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root, 1 the title view and 2 the value view. There
        // is no ID map, so each view is located through its view tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ConstraintPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // All bits set, so the binding counts as dirty until invalidateAll() replaces the value.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        // The tags that mapBindings read to find the views are cleared once the views are held in
        // fields.
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes executeBindings() rebind both views, even before any payment has been set.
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
        // Any other variable id is ignored and reported as not set by returning false.
        if (BindingVariables.payment == variableId) {
            setPayment((OrderPaymentInfoUI) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPayment(OrderPaymentInfoUI payment) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0
        // also reads the new payment.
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
            // Copying and clearing under the lock means a setPayment arriving during the pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String valueValue = null;
        AnnotatedStringUI paymentTitle = null;
        OrderPaymentInfoUI payment = this.payment;

        // Mask 3 covers both bits. After setPayment the flags are 1, and 1 & 3 = 1, so the payment
        // is read. After invalidateAll they are 2, and 2 & 3 = 2, with the same result. Flags of 0
        // skip every view write.
        if (((dirtyFlags & 3L) != 0L)) {
            // With a null payment both locals stay null, so both views below are given null rather
            // than keeping their old text.
            if (payment != null) {
                valueValue = payment.getValue();
                paymentTitle = payment.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            app.ui.text.AnnotatedTextBindingsKt.setAnnotatedText(this.titleView, paymentTitle
                    , null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueValue);
        }
    }
}
