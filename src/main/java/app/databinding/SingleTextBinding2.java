/*
 * Holds one AppCompatTextView from its layout and passes the component, root and local field count
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
