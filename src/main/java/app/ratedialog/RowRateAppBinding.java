package app.ratedialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rateus.R;

/**
 * This is the base binding for row_rate_app, one row of the rate screen: image, title,
 * description and its button.
 */
public abstract class RowRateAppBinding extends ViewDataBinding {
    public final Button btnRate;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public RowRateAppBinding(Object obj, View view, int i, Button btnRate, TextView description, ImageView image, TextView title) {
        super(obj, view, i);
        this.btnRate = btnRate;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public static RowRateAppBinding bind(View view) {
        // The default component is looked up, but binding goes on without one.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    public static RowRateAppBinding bindWithComponent(View view, Object obj) {
        return (RowRateAppBinding) ViewDataBinding.bind(obj, view, R.layout.row_rate_app);
    }
}
