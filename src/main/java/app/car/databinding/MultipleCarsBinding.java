/*
 * Holds the views of the multiple cars layout: a BaseRecyclerView for the list and a text view for
 * KBA info, which a subclass resolves and passes to the constructor. It has no variables.
 */
package app.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class MultipleCarsBinding extends ViewDataBinding {

  @NonNull
  public final BaseRecyclerView rvMultipleCarsList;

  @NonNull
  public final AppCompatTextView tvKbaInfo;

  public MultipleCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView rvMultipleCarsList, AppCompatTextView tvKbaInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMultipleCarsList = rvMultipleCarsList;
    this.tvKbaInfo = tvKbaInfo;
  }
}
