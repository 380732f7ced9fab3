/*
 * Declares the views of the KBA car row (a logo, a delete icon, the root ConstraintLayout, and
 * title and description text) plus a nullable UserCarUiModel variable held in userCar. Subclasses
 * implement setCar. Both inflate overloads pass parent and attachToParent through to
 * inflateInternal for CarLayouts.row_car_kba.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarLayouts;
import de.lanvivex.cars.adapter.data.UserCarUiModel;

public abstract class RowCarKbaBinding extends ViewDataBinding {

  // variables
  @Nullable
  public UserCarUiModel userCar;

  // views
  @NonNull
  public final ImageView logoCar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  // variable setters
  public abstract void setCar(@Nullable UserCarUiModel car);

  /**
   * userCar is not set here and starts as null.
   */
  public RowCarKbaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoCar, ImageView ivDelete, ConstraintLayout itemLayout,
      AppCompatTextView tvTitle, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoCar = logoCar;
    this.ivDelete = ivDelete;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  // inflation
  public static RowCarKbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up but not used; the four-argument overload receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static RowCarKbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts the binding made for row_car_kba; this throws ClassCastException if it is not a
    // RowCarKbaBinding.
    return (RowCarKbaBinding) ViewDataBinding
        .inflateInternal(inflater, CarLayouts.row_car_kba, parent, attachToParent, component);
  }
}
