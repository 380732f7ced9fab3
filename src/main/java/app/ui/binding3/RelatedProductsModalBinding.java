/*
 * Declares handles for the related-products modal layout and its state variable, and attaches to a
 * view that is already inflated rather than inflating one. Subclasses implement setViewModel,
 * which is where the state's title and article list reach the views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class RelatedProductsModalBinding
  extends ViewDataBinding
{
  public final CoordinatorLayout coordinatorLayout;
  /**
   * May be null: RelatedProductsModalBindingImpl passes null for it.
   */
  public final View bottomDivider;
  public final ConstraintLayout rootLayout;
  public final BaseRecyclerView relatedRecyclerView;
  public final View relatedViewDivider;
  public final AppCompatTextView titleView;
  /**
   * Non-final; it stays null until setViewModel stores a state.
   */
  public RelatedProductsViewModel.RelatedProductsState viewModel;
  
  public RelatedProductsModalBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout, View relatedViewDivider, BaseRecyclerView relatedRecyclerView, AppCompatTextView titleView, View bottomDivider)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.relatedViewDivider = relatedViewDivider;
    this.relatedRecyclerView = relatedRecyclerView;
    this.titleView = titleView;
    this.bottomDivider = bottomDivider;
  }
  
  public static RelatedProductsModalBinding bind(View root)
  {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }
  
  /**
   * Binds root as the layout_related_products_modal layout, so root should come from that layout.
   */
  public static RelatedProductsModalBinding bind(View root, Object bindingComponent)
  {
    return (RelatedProductsModalBinding)bind(bindingComponent, root, LayoutIds.layout_related_products_modal);
  }
  
  public abstract void setViewModel(RelatedProductsViewModel.RelatedProductsState viewModel);
}
