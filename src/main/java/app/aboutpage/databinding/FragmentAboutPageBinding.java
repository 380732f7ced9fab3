/*
 * Holds typed references to the about page's root layout, preloader, scroll view, tab row, toolbar
 * and title text, plus the last UI state handed to the binding. The two bind methods attach an
 * instance to a view tree already inflated from the about-page layout. A subclass implements
 * setAboutInfo, and its rebind pass reads the stored state to fill the tabs, the title and the
 * preloader.
 */
package app.aboutpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.lanvivex.aboutpage.fragment.info.AboutViewModel;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import ui.aboutpage.binding.AppResourceIds;

public abstract class FragmentAboutPageBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final PreloaderView preloader;
  @NonNull public final SafeNestedScrollView scrollView;
  @NonNull public final TabLayout tabs;
  @NonNull public final Toolbar toolbar;
  @NonNull public final AppCompatTextView titleText;
  /**
   * Read by the subclass's executeBindings on every pass; null is allowed and leaves the
   * state-driven views in their empty state.
   */
  public AboutViewModel.UiState mAboutInfo;

  public FragmentAboutPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PreloaderView preloader, SafeNestedScrollView scrollView,
      TabLayout tabs, Toolbar toolbar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.preloader = preloader;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * An implementation stores the state, marks it dirty and requests a rebind, so the views update
   * on the next pass rather than at once.
   */
  public abstract void setAboutInfo(@Nullable AboutViewModel.UiState aboutInfo);

  @NonNull
  public static FragmentAboutPageBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  @NonNull
  public static FragmentAboutPageBinding bind(@NonNull View root, @Nullable Object
      component) {
    // Resolves the binding for root through the about-page layout id; the cast assumes root was
    // inflated from that layout.
    return (FragmentAboutPageBinding)bind(component, root, AppResourceIds.fragment_about_page);
  }
}
