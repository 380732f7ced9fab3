/*
 * Declares a rating widget made of two icons, a seek bar and their linear layout. It creates the
 * widget from its layout resource through the Data Binding library and returns the registered
 * subclass, typed as this base class.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources8.LayoutResources;

public abstract class RatingBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badIcon;

  @NonNull
  public final AppCompatImageView goodIcon;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final SeekBar rateSeekBar;

  public RatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badIcon, AppCompatImageView goodIcon, LinearLayout rateLayout,
      SeekBar rateSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badIcon = badIcon;
    this.goodIcon = goodIcon;
    this.rateLayout = rateLayout;
    this.rateSeekBar = rateSeekBar;
  }

  @NonNull
  public static RatingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no custom binding component is applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RatingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller adds the root to its
    // container, and no parent layout params apply.
    return ViewDataBinding.<RatingBaseBinding>inflateInternal(inflater, LayoutResources.view_rating, null, false, component);
  }
}
