package app.comparison.table;

import androidx.databinding.ViewDataBinding;

/**
 * Listener for bind and unbind events of a binding.
 */
public interface BindingListener {

    /**
     * Both callbacks receive the binding object itself, typed as ViewDataBinding.
     */
    void onBound(ViewDataBinding binding);

    void onUnbound(ViewDataBinding binding);
}
