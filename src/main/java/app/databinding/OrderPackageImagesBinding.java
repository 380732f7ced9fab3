/*
 * Declares the row binding for a package entry: a go-to-items button, an articles list, a package
 * status list and a PackageItem variable applied by a subclass's setItem. Both inflate overloads
 * reach inflateInternal with row_order_package_images_and_statuses; the shorter one passes a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources2;
import order.tracking.PackageItem;

public abstract class OrderPackageImagesBinding extends ViewDataBinding {
  /**
   * Filled only through setItem; assigning the field alone updates no view.
   */
  public PackageItem item;

  public final ImageButton goToItemsButton;

  public final RecyclerView articlesList;

  public final RecyclerView packageStatusList;

  /**
   * Parameter order is button, articles list, status list, which a subclass must match when it
   * passes views from its bindings array.
   */
  public OrderPackageImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton goToItemsButton, RecyclerView articlesList, RecyclerView packageStatusList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToItemsButton = goToItemsButton;
    this.articlesList = articlesList;
    this.packageStatusList = packageStatusList;
  }

  public static OrderPackageImagesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OrderPackageImagesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (OrderPackageImagesBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_package_images_and_statuses, root, attachToRoot, component);
  }

  public abstract void setItem(PackageItem item);
}
