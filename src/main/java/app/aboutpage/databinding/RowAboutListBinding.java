/*
 * Holds the single text view of an about-list row, which is also the row's root. The inflate
 * methods build the row from the row_about_list layout and return the typed binding, so callers
 * read the text view from a field instead of searching for it.
 */
package app.aboutpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.CompatTextView;

import ui.aboutpage.binding.AppResourceIds;

public abstract class RowAboutListBinding extends ViewDataBinding {

  /**
   * The only view held; subclasses take it from slot 0 of the mapped array.
   */
  @NonNull public final CompatTextView textView;

  public RowAboutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static RowAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root, and the result is cast to this
    // type.
    return (RowAboutListBinding)inflateInternal(inflater, AppResourceIds.row_about_list, root, attachToRoot, component);
  }
}
