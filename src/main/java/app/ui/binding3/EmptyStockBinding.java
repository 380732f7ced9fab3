/*
 * Holds the button and text view of the empty-stock layout and creates instances by inflating that
 * layout through the data-binding library. inflateInternal picks the concrete binding from the
 * layout id, and the result is cast to this abstract type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

public abstract class EmptyStockBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton emptyStockButton;
    @NonNull
    public final AppCompatTextView emptyStockText;

    /**
     * Stores the two child views a subclass has resolved. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public EmptyStockBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton emptyStockButton
        , androidx.appcompat.widget.AppCompatTextView emptyStockText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStockButton = emptyStockButton;
        this.emptyStockText = emptyStockText;
    }

    @NonNull
    public static EmptyStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component, so inflation uses no custom component.
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    public static EmptyStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated view is added to root. The cast holds only if
        // the binding built for empty_stock extends this class.
        return (EmptyStockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources7.LayoutIds.empty_stock, root, attachToParent, bindingComponent);
    }
}
