/*
 * Binds a selected-car row: an image, a title and a subtitle, plus a CarOptionUiModel field for
 * the data shown. The row is created by inflate, which passes a null component to
 * inflateWithComponent. That inflates CarLayouts.row_selected_car and casts the result. Subclasses
 * decide, through setCarOption, how a new option reaches the views.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.cars.adapter.data.CarOptionUiModel;
import de.lanvivex.ui.component.text.CompatTextView;

import app.car.resources.CarLayouts;

public abstract class RowSelectedCarBinding extends ViewDataBinding {
    public final AppCompatImageView carImage;
    public final CompatTextView carTitle;
    public final AppCompatTextView carSubtitle;

    /**
     * Public and mutable. Nothing in this class writes it, so its value depends on the subclass's
     * setCarOption.
     */
    public CarOptionUiModel carOption;

    public RowSelectedCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView carImage, CompatTextView carTitle,
            AppCompatTextView carSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.carImage = carImage;
        this.carTitle = carTitle;
        this.carSubtitle = carSubtitle;
    }

    public static RowSelectedCarBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();

        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static RowSelectedCarBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (RowSelectedCarBinding) inflateInternal(inflater, CarLayouts.row_selected_car,
                root, attachToRoot, component);
    }

    /**
     * Implementations receive the option here; null is not rejected at this level.
     */
    public abstract void setCarOption(CarOptionUiModel option);
}
