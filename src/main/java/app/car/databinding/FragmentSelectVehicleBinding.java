/*
 * Holds the three views of the vehicle selection layout: an icon, a SelectVehicleView and a title
 * text. The binding is created by inflation rather than by binding an existing root. inflate
 * forwards to inflateWithComponent with a null component, which inflates
 * CarLayouts.fragment_select_vehicle through the data-binding runtime and casts the binding it
 * returns.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.cars.fragment.select.SelectVehicleView;

import app.car.resources.CarLayouts;

public abstract class FragmentSelectVehicleBinding extends ViewDataBinding {
    public final ImageView icon;
    public final SelectVehicleView selectVehicleView;
    public final AppCompatTextView titleText;

    public FragmentSelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, SelectVehicleView selectVehicleView,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.selectVehicleView = selectVehicleView;
        this.titleText = titleText;
    }

    public static FragmentSelectVehicleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();

        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * As with LayoutInflater, root supplies layout parameters for the inflated tree, and
     * attachToRoot decides whether the tree is also added to it.
     */
    public static FragmentSelectVehicleBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentSelectVehicleBinding) inflateInternal(inflater, CarLayouts.fragment_select_vehicle,
                root, attachToRoot, component);
    }
}
