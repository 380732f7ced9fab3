/*
 * Abstract binding base that holds a layout's button and its LinearLayout container as final
 * fields set once in the constructor. The binding component, root and local field count pass
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final LinearLayout layout;

    public ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , AppCompatButton button
                                , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
    }
}
