/*
 * Declares the views of the activate-notifications screen as public final fields, including one
 * included enable-push binding. Subclasses fill them once through the constructor from the views
 * they have located.
 */
package app.gamification.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivateNotificationsFragmentBinding extends ViewDataBinding {

    public final EnablePushStaticBinding enablePushBinding;
    public final AppCompatTextView firstTextBlock;
    public final ImageView phoneImage;
    public final AppCompatTextView titleText;
    public final ConstraintLayout constraintRoot;
    /**
     * Parameters come in a different order from the fields: root layout, phone image, included
     * binding, first text block, title; localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivateNotificationsFragmentBinding(Object _bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintRoot
            , ImageView phoneImage
            , EnablePushStaticBinding enablePushBinding
            , AppCompatTextView firstTextBlock
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.phoneImage = phoneImage;
        this.enablePushBinding = enablePushBinding;
        this.firstTextBlock = firstTextBlock;
        this.titleText = titleText;
    }
}
