/*
 * Binds one OrderProductItemUI to a product row of an order. bindProduct stores the item and sets
 * bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads the item once
 * and pushes its images, wishlist state, stock state, prices and quantity into the row's views.
 * The stock flag picks a matching drawable, string and colour. The row has no observable fields,
 * so only these two bits cause work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.list.ProductTextBinder;
import app.image4.ImageLoadExtensionsKt;
import app.res.BindingVariables;
import app.res.StringResources;
import app.resources6.ColorResources;
import app.resources8.DrawableResIds;
import app.ui.text.VisibilityAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.profile.history.data.OrderProductItemUI;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.text.CompatTextView;
import ui.binding3.ViewBindingsKt;

public class OrderProductItemBinding extends RowOrderProductBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1;
  public final ConstraintLayout root;

  static {
    // Only the barrier in slot 12 is placed by id; slots 0 to 11 are the bound views.
    sViewsWithIds.put(app.res.IdResources.bBottomViews, 12);
  }

  public OrderProductItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.product == variableId) {
      bindProduct((OrderProductItemUI) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindProduct(OrderProductItemUI product) {
    this.mProduct = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.product);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderProductItemUI product = this.mProduct;
    long changedFlags = dirtyFlags & 3L;
    boolean leaveReviewAvailable = false;
    Drawable stockDrawable = null;
    PriceUI grandTotal;
    boolean inWishlist;
    PriceUI price;
    String imageUrl;
    String stockDescription;
    int stockColor;
    String stockText;
    String quantity;
    String brandImageUrl;
    if (changedFlags != 0L) {
      int qty;
      boolean inStock;
      if (product != null) {
        leaveReviewAvailable = product.isLeaveReviewAvailable();
        inStock = product.getInStock();
        grandTotal = product.getGrandTotal();
        qty = product.getQty();
        inWishlist = product.isInWishlist();
        brandImageUrl = product.getBrandImageUrl();
        price = product.getPrice();
        imageUrl = product.getImageUrl();
      } else {
        inStock = false;
        qty = 0;
        inWishlist = false;
        grandTotal = null;
        brandImageUrl = null;
        price = null;
        imageUrl = null;
        leaveReviewAvailable = false;
      }
      if (changedFlags != 0L) {
        dirtyFlags |= inStock ? 680L : 340L;
      }
      // Resources are resolved through divider and nameText. In stock gives ic_in_stock,
      // product_in_stock and green; otherwise ic_out_of_stock, product_out_stock and chili_red.
      // The same string becomes nameText's text and divider's content description.
      stockDrawable = inStock ? AppCompatResources.getDrawable(this.divider.getContext(), DrawableResIds.ic_in_stock)
          : AppCompatResources.getDrawable(this.divider.getContext(), DrawableResIds.ic_out_of_stock);
      stockDescription = this.divider.getResources()
          .getString(inStock ? StringResources.product_in_stock : StringResources.product_out_stock);
      stockColor = inStock ? ViewDataBinding.getColorFromResource(this.nameText, ColorResources.green)
          : ViewDataBinding.getColorFromResource(this.nameText, ColorResources.chili_red);
      stockText = this.nameText.getResources()
          .getString(inStock ? StringResources.product_in_stock : StringResources.product_out_stock);
      // For example, qty 3 gives "(x3)" in totalText.
      quantity = "(x" + qty + ")";
    } else {
      stockColor = 0;
      inWishlist = false;
      stockDescription = null;
      stockText = null;
      quantity = null;
      grandTotal = null;
      price = null;
      imageUrl = null;
      brandImageUrl = null;
    }
    if ((dirtyFlags & 3L) != 0L) {
      VisibilityAdapters.setVisible(this.button, leaveReviewAvailable);
      // Both images are loaded by URL with the remaining options null and 0. brandImageUrl goes to
      // image and imageUrl to badgeImage.
      ImageLoadExtensionsKt.displayImage(this.image, brandImageUrl, null, null, null, 0);
      // divider is cast to AppCompatImageView here and for the content description, so the view
      // behind it has to be of that type.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.divider, stockDrawable);
      ImageLoadExtensionsKt.displayImage(this.badgeImage, imageUrl, null, null, null, 0);
      this.checkableImage.setChecked(inWishlist);
      TextViewBindingAdapter.setText(this.nameText, stockText);
      this.nameText.setTextColor(stockColor);
      // bindOrderArticle receives the product even when it is null. The title and both prices are
      // set only for non-null values, so a missing grand total or price leaves quantityText or
      // statusText showing what it held before.
      ProductTextBinder.bindOrderArticle(this.priceText, product);
      if (product != null) ViewBindingsKt.setProductTitle(this.oldPriceText, product);
      if (grandTotal != null) ProductTextBinder.bindPrice(this.quantityText, grandTotal);
      if (price != null) ProductTextBinder.bindPrice(this.statusText, price);
      TextViewBindingAdapter.setText(this.totalText, quantity);
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        ((AppCompatImageView) this.divider).setContentDescription(stockDescription);
      }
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

  public OrderProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must follow the parent constructor's parameter order. root at slot 0 is kept here,
    // and every bound view has its tag cleared before invalidateAll starts the first full bind.
    super(bindingComponent, root, 0,
        (Barrier) bindings[12],
        (Button) bindings[11],
        (ImageView) bindings[2],
        (View) bindings[6],
        (ImageView) bindings[3],
        (CheckableImage) bindings[1],
        (CompatTextView) bindings[7],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[9]);
    this.button.setTag(null);
    this.image.setTag(null);
    this.divider.setTag(null);
    this.badgeImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.checkableImage.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.oldPriceText.setTag(null);
    this.quantityText.setTag(null);
    this.statusText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
