/*
 * Declares the typed view holder for the order details fragment: an action button, an empty view,
 * a container, a preloader, a list and a toolbar, plus an OrderState variable applied by a
 * subclass's setItem. It has no inflate from a LayoutInflater; the static methods bind an already
 * inflated view through ViewDataBinding.bind with fragment_order_details.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.OrderState;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Set through setItem; assigning it directly triggers no rebind.
   */
  public OrderState item;

  public final Button actionButton;

  public final EmptyView emptyView;

  public final FrameLayout container;

  public final PreloaderView preloader;

  public final BaseRecyclerView list;

  public final Toolbar toolbar;

  public OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, EmptyView emptyView, FrameLayout container, PreloaderView preloader,
      BaseRecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.container = container;
    this.preloader = preloader;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Binds the given view with a null component instead of inflating a new one.
   */
  public static OrderDetailsFragmentBinding inflate(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }


  public static OrderDetailsFragmentBinding bind(View view, Object component) {
    return (OrderDetailsFragmentBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_order_details);
  }

  public abstract void setItem(OrderState item);
}
