/*
 * Holds typed references to the sixteen views of the fragment_search layout: buttons, recyclers
 * for suggestions, history and products, the empty-search block, toolbar, preloader, dividers and
 * containers. Unlike the inflate-based bindings beside it, this class is obtained through bind on
 * a view that is already inflated. The caller therefore handles inflation, and this type only
 * wraps the existing hierarchy. A subclass finds each view through mapBindings and passes it to
 * the constructor, and this type declares no bindable variables.
 */
package app.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.search.ui.view.EmptySearchBlockView;
import de.lanvivex.product.ui.view.StickyHeaderLayout;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button loadNonSuitableButton;

  @NonNull
  public final BtnFilter upButton;

  @NonNull
  public final AppCompatButton clearHistoryButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptySearchBlockView emptySearchBlock;

  @NonNull
  public final LinearLayout footerActions;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  @NonNull
  public final ConstraintLayout headerSearch;

  @NonNull
  public final ConstraintLayout parentSearch;

  @NonNull
  public final PreloaderView preloader;

  @NonNull
  public final BaseRecyclerView suggestionsRecycler;

  @NonNull
  public final BaseRecyclerView historyRecycler;

  @NonNull
  public final BaseRecyclerView productsRecycler;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerNonSuitable;

  /**
   * Each view argument is stored in a final field set only here, so the references stay fixed for
   * the life of the binding.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loadNonSuitableButton, BtnFilter upButton, AppCompatButton clearHistoryButton,
      CoordinatorLayout coordinator, EmptySearchBlockView emptySearchBlock,
      LinearLayout footerActions, StickyHeaderLayout stickyHeader,
      ConstraintLayout headerSearch, ConstraintLayout parentSearch, PreloaderView preloader,
      BaseRecyclerView suggestionsRecycler, BaseRecyclerView historyRecycler,
      BaseRecyclerView productsRecycler, ToolbarView toolbar, View viewDivider,
      View viewDividerNonSuitable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadNonSuitableButton = loadNonSuitableButton;
    this.upButton = upButton;
    this.clearHistoryButton = clearHistoryButton;
    this.coordinator = coordinator;
    this.emptySearchBlock = emptySearchBlock;
    this.footerActions = footerActions;
    this.stickyHeader = stickyHeader;
    this.headerSearch = headerSearch;
    this.parentSearch = parentSearch;
    this.preloader = preloader;
    this.suggestionsRecycler = suggestionsRecycler;
    this.historyRecycler = historyRecycler;
    this.productsRecycler = productsRecycler;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewDividerNonSuitable = viewDividerNonSuitable;
  }

  /**
   * Delegates to the two-argument bind with a null binding component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view under the fragment_search layout id,
    // and the cast throws ClassCastException if that binding is of another type.
    return (FragmentSearchBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_search);
  }
}
