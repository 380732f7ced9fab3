/*
 * Abstract holder for an order product row's twelve views, among them a ConstraintLayout Barrier
 * and a CheckableImage, plus an mProduct field. bindProduct is left to subclasses. The views
 * arrive resolved through the constructor. The static inflate methods inflate
 * LayoutResources2.row_order_product_new through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.profile.history.data.OrderProductItemUI;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.text.CompatTextView;
import app.res.LayoutResources2;

public abstract class RowOrderProductBinding extends ViewDataBinding {
  public final Barrier  barrier ;
  public final Button  button ;
  public final ImageView  image ;
  public final View  divider ;
  public final ImageView  badgeImage ;
  public final CheckableImage  checkableImage ;
  public final CompatTextView  nameText ;
  public final AppCompatTextView  priceText ;
  public final AppCompatTextView  oldPriceText ;
  public final AppCompatTextView  quantityText ;
  public final AppCompatTextView  statusText ;
  public final AppCompatTextView  totalText ;

  /**
   * Public and neither read nor written anywhere in this class, so its value depends entirely on
   * subclasses and callers.
   */
  public OrderProductItemUI mProduct;

  public RowOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button button, ImageView image, View divider, ImageView badgeImage,
      CheckableImage checkableImage, CompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView oldPriceText, AppCompatTextView quantityText, AppCompatTextView statusText,
      AppCompatTextView totalText) {
    // The views are stored exactly as given; none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.image = image;
    this.divider = divider;
    this.badgeImage = badgeImage;
    this.checkableImage = checkableImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  /**
   * Declared without a body, so each concrete binding decides how an OrderProductItemUI reaches
   * the views.
   */
  public abstract void bindProduct(OrderProductItemUI product);

  public static RowOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same as calling inflateWithObject with null.
    return inflateWithObject(inflater, parent, attachToParent, null);
  }

  public static RowOrderProductBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // If the binding created for row_order_product_new is not a RowOrderProductBinding, the cast
    // throws ClassCastException.
    return (RowOrderProductBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_product_new, parent, attachToParent, component);
  }
}
