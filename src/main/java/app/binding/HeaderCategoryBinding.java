/*
 * Declares the abstract binding for the category header row. It exposes a title text view and a
 * count text view. The static inflate overloads inflate LayoutIds.row_header_category through
 * ViewDataBinding.inflateInternal, and the three-argument form delegates with a null binding
 * component. There are no variables, so callers set the text on the two views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;

public abstract class HeaderCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * Stores the two text views that the subclass supplies after mapping the layout.
   */
  public HeaderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
  }

  @NonNull
  public static HeaderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HeaderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Returns whichever subclass the data-binding mapper creates for this layout id.
    return ViewDataBinding.<HeaderCategoryBinding>inflateInternal(inflater, LayoutIds.row_header_category, root, attachToRoot, bindingComponent);
  }
}
