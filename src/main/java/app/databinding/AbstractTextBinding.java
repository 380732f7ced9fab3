/*
 * Base binding for a layout that exposes one AppCompatTextView; its constructor passes the
 * component, root and local field count to ViewDataBinding and keeps the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
