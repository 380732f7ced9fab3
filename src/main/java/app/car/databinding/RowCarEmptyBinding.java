/*
 * Declares the views of the empty-car row (an add button, the root LinearLayout and a text view)
 * and inflates CarLayouts.row_car_empty into a binding. Both inflate overloads take a parent and
 * an attach flag and pass them through to ViewDataBinding.inflateInternal.
 */
package app.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarLayouts;
import de.lanvivex.ui.component.button.TwoStateButton;

public abstract class RowCarEmptyBinding extends ViewDataBinding {

  @NonNull
  public final TwoStateButton btnCarAdd;

  @NonNull
  public final LinearLayout llEmptyRoot;

  @NonNull
  public final AppCompatTextView tvCarEmpty;

  public RowCarEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnCarAdd, LinearLayout llEmptyRoot, AppCompatTextView tvCarEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarAdd = btnCarAdd;
    this.llEmptyRoot = llEmptyRoot;
    this.tvCarEmpty = tvCarEmpty;
  }

  @NonNull
  public static RowCarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowCarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the row is added to root. With attachToRoot
    // false, root only supplies layout params for the row.
    return (RowCarEmptyBinding) ViewDataBinding.inflateInternal(
        inflater, CarLayouts.row_car_empty, root, attachToRoot, component);
  }
}
