/*
 * Declares the row binding for one order detail line, exposing its LinearLayout root and its text;
 * it has no variables. The three-argument inflate passes a null component to the four-argument
 * one, which inflates row_order_details_item through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

public abstract class OrderDetailsItemBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final AppCompatTextView itemText;

  public OrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.itemText = itemText;
  }


  /**
   * The ViewGroup parameter named root is the parent for inflation, not the root field.
   */
  public static OrderDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OrderDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (OrderDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_details_item, root, attachToRoot, component);
  }
}
