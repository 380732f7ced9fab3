package databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the rate_us_dlg_bottom_view_pager layout. The pages of the rating dialog with their tabs and a progress bar.
 */
public abstract class DlgRateBottomBinding extends ViewDataBinding {

  public final ProgressBar progressBar;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public DlgRateBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
