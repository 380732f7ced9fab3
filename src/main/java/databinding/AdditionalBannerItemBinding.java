/*
 * Gives typed access to the row_additional_banner layout, whose image view is kept in ivRoot. The
 * three-argument inflate passes a null component on to the four-argument one. That one lets the
 * data binding library inflate the layout and return the binding subclass that matches it.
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
 * One additional banner: its image. No variables.
 */
public abstract class AdditionalBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRoot;

  public AdditionalBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoot = ivRoot;
  }

  @NonNull
  public static AdditionalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AdditionalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends its layout parameters and may be null; with true,
    // the inflated view is also added to root.
    return ViewDataBinding.<AdditionalBannerItemBinding>inflateInternal(inflater, R.layout.row_additional_banner, root, attachToRoot, bindingComponent);
  }
}
