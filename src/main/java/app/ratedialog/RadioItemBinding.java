package app.ratedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rateus.R;

/**
 * This is the base binding for item_radio_btn_choice, one radio answer of a poll.
 */
public abstract class RadioItemBinding extends ViewDataBinding {
    public final RadioButton rbChoice;

    public RadioItemBinding(Object obj, View view, int i, RadioButton rbChoice) {
        super(obj, view, i);
        this.rbChoice = rbChoice;
    }

    public static RadioItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is looked up, but inflation goes on without one.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, viewGroup, z, (Object) null);
    }

    public static RadioItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RadioItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_radio_btn_choice, viewGroup, z, obj);
    }
}
