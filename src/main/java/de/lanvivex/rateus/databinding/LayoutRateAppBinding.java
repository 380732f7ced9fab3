package de.lanvivex.rateus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rateus.R;

/**
 * This is the base binding for layout_rate_app, the rate-the-app sheet: title, text and the rate
 * button.
 */
public abstract class LayoutRateAppBinding extends ViewDataBinding {
    public final Button btnRateApp;
    public final TextView text;
    public final TextView title;

    public LayoutRateAppBinding(Object obj, View view, int i, Button btnRateApp, TextView text, TextView title) {
        super(obj, view, i);
        this.btnRateApp = btnRateApp;
        this.text = text;
        this.title = title;
    }

    public static LayoutRateAppBinding bind(View view) {
        // The default component is looked up, but binding goes on without one.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    public static LayoutRateAppBinding bindWithComponent(View view, Object obj) {
        return (LayoutRateAppBinding) ViewDataBinding.bind(obj, view, R.layout.layout_rate_app);
    }
}
