/*
 * Holds the views of the car item with logo: the ImageView logoCar, the root ConstraintLayout
 * itemLayout and two text views, tvDesc and tvTitle, all passed in by a subclass. The constructor
 * takes tvDesc before tvTitle, and subclasses must pass them in that order.
 */
package app.car.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarItemLogoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoCar;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CarItemLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoCar, ConstraintLayout itemLayout, AppCompatTextView tvDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoCar = logoCar;
    this.itemLayout = itemLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
