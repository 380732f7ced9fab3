/*
 * Abstract base holding a single CompatTextView title, passed in by a generated subclass that
 * locates it in its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final CompatTextView titleView;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
