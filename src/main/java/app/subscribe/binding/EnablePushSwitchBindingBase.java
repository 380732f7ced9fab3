/*
 * Holds the views of the push-switch layout in final fields that are assigned once in the
 * constructor. It passes the observed-field count on to ViewDataBinding, which sizes its per-field
 * listener storage from that count.
 */
package app.subscribe.binding;

import android.view.View;

public abstract class EnablePushSwitchBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.switchmaterial.SwitchMaterial enableSwitch;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public EnablePushSwitchBindingBase(Object bindingComponent, View itemView, int dirtyFlagCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.switchmaterial.SwitchMaterial enableSwitch
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
            super(bindingComponent, itemView, dirtyFlagCount);
            this.rootLayout = rootLayout;
            this.enableSwitch = enableSwitch;
            this.titleText = titleText;
    }

}
