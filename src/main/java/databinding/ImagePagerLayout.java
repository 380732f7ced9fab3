package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of image_pager: the photo pager, its page indicator and the overlay over them. No variables.
 */
public abstract class ImagePagerLayout extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final View overlay;

  @NonNull
  public final ViewPager pager;

  public ImagePagerLayout(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, View overlay, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.overlay = overlay;
    this.pager = pager;
  }
}
