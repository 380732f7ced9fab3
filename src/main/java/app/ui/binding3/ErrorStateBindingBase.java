/*
 * Holds the error layout's two views as final fields that are set once through the constructor, so
 * subclasses and callers reach them without lookups.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout_seller_info_server_error: the retry button and the container (the root).
 */
public abstract class ErrorStateBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    public ErrorStateBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btnRetry
        , LinearLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetry = btnRetry;
        this.containerLayout = containerLayout;
    }
}
