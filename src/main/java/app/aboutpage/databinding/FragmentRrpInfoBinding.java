/*
 * Holds typed references to the RRP info screen's root layout, scroll view, toolbar and title
 * text, plus the last state source passed in. The bind methods attach an instance to a view tree
 * inflated from the RRP info layout. A subclass implements setRrpInfo, and its rebind pass reads
 * the stored source to set the title.
 */
package app.aboutpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import ui.aboutpage.binding.AppResourceIds;

public abstract class FragmentRrpInfoBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final SafeNestedScrollView scrollView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final AppCompatTextView titleText;
  /**
   * Read on each rebind pass; null leaves the title with a null resource id.
   */
  public RRPInfoViewModel.StateSource mRrpInfo;

  public FragmentRrpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SafeNestedScrollView scrollView, Toolbar toolbar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * An implementation marks the source dirty and requests a rebind rather than updating the title
   * at once.
   */
  public abstract void setRrpInfo(@Nullable RRPInfoViewModel.StateSource rrpInfo);

  @NonNull
  public static FragmentRrpInfoBinding bind(@NonNull View root) {
    // Discards the default component and delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  @NonNull
  public static FragmentRrpInfoBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from the RRP info layout.
    return (FragmentRrpInfoBinding)bind(component, root, AppResourceIds.fragment_rrp_info);
  }
}
