/*
 * Declares the binding for a filter-selection row: one label view fixed at construction and a
 * mutable selection model field, with no setter or change tracking here.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.fragment.filter.view.adapter.data.SelectionUiModel;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class FilterSelectionBinding extends ViewDataBinding {
  public final CompatTextView label;
  
  public SelectionUiModel selection;
  
  public FilterSelectionBinding(Object paramObject, View paramView, int paramInt, CompatTextView paramCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.label = paramCompatTextView;
  }
}
