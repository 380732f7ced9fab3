/*
 * Declares view handles and the characteristic variable for a single characteristic row, created
 * by inflating the row layout through the data binding runtime. Subclasses must implement
 * setCharacteristic to push the value into the name and value views.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;

public abstract class ProductCharacteristicBinding2
  extends ViewDataBinding
{
  /**
   * Not final and without a getter here; it stays null until a subclass setter stores a value.
   */
  public ProductCharacteristicUI characteristic;
  public final AppCompatTextView nameView;
  public final LinearLayout rootLayout;
  public final AppCompatTextView valueView;
  
  public ProductCharacteristicBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, AppCompatTextView nameView, AppCompatTextView valueView)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.valueView = valueView;
  }
  
  /**
   * Delegates with a null binding component. attachToParent controls whether the inflated row is
   * added to parent.
   */
  public static ProductCharacteristicBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  
  public static ProductCharacteristicBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    return (ProductCharacteristicBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.row_product_characteristic, parent, attachToParent, bindingComponent);
  }
  
  public abstract void setCharacteristic(ProductCharacteristicUI characteristic);
}
