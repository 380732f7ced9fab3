/*
 * Declares the view fields of the row_filter_choice_image_all layout, a checked frame container
 * and a title text view, and creates the binding by inflating that layout. Both inflate overloads
 * end in ViewDataBinding.inflateInternal, and the cast succeeds only because the data binding
 * library builds a subclass of this type for that layout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import de.lanvivex.ui.component.layout.CheckedFrameLayout;

import app.resources8.LayoutResources;

public abstract class FilterChoiceImageBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CheckedFrameLayout container;


  @androidx.annotation.NonNull
  public final AppCompatTextView title;

  /**
   * The local field count is passed straight to ViewDataBinding; title and container are stored as
   * given, in parameter order rather than field order.
   */
  public FilterChoiceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, CheckedFrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  /**
   * Fetches the default component, but delegates with null as the component argument.
   */
  @androidx.annotation.NonNull
  public static FilterChoiceImageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
   * returns the binding built for it.
   */
  @androidx.annotation.NonNull
  public static FilterChoiceImageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FilterChoiceImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.row_filter_choice_image_all, root, attachToRoot, bindingComponent);
  }
}
