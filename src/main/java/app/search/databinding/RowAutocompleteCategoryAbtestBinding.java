/*
 * Declares the single title text view and the bindable title string for
 * row_autocomplete_category_abtest. Callers inflate the row and then call setTitle, and the
 * subclass writes that string into titleView on the next binding pass.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class RowAutocompleteCategoryAbtestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * mTitle is the last value given to setTitle and may be null.
   */
  @Bindable
  public String mTitle;

  public RowAutocompleteCategoryAbtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass to store the title, mark it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static RowAutocompleteCategoryAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowAutocompleteCategoryAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout, attaching it to root only when attachToRoot is
    // true, and returns the binding for this layout id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_autocomplete_category_abtest, root, attachToRoot, component);
  }
}
