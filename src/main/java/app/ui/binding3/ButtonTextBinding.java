/*
 * Abstract binding holding a button and a message text view. EmptyProductBinding extends it,
 * passing the views it found at slot 2 and slot 1 of its mapped view array.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class ButtonTextBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatTextView messageView;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton button, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.messageView = messageView;
    }

}
