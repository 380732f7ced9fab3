/*
 * Holds the days and time text cells of a support schedule row for the concrete bindings that
 * extend it, and adds no behaviour of its own.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_support_schedule bindings (default and sw600dp): the days and time cells.
 */
public abstract class ScheduleBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvScheduleDays;

  @NonNull
  public final AppCompatTextView tvScheduleTime;

  /**
   * Each cell is stored once in its final field, with no null check.
   */
  public ScheduleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvScheduleDays, AppCompatTextView tvScheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScheduleDays = tvScheduleDays;
    this.tvScheduleTime = tvScheduleTime;
  }
}
