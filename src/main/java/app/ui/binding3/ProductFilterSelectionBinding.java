/*
 * Declares typed handles for the filter-selection fragment layout and its selection variable. It
 * attaches to a view that is already inflated rather than inflating one. Subclasses must implement
 * setSelection, and the buttons, guidelines, divider and list are public for use outside the
 * binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import filter.viewmodel.FilterViewModel;

public abstract class ProductFilterSelectionBinding
  extends ViewDataBinding
{
  public final ConstraintLayout contentLayout;
  public final View dividerView;
  public final TwoStateButton firstButton;
  public final Guideline guideline;
  public final BaseRecyclerView recyclerView;
  public final TwoStateButton secondButton;
  public final Guideline secondGuideline;
  public final AppCompatTextView secondTextView;
  /**
   * This is the only non-final field: the views are fixed at construction, while the selection
   * holder is replaced through setSelection and stays null until then.
   */
  public FilterViewModel.FilterStateHolder selection;
  public final AppCompatTextView title;
  
  /**
   * The parameter order differs from the field declaration order, so callers must supply arguments
   * in this list's order, not in the order of the fields.
   */
  public ProductFilterSelectionBinding(Object bindingComponent, View root, int localFieldCount, TwoStateButton firstButton, TwoStateButton secondButton, ConstraintLayout contentLayout, Guideline guideline, BaseRecyclerView recyclerView, View dividerView, Guideline secondGuideline, AppCompatTextView title, AppCompatTextView secondTextView)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.secondGuideline = secondGuideline;
    this.title = title;
    this.secondTextView = secondTextView;
  }
  
  public static ProductFilterSelectionBinding bind(View root)
  {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }
  
  /**
   * Binds root as the fragment_product_filter_selection layout, so root should be the root of a
   * view inflated from that layout.
   */
  public static ProductFilterSelectionBinding bind(View root, Object bindingComponent)
  {
    return (ProductFilterSelectionBinding)bind(bindingComponent, root, LayoutIds.fragment_product_filter_selection);
  }
  
  public abstract void setSelection(FilterViewModel.FilterStateHolder selection);
}
