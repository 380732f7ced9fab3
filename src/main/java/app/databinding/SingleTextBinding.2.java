/*
 * Abstract base binding for a layout with a single text view, kept in a final field that the
 * concrete subclass passes in; it defines no inflate or bind helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
