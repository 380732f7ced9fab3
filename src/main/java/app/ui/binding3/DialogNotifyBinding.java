/*
 * Declares the data binding type for the notify dialog layout and exposes its subscribe layout
 * view. The static bind overloads attach an already inflated view to that layout's binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.subscribe.ui.SubscribeLayout;

public abstract class DialogNotifyBinding extends ViewDataBinding {

    public final SubscribeLayout subscribeLayout;

    public DialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubscribeLayout subscribeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeLayout = subscribeLayout;
    }

    public static DialogNotifyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogNotifyBinding bind(View view, Object component) {
        // Binds against the notify dialog layout id. The cast throws ClassCastException if the
        // binding created for that view has another class.
        return (DialogNotifyBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_dialog_notify);
    }
}
