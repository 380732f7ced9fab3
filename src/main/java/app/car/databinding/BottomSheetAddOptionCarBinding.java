/*
 * Declares the view fields of the add-option bottom sheet and inflates that layout into a binding.
 * Both inflate overloads end in ViewDataBinding.inflateInternal for
 * CarLayouts.bottom_sheet_add_option_car, with no parent and attachToRoot false, so the caller
 * adds the returned root to a container itself.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarLayouts;
import de.lanvivex.cars.fragment.select.SelectVehicleView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class BottomSheetAddOptionCarBinding extends ViewDataBinding {

  /**
   * This is not the inflated root: the subclass takes it from slot 1 and takes the scroll view
   * from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SafeNestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvOptionTitle;

  @NonNull
  public final SelectVehicleView vSelectVehicle;

  @NonNull
  public final View viewDivider;

  public BottomSheetAddOptionCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, SafeNestedScrollView nestedScrollView,
      AppCompatTextView tvOptionTitle, SelectVehicleView vSelectVehicle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nestedScrollView = nestedScrollView;
    this.tvOptionTitle = tvOptionTitle;
    this.vSelectVehicle = vSelectVehicle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static BottomSheetAddOptionCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetAddOptionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout is not a
    // BottomSheetAddOptionCarBinding.
    return (BottomSheetAddOptionCarBinding) ViewDataBinding.inflateInternal(
        inflater, CarLayouts.bottom_sheet_add_option_car, null, false, component);
  }
}
