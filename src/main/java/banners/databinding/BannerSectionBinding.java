/*
 * Abstract data binding for the banner_section layout. It holds the BannerLayout view and inflates
 * the layout through ViewDataBinding. Both inflate overloads end in inflateInternal with
 * R.layout.banner_section, and the three-argument overload passes a null binding component.
 */
package banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.banners.R;
import de.lanvivex.banners.ui.layouts.BannerLayout;

/**
 * Banner section row: one BannerLayout that holds the banner list. No variables; callers set the
 * layout's data directly.
 */
public abstract class BannerSectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass found in the layout.
   */
  @NonNull
  public final BannerLayout bannersView;

  /**
   * Subclasses pass in the view they looked up, and the local field count goes straight on to
   * ViewDataBinding.
   */
  public BannerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout bannersView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannersView = bannersView;
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates banner_section and returns its binding typed as
    // BannerSectionBinding.
    return ViewDataBinding.<BannerSectionBinding>inflateInternal(inflater, R.layout.banner_section, root, attachToRoot, bindingComponent);
  }
}
