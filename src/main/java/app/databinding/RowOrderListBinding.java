/*
 * Abstract holder for an order row's fourteen views plus an mOrder field, with bindOrder left to
 * subclasses. The views arrive already resolved through the constructor. The static inflate
 * methods inflate LayoutResources2.row_order_list through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.profile.history.data.marketplace.OrderUI;
import app.res.LayoutResources2;

public abstract class RowOrderListBinding extends ViewDataBinding {
  public final Button  button ;
  public final ConstraintLayout  container ;
  public final ImageView  image ;
  public final LinearLayout  detailsLayout ;
  public final LinearLayout  priceLayout ;
  public final AppCompatTextView  titleText ;
  public final AppCompatTextView  subtitleText ;
  public final AppCompatTextView  priceText ;
  public final AppCompatTextView  statusText ;
  public final AppCompatTextView  dateText ;
  public final AppCompatTextView  quantityText ;
  public final AppCompatTextView  totalText ;
  public final AppCompatTextView  actionText ;
  public final View  divider ;

  /**
   * Public and neither read nor written anywhere in this class, so its value depends entirely on
   * subclasses and callers.
   */
  public OrderUI mOrder;

  public RowOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout container, ImageView image, LinearLayout detailsLayout,
      LinearLayout priceLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView statusText, AppCompatTextView dateText,
      AppCompatTextView quantityText, AppCompatTextView totalText, AppCompatTextView actionText,
      View divider) {
    // The views are stored exactly as given; none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.image = image;
    this.detailsLayout = detailsLayout;
    this.priceLayout = priceLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Declared without a body, so each concrete row binding decides how an OrderUI reaches the views
   * above.
   */
  public abstract void bindOrder(OrderUI order);

  public static RowOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same as calling inflateWithObject with null.
    return inflateWithObject(inflater, parent, attachToParent, null);
  }

  public static RowOrderListBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // If the binding created for row_order_list is not a RowOrderListBinding, the cast throws
    // ClassCastException.
    return (RowOrderListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_list, parent, attachToParent, component);
  }
}
