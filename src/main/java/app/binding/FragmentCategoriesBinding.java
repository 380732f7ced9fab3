/*
 * Holds final references to the seven views of the categories fragment layout, filled once by a
 * subclass constructor. Static bind methods turn an already inflated view into this binding type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.resources9.LayoutIds;
import de.lanvivex.categories.ui.view.CatalogToolbar;
import de.lanvivex.ui.component.layout.EmptyView;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final FrameLayout content;

  public final EmptyView errorView;

  public final FrameLayout header;

  public final ProgressBar loadingView;

  public final RecyclerView rvCategories;

  public final CatalogToolbar toolbar;

  public FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout content, EmptyView errorView, FrameLayout header,
      ProgressBar loadingView, RecyclerView rvCategories, CatalogToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.errorView = errorView;
    this.header = header;
    this.loadingView = loadingView;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  public static FragmentCategoriesBinding bind(View view) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the one-argument form always binds without one.
    return bind(view, null);
  }

  public static FragmentCategoriesBinding bind(View view, Object component) {
    // Looks the binding up by the fragment_categories layout id. The cast fails with
    // ClassCastException if what comes back is not a FragmentCategoriesBinding.
    return (FragmentCategoriesBinding)bind(component, view, LayoutIds.fragment_categories);
  }
}
