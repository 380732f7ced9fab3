/*
 * Abstract base holding a title and a subtitle CompatTextView, which a generated subclass locates
 * in its layout and passes in; it adds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class CompatTextPairBinding extends ViewDataBinding {
    public final CompatTextView titleView;
    public final CompatTextView subtitleView;

    public CompatTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, CompatTextView titleView, CompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
