/*
 * Declares the typed view handles and the single data variable for the delivery-info layout, and
 * builds instances by inflating that layout through the data binding runtime. Subclasses get the
 * views already located in the layout through the constructor, and they must implement
 * setDeliveryInfo, where the stored value reaches the views.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi;
import de.lanvivex.product.ui.view.shipment.ImagePanelCarriersView;

public abstract class DeliveryInfoBinding
  extends ViewDataBinding
{
  public final ImagePanelCarriersView carriersPanel;
  /**
   * Unlike the view handles, this field is mutable: the subclass setter writes it and
   * executeBindings reads it back. It is null until a value is set.
   */
  public DeliveryInfoUi deliveryInfo;
  public final AppCompatTextView descriptionView;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleView;
  
  public DeliveryInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView descriptionView, AppCompatTextView titleView, ImagePanelCarriersView carriersPanel)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.carriersPanel = carriersPanel;
  }
  
  /**
   * This overload delegates with a null binding component. attachToParent decides whether the
   * inflated root is added to parent.
   */
  public static DeliveryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  
  public static DeliveryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    return (DeliveryInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_delivery_info, parent, attachToParent, bindingComponent);
  }
  
  public DeliveryInfoUi getDeliveryInfo()
  {
    return this.deliveryInfo;
  }
  
  public abstract void setDeliveryInfo(DeliveryInfoUi deliveryInfo);
}
