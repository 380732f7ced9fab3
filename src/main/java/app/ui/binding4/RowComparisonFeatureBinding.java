/*
 * Declares the views of the row_comparison_feature layout: a feature label, two value texts, a
 * description text and a ConstraintLayout Barrier. The fields are final and set once in the
 * constructor. Both inflate overloads go through ViewDataBinding.inflateInternal, and the cast
 * holds because the data binding library builds a subclass of this type for that layout, such as
 * RowComparisonFeatureBindingImpl.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import app.resources8.LayoutResources;

public abstract class RowComparisonFeatureBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final Barrier barrier;


  @androidx.annotation.NonNull
  public final AppCompatTextView description;


  @androidx.annotation.NonNull
  public final AppCompatTextView feature;


  @androidx.annotation.NonNull
  public final AppCompatTextView firstValue;


  @androidx.annotation.NonNull
  public final AppCompatTextView secondValue;

  /**
   * Parameters come in alphabetical field order (barrier, description, feature, firstValue,
   * secondValue), which the subclass matches when it casts its slots.
   */
  public RowComparisonFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView description, AppCompatTextView feature,
      AppCompatTextView firstValue, AppCompatTextView secondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.description = description;
    this.feature = feature;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  /**
   * Fetches the default component, but passes null as the component to the other overload.
   */
  @androidx.annotation.NonNull
  public static RowComparisonFeatureBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates row_comparison_feature into root, attaching only when attachToRoot is true.
   */
  @androidx.annotation.NonNull
  public static RowComparisonFeatureBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (RowComparisonFeatureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.row_comparison_feature, root, attachToRoot, bindingComponent);
  }
}
