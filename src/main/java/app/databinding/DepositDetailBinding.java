/*
 * Holds typed references to the views of the deposit detail layout and attaches to a view tree
 * that is already inflated, instead of inflating one. Both bind overloads end in
 * ViewDataBinding.bind with the fragment_deposit_detail layout id, and the one-argument form
 * passes a null component. No variables are declared here, so the binding only gives access to
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DepositDetailBinding extends ViewDataBinding {
    // views
    public final android.widget.Button confirmButton;
    public final android.widget.TableLayout table;
    public final de.lanvivex.ui.component.toolbar.Toolbar toolbar;

    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;

    /**
     * The seven view arguments map one to one onto the final fields, and localFieldCount goes to
     * the base class unchanged.
     */
    public DepositDetailBinding(Object _bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.TableLayout table
        , de.lanvivex.ui.component.toolbar.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView noteText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.table = table;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public static DepositDetailBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DepositDetailBinding bind(View view, Object component) {
        // The cast requires the binding made for this view and layout id to be a
        // DepositDetailBinding.
        return (DepositDetailBinding) ViewDataBinding.bind(component, view, app.res.LayoutResources2.fragment_deposit_detail);
    }
}
