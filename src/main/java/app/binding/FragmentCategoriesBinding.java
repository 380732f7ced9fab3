package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;

/**
 * Binding for fragment_categories. It holds nine views and has no bound variables.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {

  public final EmptyView emptyView;

  public final ConstraintLayout clHeader;

  public final BackDropModal lvModal;

  public final CoordinatorLayout lvModelCategory;

  public final CoordinatorLayout coordinatorLayout;

  public final PreloaderView pvPreloader;

  public final CarsListTop rvCarsList;

  public final BaseRecyclerView rvCategories;

  public final ToolbarSearchLayout tlSearch;

  /**
   * The parameter order here decides the argument order in every subclass constructor. Change them
   * together.
   */
  public FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ConstraintLayout clHeader, BackDropModal lvModal,
      CoordinatorLayout lvModelCategory, CoordinatorLayout coordinatorLayout,
      PreloaderView pvPreloader, CarsListTop rvCarsList, BaseRecyclerView rvCategories,
      ToolbarSearchLayout tlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.clHeader = clHeader;
    this.lvModal = lvModal;
    this.lvModelCategory = lvModelCategory;
    this.coordinatorLayout = coordinatorLayout;
    this.pvPreloader = pvPreloader;
    this.rvCarsList = rvCarsList;
    this.rvCategories = rvCategories;
    this.tlSearch = tlSearch;
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one.
   */
  public static FragmentCategoriesBinding bind(View view) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // A null component means no DataBindingComponent reaches the binding.
    return bind(view, null);
  }

  public static FragmentCategoriesBinding bind(View view, Object component) {
    // The fragment_categories layout id selects the concrete class. The cast expects that class to
    // extend this type.
    return (FragmentCategoriesBinding)bind(component, view, LayoutIds.fragment_categories);
  }
}
