/*
 * Abstract base that holds the five views of the activate-notifications layout as public final
 * fields, each set once from constructor arguments that a subclass takes out of its mapped
 * bindings array.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseActivateNotificationsBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView logoView;
    public final EnablePushSwitchBindingBase pushLayout;
    public final AppCompatTextView firstTextBlockView;
    public final AppCompatTextView titleView;
    public BaseActivateNotificationsBinding(Object bindingComponent, View root, int localFieldCount,
                                       ConstraintLayout rootLayout,
                                       ImageView logoView,
                                       EnablePushSwitchBindingBase pushLayout,
                                       AppCompatTextView firstTextBlockTextView,
                                       AppCompatTextView titleView
    ) {
        // localFieldCount sizes the observer slots kept by ViewDataBinding;
        // ActivateNotificationsBinding passes 1, for its included push layout.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.pushLayout = pushLayout;
        this.firstTextBlockView = firstTextBlockTextView;
        this.titleView = titleView;
    }
}
