/*
 * Abstract data-binding holder for a list row with an icon, a divider, and title and subtitle text
 * views. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and keeps the four views. Concrete subclasses implement the setters, which store
 * values in the public fields and schedule a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.shared.data.AnnotatedView;

public abstract class AnnotatedItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    public Float sizeFactor;
    /**
     * Written by setColor in the concrete binding, so the setter name and the field name differ.
     */
    public int backgroundColor;
    public String title;
    /**
     * No abstract setter exists for alphaFactor here; ClipboardItemBinding declares its own
     * setAlphaFactor.
     */
    public Float alphaFactor;
    public AnnotatedView annotatedView;

    public AnnotatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, View divider, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSizeFactor(@Nullable Float sizeFactor);

    public abstract void setColor(int color);

    public abstract void setTitle(@Nullable String title);

    public abstract void setAnnotatedView(@Nullable AnnotatedView annotatedView);

}
