package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for row_bonus_history_header: its date text view. It declares no bound variables.
 */
public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final AppCompatTextView tvDate;

    public SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

}
