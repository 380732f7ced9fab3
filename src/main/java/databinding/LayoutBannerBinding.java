/*
 * Declares the banner layout's six views as fields that the constructor fills once. It offers
 * three inflate overloads that narrow to one. The shortest passes a null parent without attaching,
 * and the middle one adds a null binding component. The fullest hands the layout id and the
 * arguments to ViewDataBinding.inflateInternal, which builds the tree and the concrete binding.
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
 * The promotion banner: the banner list with its discount and close button, and the timer row under it. No variables.
 */
public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBanner;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.ImageButton btnClose;

  @NonNull
  public final android.widget.LinearLayout llTimer;

  @NonNull
  public final de.lanvivex.ui.component.timer.TimerLayout timer;

  public LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBanner,
      androidx.recyclerview.widget.RecyclerView rvBanner,
      android.widget.TextView tvDiscount,
      android.widget.ImageButton btnClose,
      android.widget.LinearLayout llTimer,
      de.lanvivex.ui.component.timer.TimerLayout timer) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.rvBanner = rvBanner;
    this.tvDiscount = tvDiscount;
    this.btnClose = btnClose;
    this.llTimer = llTimer;
    this.timer = timer;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is not passed on; the four-argument overload receives null
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id comes from the banners module's R, so this binding inflates that module's
    // layout_banner.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, bindingComponent);
  }
}
