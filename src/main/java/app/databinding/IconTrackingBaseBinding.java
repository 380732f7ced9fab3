/*
 * Abstract base for a tracking row that stores four view references: an action image, an icon
 * image, a code text and a tracking-number text. A subclass finds them in the inflated layout and
 * passes them up; no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTrackingBaseBinding extends ViewDataBinding {
    public final ImageView actionView;
    public final ImageView iconView;
    public final AppCompatTextView codeView;
    public final AppCompatTextView trackingNumberView;

    public IconTrackingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionView, ImageView iconView, AppCompatTextView codeView, AppCompatTextView trackingNumberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.iconView = iconView;
        this.codeView = codeView;
        this.trackingNumberView = trackingNumberView;
    }
}
