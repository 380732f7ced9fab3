/*
 * Abstract binding base that holds one SwitchCompat; LanlaLorSwitchBinding extends it, passing the
 * switch found at slot 1 of its view array.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

abstract public class SwitchBinding extends ViewDataBinding {

    public final SwitchCompat switchView;

    public SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }

}
