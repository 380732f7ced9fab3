/*
 * Abstract holder for a list layout with a preloader, two recycler views and a view switch. Its
 * constructor stores the four views and forwards obj, view and the observable-slot count i to
 * ViewDataBinding, leaving all binding logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.ViewSwitch;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

  public final PreloaderView preloader;

  public final BaseRecyclerView recyclerView;

  public final BaseRecyclerView secondRecyclerView;

  public final ViewSwitch viewSwitch;

  public ListLayoutBinding(Object obj, View view, int i, PreloaderView preloaderView,
      BaseRecyclerView baseRecyclerView, BaseRecyclerView baseRecyclerView2,
      ViewSwitch viewSwitch) {
    super(obj, view, i);
    this.preloader = preloaderView;
    this.recyclerView = baseRecyclerView;
    this.secondRecyclerView = baseRecyclerView2;
    this.viewSwitch = viewSwitch;
  }
}
