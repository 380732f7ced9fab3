/*
 * Abstract data binding for the row_category_banner layout of the banners module. It declares no
 * views and inflates the layout through ViewDataBinding; RowCategoryBannerBindingImpl does the
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.banners.R;

/**
 * A category banner row. No views with ids and no variables, so the binding holds only its root.
 */
public abstract class RowCategoryBannerBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes to the base class; the implementation passes 0.
   */
  public RowCategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is taken from the banners module's R. The inflated view is attached to root
    // only when attachToRoot is true, and the binding is cast to this type.
    return ViewDataBinding.<RowCategoryBannerBinding>inflateInternal(inflater, R.layout.row_category_banner, root, attachToRoot, bindingComponent);
  }
}
