/*
 * Holds the views of a screen with a scroll container, a two-state action button, a recycler list
 * with empty-state support and a title, as typed fields a subclass fills once through the
 * constructor; this class adds no variables or binding logic of its own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public final TwoStateButton actionButton;
  
  public final RecyclerViewEmptySupp emptyList;
  
  public final SafeNestedScrollView scrollContainer;
  
  public final AppCompatTextView titleText;
  
  /**
   * Passes the component, root view and local observer count to ViewDataBinding, then stores the
   * four views, which stay fixed for the binding's lifetime.
   */
  public BaseRecyclerBinding(Object paramObject, View paramView, int paramInt, SafeNestedScrollView paramSafeNestedScrollView, TwoStateButton paramTwoStateButton, RecyclerViewEmptySupp paramRecyclerViewEmptySupp, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.scrollContainer = paramSafeNestedScrollView;
    this.actionButton = paramTwoStateButton;
    this.emptyList = paramRecyclerViewEmptySupp;
    this.titleText = paramAppCompatTextView;
  }
}
