/*
 * Abstract base holding an icon ImageView and three AppCompatTextViews (title, subtitle, value). A
 * generated subclass locates them in its layout and passes them to this constructor; the class has
 * no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;

    public ImageThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
