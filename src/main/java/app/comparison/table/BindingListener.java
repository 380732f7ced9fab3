package app.comparison.table;

import androidx.databinding.p_2;

/**
 * Listener for bind and unbind events of a binding.
 */
public interface BindingListener {

    /**
     * Both callbacks receive the binding object itself, typed as p_2.
     */
    void onBound(p_2 binding);

    void onUnbound(p_2 binding);
}
