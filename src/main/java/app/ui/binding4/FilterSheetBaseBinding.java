/*
 * Declares the views of a filter bottom sheet: an apply button, a clear action, two linear
 * layouts, a constraint container, a preloader, a scroll view, a title and a divider. Its static
 * inflate methods create the sheet from its layout resource through the Data Binding library. The
 * library returns the subclass registered for that layout, typed as this base class.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources8.LayoutResources;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class FilterSheetBaseBinding extends ViewDataBinding {
  @NonNull
  public final TwoStateButton applyButton;

  @NonNull
  public final AppCompatTextView clearFilterButton;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final LinearLayout headerFilterList;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final PreloaderView preloader;

  @NonNull
  public final SafeNestedScrollView scrollView;

  @NonNull
  public final CompatTextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Only stores the views. The subclass decides which inflated view goes into each parameter.
   */
  public FilterSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton applyButton, AppCompatTextView clearFilterButton, LinearLayout filtersContainer,
      LinearLayout headerFilterList, ConstraintLayout rootContainer, PreloaderView preloader,
      SafeNestedScrollView scrollView, CompatTextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clearFilterButton = clearFilterButton;
    this.filtersContainer = filtersContainer;
    this.headerFilterList = headerFilterList;
    this.rootContainer = rootContainer;
    this.preloader = preloader;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static FilterSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no custom binding component is applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FilterSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The sheet is inflated with no parent and is not attached, so the caller must add the root
    // view to a container itself.
    return ViewDataBinding.<FilterSheetBaseBinding>inflateInternal(inflater, LayoutResources.fragment_filter_bottom_sheet, null, false, component);
  }
}
