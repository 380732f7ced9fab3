/*
 * Declares a binding that holds one public final CompatTextView, set once through the constructor
 * by a subclass such as TvCodeBindingImpl.
 */
package databinding.views;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class TvCodeBinding extends ViewDataBinding {
    public final CompatTextView tvCode;

    public TvCodeBinding(Object bindingCompontent, View root, int fieldCount, CompatTextView tvCode) {
        super(bindingCompontent, root, fieldCount);
        this.tvCode = tvCode;
    }
}
