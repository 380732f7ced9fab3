/*
 * Declares the single title CompatTextView and bindable title string for
 * row_autocomplete_history_legacy. After inflation the caller sets a title, which the subclass
 * copies into titleView on the next binding pass.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class RowAutocompleteHistoryLegacyBinding extends ViewDataBinding {
  @NonNull
  public final CompatTextView titleView;

  /**
   * mTitle is the last value passed to setTitle and may be null.
   */
  @Bindable
  public String mTitle;

  public RowAutocompleteHistoryLegacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass to store the title, mark it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static RowAutocompleteHistoryLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowAutocompleteHistoryLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the legacy history row layout, attaching the row to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_autocomplete_history_legacy, root, attachToRoot, component);
  }
}
