/*
 * Abstract base that holds a title and a value text view for layouts bound by subclasses such as
 * StatusBinding, which supply both views in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class TextPairBinding extends ViewDataBinding {
    public final CompatTextView titleView;
    public final CompatTextView valueView;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, CompatTextView titleView, CompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
