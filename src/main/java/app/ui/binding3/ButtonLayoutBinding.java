/*
 * Abstract binding that exposes a button and its LinearLayout container as final fields; a
 * subclass supplies both views, already cast, after ViewDataBinding is set up.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class ButtonLayoutBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final LinearLayout containerLayout;

    public ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton button
            , LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.containerLayout = containerLayout;
    }

}
