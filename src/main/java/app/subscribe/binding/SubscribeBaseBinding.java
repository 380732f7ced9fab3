/*
 * Abstract binding whose subclasses supply the views of a subscribe row: a root ConstraintLayout,
 * a status icon, a nested EnablePushSwitchBindingBase binding and two text views. The constructor
 * hands the component, root view and observed local field count to ViewDataBinding and stores each
 * view in a final field, so these references never change afterwards.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SubscribeBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final EnablePushSwitchBindingBase verifyBinding;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public SubscribeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView statusIcon
            , EnablePushSwitchBindingBase verifyBinding
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.verifyBinding = verifyBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
