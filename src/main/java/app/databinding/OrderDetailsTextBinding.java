/*
 * Abstract binding that only stores four text views handed in by a subclass constructor: title,
 * subtitle, a CompatTextView value and detail. It first passes the binding component, root and
 * local field count to ViewDataBinding. It declares no variables or setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class OrderDetailsTextBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final CompatTextView tvValue;
    public final AppCompatTextView tvDetail;

    public OrderDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSubtitle
        , CompatTextView tvValue
        , AppCompatTextView tvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.tvDetail = tvDetail;

    }

}
