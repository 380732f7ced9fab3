/*
 * Pushes only the icon list of a DeliveryInfoUi into the carriers panel; the title and description
 * views are exposed but never written here. setDeliveryInfo stores the value and sets one dirty
 * bit, and invalidateAll sets another. On the next pass, executeBindings clears the flags and
 * updates the panel if either bit was set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi;
import de.lanvivex.product.ui.view.shipment.ImagePanelCarriersView;

import java.util.List;

public class DeliveryInfoBindingImpl
  extends DeliveryInfoBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 marks a new deliveryInfo and bit 0x2 marks invalidateAll. The constructor replaces the
   * initial -1 with 2.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Views found by id rather than by binding tag go to fixed slots of the bindings array: header
    // to slot 2 and description to slot 3.
    viewsWithIds.put(ViewIds.header, 2);
    sViewsWithIds.put(ViewIds.description, 3);
  }
  
  public DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  public DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 0 is the root and slot 1 is the tagged carriers panel. Slot 3 becomes descriptionView
    // and slot 2 becomes titleView, matching the id table.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (ImagePanelCarriersView)bindings[1]);
    this.rootLayout.setTag(null);
    this.carriersPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The local field count is 0, so no observable is registered and nothing can report a field
    // change.
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DeliveryInfoUi deliveryInfo = this.deliveryInfo;
    // Mask 0x3 covers both bits. For example, flags 1 after setDeliveryInfo or flags 2 after
    // construction both refresh the panel, and a null deliveryInfo passes null icons.
    long changedFlags = dirtyFlags & 0x3;
    List icons;
    if ((changedFlags != 0L) && (deliveryInfo != null)) {
      icons = deliveryInfo.getIcons();
    } else {
      icons = null;
    }
    if (changedFlags != 0L) {
      this.carriersPanel.setIcons(icons);
    }
  }
  
  @Override
  public void setDeliveryInfo(DeliveryInfoUi deliveryInfo)
  {
    this.deliveryInfo = deliveryInfo;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingVariables.deliveryInfo);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    if (BindingVariables.deliveryInfo == variableId)
    {
      setDeliveryInfo((DeliveryInfoUi)value);
      return true;
    }
    return false;
  }
}
