/*
 * Declares the icon and text views of row_autocomplete_search_abtest together with two bindable
 * strings, a primary text and a title, each with an abstract setter that a subclass implements.
 * inflate passes the layout id to ViewDataBinding.inflateInternal and returns the binding created
 * for that layout.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class RowAutocompleteSearchAbtestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CompatTextView textView;

  /**
   * mPrimaryText and mTitle hold the last values given to their setters and may be null.
   */
  @Bindable
  public String mPrimaryText;

  @Bindable
  public String mTitle;

  /**
   * Both view fields are final and assigned only in this constructor, so they stay fixed for the
   * life of the binding.
   */
  public RowAutocompleteSearchAbtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, CompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static RowAutocompleteSearchAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowAutocompleteSearchAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is nullable, and attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_autocomplete_search_abtest, root, attachToRoot, component);
  }
}
