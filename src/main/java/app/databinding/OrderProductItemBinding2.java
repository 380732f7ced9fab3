/*
 * Binds one nullable OrderProductItemUI to an order product row. bindProduct stores it in mProduct
 * and sets dirty bit 0x1. executeBindings then reads the product's stock, prices, quantity,
 * wishlist, review and image fields and writes them into twelve located views. The stock flag
 * picks paired resources in one place: a drawable and content description on the divider view, and
 * a text and color on the name view. Several writes are guarded by null checks, so those helpers
 * only receive a present product or price.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.list.ProductTextBinder;
import app.resources6.ColorResources;
import app.resources8.DrawableResIds;
import androidx.appcompat.content.res.AppCompatResources;
import app.image4.ImageLoadExtensionsKt;
import app.res.BindingVariables;
import app.res.IdResources;
import app.res.StringResources;
import ui.binding3.ViewBindingsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.profile.history.data.OrderProductItemUI;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.text.CompatTextView;

public class OrderProductItemBinding2 extends RowOrderProductBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the barrier is found by id, at slot 12; slots 0 to 11 hold the root and the tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 0x1 marks a new product and 0x2 a full invalidation; -1 keeps a rebind pending until the
     * first pass.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout container;

    static {
        sViewsWithIds.put(IdResources.bBottomViews, 12);
    }

    public OrderProductItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    public OrderProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RowOrderProductBinding's parameter order; slot 6 is passed as a plain
        // View, and executeBindings casts it to ImageView.
        super(bindingComponent, root, 0
                , (Barrier) bindings[12]
                , (Button) bindings[11]
                , (ImageView) bindings[2]
                , (View) bindings[6]
                , (ImageView) bindings[3]
                , (CheckableImage) bindings[1]
                , (CompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
        );
        this.button.setTag(null);
        this.image.setTag(null);
        this.divider.setTag(null);
        this.badgeImage.setTag(null);
        // The root container is kept in this class, not passed to the superclass.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Forces a full first pass. With no product set, that pass writes the out-of-stock
            // drawable, string and chili red color, and the label "(x0)".
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.product == variableId) {
            // A non-null value that is not an OrderProductItemUI fails this cast.
            bindProduct((OrderProductItemUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindProduct(@Nullable OrderProductItemUI Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Example: set after invalidateAll, the flags become 0x3, and the next pass rebinds
            // once.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a product set during this pass marks the flag
            // again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderProductItemUI product = this.mProduct;

        // Defaults apply when product is null: zero quantity, not in stock, not wishlisted, no
        // review button, and null image URLs and prices.
        String productItemImageUrl = null;
        PriceUI productItemPrice = null;
        int productItemQty = 0;
        boolean productItemLeaveReviewAvailable = false;
        boolean productItemIsInWishlist = false;
        boolean productItemInStock = false;
        String productItemBrandImageUrl = null;
        PriceUI productItemGrandTotal = null;
        Drawable stockDrawable = null;
        String stockDescription = null;
        int stockTextColor = 0;
        String stockText = null;
        String quantityLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // All eight fields come from the single product instance captured above.
            if (product != null) {
                // read product.isLeaveReviewAvailable()
                productItemLeaveReviewAvailable = product.isLeaveReviewAvailable();
                // read product.getInStock()
                productItemInStock = product.getInStock();
                // read product.getGrandTotal()
                productItemGrandTotal = product.getGrandTotal();
                // read product.getQty()
                productItemQty = product.getQty();
                // read product.isInWishlist()
                productItemIsInWishlist = product.isInWishlist();
                // read product.getBrandImageUrl()
                productItemBrandImageUrl = product.getBrandImageUrl();
                // read product.getPrice()
                productItemPrice = product.getPrice();
                // read product.getImageUrl()
                productItemImageUrl = product.getImageUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= productItemInStock ? 0x2a8L : 0x154L;
            }

            // The stock drawable and the description string are resolved through the divider
            // view's context and resources.
            stockDrawable = productItemInStock
                    ? AppCompatResources.getDrawable(this.divider.getContext(), DrawableResIds.ic_in_stock)
                    : AppCompatResources.getDrawable(this.divider.getContext(), DrawableResIds.ic_out_of_stock);
            stockDescription = this.divider.getResources().getString(productItemInStock
                    ? StringResources.product_in_stock : StringResources.product_out_stock);
            // getColorFromResource resolves the color against the name view: green when in stock,
            // chili red otherwise, matching the string chosen next.
            stockTextColor = productItemInStock
                    ? ViewDataBinding.getColorFromResource(this.nameText, ColorResources.green)
                    : ViewDataBinding.getColorFromResource(this.nameText, ColorResources.chili_red);
            stockText = this.nameText.getResources().getString(productItemInStock
                    ? StringResources.product_in_stock : StringResources.product_out_stock);

            // read "(x" + product.getQty() + ")"
            quantityLabel = "(x" + productItemQty + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The review button shows only when the product allows a review; a null product hides
            // it.
            VisibilityAdapters.setVisible(this.button, productItemLeaveReviewAvailable);
            // The brand image URL goes to image, and below, the product image URL goes to
            // badgeImage.
            ImageLoadExtensionsKt.displayImage(this.image, productItemBrandImageUrl, null, null, null, 0);
            // divider is not passed in as an ImageView, so it is cast here and again for the
            // content description.
            ImageViewBindingAdapter.setImageDrawable((ImageView) this.divider, stockDrawable);
            ImageLoadExtensionsKt.displayImage(this.badgeImage, productItemImageUrl, null, null, null, 0);
            this.checkableImage.setChecked(productItemIsInWishlist);
            TextViewBindingAdapter.setText(this.nameText, stockText);
            this.nameText.setTextColor(stockTextColor);
            // bindOrderArticle receives the product even when null; the next three helpers run
            // only with a non-null argument, and skipping them leaves those views as they were.
            ProductTextBinder.bindOrderArticle(this.priceText, product);
            if (product != null) ViewBindingsKt.setProductTitle(this.oldPriceText, product);
            // The grand total goes to quantityText and the unit price to statusText, both through
            // bindPrice.
            if (productItemGrandTotal != null) ProductTextBinder.bindPrice(this.quantityText, productItemGrandTotal);
            if (productItemPrice != null) ProductTextBinder.bindPrice(this.statusText, productItemPrice);
            // Example: a quantity of 3 shows "(x3)".
            TextViewBindingAdapter.setText(this.totalText, quantityLabel);
            // This check only skips the description on builds below SDK level 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ((ImageView) this.divider).setContentDescription(stockDescription);
            }
        }
    }
}
