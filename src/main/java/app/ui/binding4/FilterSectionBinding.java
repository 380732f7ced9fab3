/*
 * Declares the three views of a filter section: a recycler view of filter choices, a
 * recommendation text and a title. The fields are final and filled once by the constructor; the
 * shown subclass FilterSectionBindingImpl supplies them from the mapped layout.
 */
package app.ui.binding4;

import android.view.View;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class FilterSectionBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseRecyclerView filterChoices;


  @androidx.annotation.NonNull
  public final CompatTextView recommendation;


  @androidx.annotation.NonNull
  public final CompatTextView title;

  /**
   * Parameters arrive as recycler view, recommendation, title, and each is stored in the field of
   * the same role.
   */
  public FilterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView filterChoices, CompatTextView recommendation, CompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterChoices = filterChoices;
    this.recommendation = recommendation;
    this.title = title;
  }
}
