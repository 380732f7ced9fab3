/*
 * Holds final references to the ten views of the related-subcategory fragment layout: toolbar,
 * scroll view, icon, text labels, two lists, subscribe block and preloader. A subclass constructor
 * assigns them once. Static bind methods wrap an already inflated view of that layout, and the
 * one-argument form passes no component.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class FragmentRelatedSubcategoryBinding extends ViewDataBinding {

  public final SubscribeLayout clSubscribe;

  public final ImageView ivIcon;

  public final PreloaderView pvPreloader;

  public final RecyclerViewEmptySupp rvPopularProducts;

  public final BaseRecyclerView rvSuggestedCategories;

  public final SafeNestedScrollView scrollView;

  public final ToolbarView toolbar;

  public final AppCompatTextView tvNoParts;

  public final AppCompatTextView tvPopularProducts;

  public final AppCompatTextView tvSuggestedCategories;

  /**
   * Parameters arrive in alphabetical field order, not view-tree order. A subclass must therefore
   * pass each array slot to the parameter that matches it by type and name.
   */
  public FragmentRelatedSubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubscribeLayout clSubscribe, ImageView ivIcon,
      PreloaderView pvPreloader, RecyclerViewEmptySupp rvPopularProducts,
      BaseRecyclerView rvSuggestedCategories, SafeNestedScrollView scrollView, ToolbarView toolbar,
      AppCompatTextView tvNoParts, AppCompatTextView tvPopularProducts,
      AppCompatTextView tvSuggestedCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscribe = clSubscribe;
    this.ivIcon = ivIcon;
    this.pvPreloader = pvPreloader;
    this.rvPopularProducts = rvPopularProducts;
    this.rvSuggestedCategories = rvSuggestedCategories;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvNoParts = tvNoParts;
    this.tvPopularProducts = tvPopularProducts;
    this.tvSuggestedCategories = tvSuggestedCategories;
  }

  public static FragmentRelatedSubcategoryBinding bind(View view) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Always forwards a null component.
    return bind(view, null);
  }

  public static FragmentRelatedSubcategoryBinding bind(View view,
      Object component) {
    // Binds by the fragment_related_subcategory layout id. The cast throws ClassCastException if
    // the binding found is of another type.
    return (FragmentRelatedSubcategoryBinding)bind(component, view, LayoutIds.fragment_related_subcategory);
  }
}
