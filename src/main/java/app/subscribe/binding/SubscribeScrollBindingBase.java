/*
 * Holds the main linear layout and the subscribe layout in final fields assigned once in the
 * constructor, and passes the observed-field count to ViewDataBinding.
 */
package app.subscribe.binding;

import android.view.View;

public abstract class SubscribeScrollBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout mainLayout;
    public final de.lanvivex.subscribe.ui.SubscribeLayout subscribeLayout;

    public SubscribeScrollBindingBase(Object bindingComponent, View itemView, int dirtyFlagCount
        , android.widget.LinearLayout mainLayout
        , de.lanvivex.subscribe.ui.SubscribeLayout subscribeLayout
        ) {
            super(bindingComponent, itemView, dirtyFlagCount);
            this.mainLayout = mainLayout;
            this.subscribeLayout = subscribeLayout;
    }

}
