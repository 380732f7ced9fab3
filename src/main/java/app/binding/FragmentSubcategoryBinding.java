/*
 * Holds final references to nine views of the subcategory fragment layout, set once by a subclass
 * constructor. They include an expandable list, a search toolbar, a backdrop modal, an empty view
 * and a preloader. Static bind methods turn an already inflated view of fragment_subcategory into
 * this type, and the one-argument form passes a null component.
 */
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
import de.lanvivex.ui.component.recyclerview.ExpandableRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;

public abstract class FragmentSubcategoryBinding extends ViewDataBinding {

  public final EmptyView emptyView;

  public final ConstraintLayout constraintLayout;

  public final BackDropModal backDropModal;

  public final CoordinatorLayout lvModelCategory;

  public final CoordinatorLayout coordinatorLayout;

  public final PreloaderView pvPreloader;

  public final CarsListTop carsListTop;

  public final ExpandableRecyclerView rvExpandable;

  public final ToolbarSearchLayout toolbarSearch;

  /**
   * Two CoordinatorLayout parameters sit next to each other, lvModelCategory then
   * coordinatorLayout, so a subclass must keep their order. Swapping them still compiles without
   * error.
   */
  public FragmentSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ConstraintLayout constraintLayout, BackDropModal backDropModal,
      CoordinatorLayout lvModelCategory, CoordinatorLayout coordinatorLayout,
      PreloaderView pvPreloader, CarsListTop carsListTop, ExpandableRecyclerView rvExpandable,
      ToolbarSearchLayout toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.constraintLayout = constraintLayout;
    this.backDropModal = backDropModal;
    this.lvModelCategory = lvModelCategory;
    this.coordinatorLayout = coordinatorLayout;
    this.pvPreloader = pvPreloader;
    this.carsListTop = carsListTop;
    this.rvExpandable = rvExpandable;
    this.toolbarSearch = toolbarSearch;
  }

  public static FragmentSubcategoryBinding bind(View view) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentSubcategoryBinding bind(View view, Object component) {
    // Binds by the fragment_subcategory layout id. The cast fails with ClassCastException if the
    // binding found is not a FragmentSubcategoryBinding.
    return (FragmentSubcategoryBinding)bind(component, view, LayoutIds.fragment_subcategory);
  }
}
