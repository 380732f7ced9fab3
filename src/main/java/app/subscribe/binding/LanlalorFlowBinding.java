/*
 * Abstract ViewDataBinding that exposes its layout's views as public final fields, each assigned
 * once from the constructor and never changed afterwards.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class LanlalorFlowBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final Flow flow;
    public final ImageView image;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView subtitle;
    public final CompatTextView title;

    /**
     * Arguments come in a different order from the field declarations (flow first, then
     * closeButton, image, title, subtitle and the two labels), so callers must follow this order;
     * the first three go unchanged to ViewDataBinding.
     */
    public LanlalorFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flow, AppCompatImageButton closeButton, ImageView image, CompatTextView title, AppCompatTextView subtitle, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.closeButton = closeButton;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
