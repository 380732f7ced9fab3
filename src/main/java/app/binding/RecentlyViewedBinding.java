/*
 * Declares the abstract binding for a row whose whole content is one RecentlyViewedView, which is
 * exposed as recentlyView. The static inflate overloads inflate LayoutIds.row_recently_viewed
 * through ViewDataBinding.inflateInternal. The three-argument form passes a null binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.categories.recently.view.RecentlyViewedView;

public abstract class RecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final RecentlyViewedView recentlyView;

  /**
   * Stores the single view that the subclass takes from slot 0 of the mapped layout.
   */
  public RecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecentlyViewedView recentlyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentlyView = recentlyView;
  }

  @NonNull
  public static RecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The generated subclass comes from the data-binding mapper for this layout id.
    return ViewDataBinding.<RecentlyViewedBinding>inflateInternal(inflater, LayoutIds.row_recently_viewed, root, attachToRoot, bindingComponent);
  }
}
