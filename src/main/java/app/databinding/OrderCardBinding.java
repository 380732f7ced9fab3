/*
 * Binds one OrderUI to an order card. bindOrder stores the order and sets bit 0x1, and
 * invalidateAll sets 0x2. Because the card has no observable fields, executeBindings refreshes
 * every view whenever either bit is set. The order's number, price, date, bank details and
 * estimated delivery are copied into text views, and the two optional parts decide whether the
 * button and the details layout are visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;

import app.resources8.IdResources;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI;
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle;
import ui.binding3.HistoryBindingsKt;

public class OrderCardBinding extends RowOrderListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 10 to 14 hold the views placed only by id; the constructor's other slots come from the
   * bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1;
  public final CardView cardView;

  static {
    sViewsWithIds.put(app.res.IdResources.clParent, 10);
    sViewsWithIds.put(app.res.IdResources.tvDateLabel, 11);
    sViewsWithIds.put(app.res.IdResources.ivArrow, 12);
    sViewsWithIds.put(IdResources.viewDivider, 13);
    sViewsWithIds.put(app.res.IdResources.llPackages, 14);
  }

  public OrderCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.order == variableId) {
      bindOrder((OrderUI) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindOrder(OrderUI order) {
    this.mOrder = order;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.order);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderUI order = this.mOrder;
    boolean buttonVisible = false;
    boolean showEstimatedDelivery = false;
    ValueWithTitle<String> bankDetails = null;
    String orderDate = null;
    String orderNumberTitle = null;
    String orderNumberValue = null;
    String priceTitle = null;
    String priceValue = null;
    String deliveryTitle = null;
    String deliveryValue = null;

    // Mask 3 covers both the order bit and the invalidate bit, so any pending change reads every
    // field again.
    if ((3L & dirtyFlags) != 0) {
      ValueWithTitle<String> orderNumber = null;
      ValueWithTitle<String> price = null;
      ValueWithTitle<String> estimatedDelivery = null;
      // With a null order every local stays null or false. This hides the button and the details
      // layout and sets all seven texts to null.
      if (order != null) {
        orderNumber = order.getOrderNumber();
        price = order.getPrice();
        bankDetails = order.getBankDetails();
        estimatedDelivery = order.getEstimatedDelivery();
        orderDate = order.getDate();
      }
      if (orderNumber != null) {
        orderNumberTitle = orderNumber.getTitle();
        orderNumberValue = orderNumber.getValue();
      }
      if (price != null) {
        priceValue = price.getValue();
        priceTitle = price.getTitle();
      }
      // Bank details and estimated delivery are optional, and their presence alone decides
      // visibility. For example, an order with a delivery estimate but no bank details shows the
      // details layout and hides the button.
      if (bankDetails != null) {
        buttonVisible = true;
      }
      if (estimatedDelivery != null) {
        showEstimatedDelivery = true;
      }
      if (estimatedDelivery != null) {
        deliveryTitle = estimatedDelivery.getTitle();
        deliveryValue = estimatedDelivery.getValue();
      }
    }
    if ((3L & dirtyFlags) != 0) {
      HistoryBindingsKt.setButtonTitle(this.button, bankDetails);
      VisibilityAdapters.setVisible(this.button, buttonVisible);
      VisibilityAdapters.setVisible(this.detailsLayout, showEstimatedDelivery);
      // Texts are paired as follows: the date goes into titleText, and the delivery value and
      // title into priceText and statusText. The order-number value and title go into dateText and
      // quantityText, and the price title and value into totalText and actionText.
      TextViewBindingAdapter.setText(this.titleText, orderDate);
      TextViewBindingAdapter.setText(this.priceText, deliveryValue);
      TextViewBindingAdapter.setText(this.statusText, deliveryTitle);
      TextViewBindingAdapter.setText(this.dateText, orderNumberValue);
      TextViewBindingAdapter.setText(this.quantityText, orderNumberTitle);
      TextViewBindingAdapter.setText(this.totalText, priceTitle);
      TextViewBindingAdapter.setText(this.actionText, priceValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts fixes which slot each field receives. cardView at slot 0 is the
    // root, and like every bound view it has its tag cleared before the first full bind.
    super(bindingComponent, root, 0,
        (Button) bindings[9],
        (ConstraintLayout) bindings[10],
        (ImageView) bindings[12],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[14],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[8],
        (View) bindings[13]);
    this.button.setTag(null);
    this.detailsLayout.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    this.quantityText.setTag(null);
    this.totalText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
