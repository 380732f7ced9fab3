/*
 * Abstract binding holding an icon and a label, both set once in the constructor.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LanlalorSuccessBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatTextView label;

    public LanlalorSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
