/*
 * Feeds a RelatedProductsState into the modal: its title flow goes to the title view and its
 * articles flow to the recycler view. Each flow is registered under its own local field id, so an
 * emission marks one dirty bit and the next executeBindings re-reads only that flow. setViewModel
 * and invalidateAll set bits that force both reads, and only invalidateAll also applies window
 * insets.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import java.util.List;

public class RelatedProductsModalBindingImpl
  extends RelatedProductsModalBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  // One bit per observed value; 0x8 requests the one-time view setup.
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Views found by id follow the tagged root (slot 0), title (slot 1) and recycler (slot 2): the
    // inner ConstraintLayout goes to slot 3 and the divider to slot 4.
    viewsWithIds.put(ViewIds.clRelatedRoot, 3);
    sViewsWithIds.put(ViewIds.relatedViewDivider, 4);
  }
  
  public RelatedProductsModalBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  public RelatedProductsModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // There are two local fields, title and items. bottomDivider has no slot in this mapping and
    // is passed as null.
    super(bindingComponent, root, 2, (ConstraintLayout)bindings[3], (CoordinatorLayout)bindings[0], (View)bindings[4], (BaseRecyclerView)bindings[2], (AppCompatTextView)bindings[1], null);
    this.coordinatorLayout.setTag(null);
    this.relatedRecyclerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Handles local field 1, registered to the articles flow. Bit 0x2 re-submits the list without
   * touching the title.
   */
  public final boolean onChangeItemsValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 0, the title flow; bit 0x1 only updates the title text.
   */
  private boolean onChangeTitleValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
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
      // 0x8 is in both masks, 0xD and 0xE, so invalidateAll re-reads both flows and also applies
      // the insets.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Ids 0 and 1 match the registration calls in executeBindings; any other id is ignored.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeItemsValue((StateFlow)object, fieldId);
    }
    return onChangeTitleValue((StateFlow)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    if (BindingVariables.viewModel == variableId)
    {
      setViewModel((RelatedProductsViewModel.RelatedProductsState)value);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(RelatedProductsViewModel.RelatedProductsState viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x4 is in both masks, so a new state moves both registrations to its flows. A null
      // state clears them and passes null title and items.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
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
    RelatedProductsViewModel.RelatedProductsState state = this.viewModel;
    List items = null;
    String title;
    // 0xF covers every bit. For example, an articles emission gives flags 0x2, which passes 0xE
    // but not 0xD, so only submitItems runs.
    if ((0xF & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0xD) != 0L)
      {
        StateFlow titleValue;
        if (state != null) {
          titleValue = state.getTitle();
        } else {
          titleValue = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleValue);
        if (titleValue != null) {
          title = (String)titleValue.getValue();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((dirtyFlags & 0xE) != 0L)
      {
        StateFlow itemsValue;
        if (state != null) {
          itemsValue = state.getArticles();
        } else {
          itemsValue = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemsValue);
        if (itemsValue != null) {
          // items keeps its null default when the state or the flow is absent, and that null is
          // then handed to submitItems.
          items = (List)itemsValue.getValue();
        }
      }
    }
    else
    {
      title = null;
    }
    // Only invalidateAll sets 0x8, so the insets are applied once per invalidation, not for each
    // new state.
    if ((0x8 & dirtyFlags) != 0L) {
      WindowInsetsKt.applyPaddingInsets(this.coordinatorLayout, true, false, true, true);
    }
    if ((0xE & dirtyFlags) != 0L) {
      SellerInfoViews.submitItems(this.relatedRecyclerView, items);
    }
    if ((dirtyFlags & 0xD) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
