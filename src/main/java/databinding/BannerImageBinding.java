/*
 * Gives typed access to row_promo_banner: the banner image, the container of the promotion timer
 * and the timer text. The three-argument inflate forwards with a null component. The four-argument
 * one lets the data binding library inflate the layout and return the binding subclass that
 * matches the inflated layout variant, such as the sw600dp one.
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
 * One promotion banner image, with the promotion timer over it. No variables.
 */
public abstract class BannerImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.FrameLayout timerContainer;

  @NonNull
  public final de.lanvivex.ui.component.timer.TimerTextView tvTimer;

  /**
   * The three views arrive already found and cast by the subclass constructor; here they are only
   * stored.
   */
  public BannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBanner,
      android.widget.FrameLayout timerContainer,
      de.lanvivex.ui.component.timer.TimerTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.timerContainer = timerContainer;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is fixed; only the parent and the attach flag vary.
    return ViewDataBinding.<BannerImageBinding>inflateInternal(inflater, R.layout.row_promo_banner, root, attachToRoot, bindingComponent);
  }
}
