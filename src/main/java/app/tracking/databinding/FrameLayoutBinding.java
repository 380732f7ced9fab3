/*
 * Abstract binding that exposes a single FrameLayout, container, which a subclass supplies through
 * the constructor after the base ViewDataBinding setup.
 */
package app.tracking.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
