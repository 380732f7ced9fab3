/*
 * Holds the views of the push settings layout: the root container, the switch and its label, all
 * passed in by the concrete subclass.
 */
package app.subscribe.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class PushSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitchMaterial staticSwitch;

    @NonNull
    public final AppCompatTextView enablePushLabel;

    /**
     * The views arrive already cast; the subclass takes the switch from bindings index 2 and the
     * label from index 1, which is not the order used here.
     */
    public PushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout root,
                                 SwitchMaterial staticSwitch,
                                 AppCompatTextView enablePushLabel
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.staticSwitch = staticSwitch;
        this.enablePushLabel = enablePushLabel;
    }
}
