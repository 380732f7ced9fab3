/*
 * Holds the views of the enable-push row, namely a root ConstraintLayout, a SwitchMaterial and a
 * text view, as public final fields set once in the constructor.
 */
package app.gamification.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class EnablePushStaticBinding extends ViewDataBinding {

    public final AppCompatTextView enablePushText;
    public final ConstraintLayout constraintRoot;
    public final SwitchMaterial pushSwitch;
    /**
     * The root comes first, then the switch, then the text, which is not the field order above.
     */
    public EnablePushStaticBinding(Object _bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintRoot
            , SwitchMaterial pushSwitch
            , AppCompatTextView enablePushText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.pushSwitch = pushSwitch;
        this.enablePushText = enablePushText;
    }
}
