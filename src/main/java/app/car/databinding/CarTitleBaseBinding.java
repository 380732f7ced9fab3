/*
 * Holds four views of a car title row as final public fields: title, subtitle, arrow and logoCar.
 * A subclass supplies them in this parameter order after the component, root and local field
 * count, which go to ViewDataBinding. Nothing is bound here.
 */
package app.car.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarTitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView logoCar;

    public CarTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
        , AppCompatTextView subtitle
        , ImageView arrow
        , ImageView logoCar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.arrow = arrow;
        this.logoCar = logoCar;
    }
}
