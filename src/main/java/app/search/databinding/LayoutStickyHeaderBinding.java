/*
 * Declares typed references to the four views of layout_sticky_header (an icon, a text switcher, a
 * progress bar and the root content layout) with no bindable variables. inflate passes the layout
 * id to ViewDataBinding.inflateInternal and returns the binding created for it.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import de.lanvivex.product.ui.view.BetterTextSwitcher;

public abstract class LayoutStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BetterTextSwitcher headerSwitcher;

  /**
   * The four views are stored in final fields set only by this constructor. The subclass calls it
   * with views taken from fixed slots of its mapped array.
   */
  public LayoutStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout contentLayout, ProgressBar progressBar,
      BetterTextSwitcher headerSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.headerSwitcher = headerSwitcher;
  }

  @NonNull
  public static LayoutStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated header is attached to the given parent only when attachToRoot is true; root is
    // nullable, so the caller can attach the view later.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_sticky_header, root, attachToRoot, component);
  }
}
