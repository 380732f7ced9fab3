/*
 * Binds one ProductDetails item onto a product-info block of 25 mapped views: images, rating,
 * discount and hazard blocks, and price, VAT, seller, stock and delivery texts. setItem stores the
 * item, sets flag 1 and asks for a rebind, while invalidateAll sets flag 2. executeBindings copies
 * and zeroes those flags under the lock, reads every field of the item once, derives three
 * visibilities, then writes all views in one pass. A flag set after that copy stays for the next
 * pass, because every flag access synchronizes on this binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.ProductDetails;
import hazard.Hazard;
import app.image4.ImageLoadExtensionsKt;
import rrp.RrpInfo;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.seller.SellerInfo;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.proposal.StockStatus;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public class ProductInfoBinding extends ProductInfoBlockBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 23 and 24 are the guideline and the price space, views that have ids but no
     * expressions. Together with slots 0 to 22 for the other mapped views, that makes the 25
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 2. After that,
     * flag 1 means a new item and flag 2 a full rebind, and executeBindings acts when either is
     * set.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdResources.startBodyGuideline, 23);
        sViewsWithIds.put(ViewIds.priceSpace, 24);
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, sViewsWithIds));
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which view type each slot must hold, and the argument order must match the
        // superclass constructor's parameters. A slot holding another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[19], (ConstraintLayout) bindings[0], (HazardView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (OneyBlockView) bindings[18], (Space) bindings[24], (MaterialRatingBar) bindings[7], (DiscountAndRRPBlockViewV2) bindings[15], (Guideline) bindings[23], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (CompatTextView) bindings[13], (AppCompatTextView) bindings[22], (CompatTextView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (CompatTextView) bindings[6], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9]);
        // Clears the tags of the mapped views once mapping is done. setRootTag then records this
        // binding on the root, and invalidateAll queues the first full bind.
        this.root.setTag(null);
        contentLayout.setTag(null);
        hazardView.setTag(null);
        imageView1.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        oneyBlockView.setTag(null);
        ratingBar.setTag(null);
        discountBlock.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);
        compatTextView1.setTag(null);
        textView3.setTag(null);
        compatTextView2.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        compatTextView3.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        textView9.setTag(null);
        textView10.setTag(null);
        textView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        // Only the item variable is handled, and its value must be a ProductDetails or the cast
        // throws. Any other id returns false, telling the caller it was not taken.
        if (BindingVariables.item == variableId) {
            setItem((ProductDetails) val);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(ProductDetails Item) {
        // The field is written first, so when executeBindings sees flag 1 it reads this item from
        // mItem.
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of the item property are notified before requestRebind lets the base binding
        // schedule executeBindings, which does not run here.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a setItem that comes after this
            // point sets flag 1 again and gets its own pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetails item = this.mItem;
        // Keeps only flags 1 and 2. Example: after construction and one setItem the flags are 2 |
        // 1 = 3, so dirtyBits is 3 and every view is written. A second call with no change sees 0
        // and touches no view.
        long dirtyBits = dirtyFlags & 3L;
        int reviewCountValue;
        String brand;
        RrpInfo rrp;
        int sellerVisibility;
        String productImgUrl;
        int maxQuantity;
        AnnotatedView vat;
        boolean importantInfo;
        boolean compressorWarning;
        String price;
        String title;
        AnnotatedView moneyBackMessage;
        int vatVisibility;
        int moneyBackVisibility;
        String subtitle;
        String currency;
        String brandImgUrl;
        String category;
        String sellerText;
        boolean isBestseller;
        boolean eligibleForFreeReturn;
        String originalBonus;
        String deliveryInfo;
        String sku;
        StockStatus stockStatus;
        boolean sponsored;
        boolean onSale;
        String oneyBlock;
        Hazard hazard;
        String url;

        if (dirtyBits != 0L) {
            SellerInfo seller;
            // A null item takes the else branch, where every value is false, 0 or null, so each
            // view is written with these empty values.
            if (item != null) {
                isBestseller = item.isBestseller();
                maxQuantity = item.getMaxQuantity();
                reviewCountValue = item.getReviewCount();
                vat = item.getVat();
                brand = item.getBrand();
                originalBonus = item.getOriginalBonus();
                subtitle = item.getSubtitle();
                oneyBlock = item.getOneyBlock();
                currency = item.getCurrency();
                brandImgUrl = item.getBrandImgUrl();
                hazard = item.getHazard();
                eligibleForFreeReturn = item.isEligibleForFreeReturn();
                sponsored = item.isSponsored();
                url = item.getUrl();
                importantInfo = item.getImportantInfo();
                category = item.getCategory();
                compressorWarning = item.getCompressorWarning();
                deliveryInfo = item.getDeliveryInfo();
                price = item.getPrice();
                onSale = item.isOnSale();
                title = item.getTitle();
                rrp = item.getRrpDiscount();
                sku = item.getSku();
                stockStatus = item.getStockStatus();
                seller = item.getSeller();
                moneyBackMessage = item.getMoneyBackMessage();
                productImgUrl = item.getProductImgUrl();
            } else {
                isBestseller = false;
                maxQuantity = 0;
                reviewCountValue = 0;
                eligibleForFreeReturn = false;
                sponsored = false;
                importantInfo = false;
                compressorWarning = false;
                onSale = false;
                productImgUrl = null;
                vat = null;
                brand = null;
                originalBonus = null;
                subtitle = null;
                oneyBlock = null;
                currency = null;
                brandImgUrl = null;
                hazard = null;
                url = null;
                category = null;
                deliveryInfo = null;
                price = null;
                title = null;
                rrp = null;
                sku = null;
                stockStatus = null;
                seller = null;
                moneyBackMessage = null;
            }
            // These three null checks decide the visibilities below and also which branch bits are
            // recorded in the local copy of the flags.
            boolean hasVat = vat != null;
            boolean hasSeller = seller != null;
            boolean hasMoneyBackMessage = moneyBackMessage != null;

            if (dirtyBits != 0L) {
                // Records 8 when a VAT line exists and 4 when not; 32 and 16 below do the same for
                // the seller, and 128 and 64 for the money-back message. These bits live only in
                // the local copy, and the later checks mask with 3, so they do not change which
                // views are written.
                dirtyFlags |= hasVat ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSeller ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasMoneyBackMessage ? 128L : 64L;
            }
            // The seller label is read only when a seller exists; otherwise sellerText stays null
            // and textView10 is set to GONE below.
            sellerText = seller != null ? seller.getLabel() : null;
            // Example: an item with a null VAT gives hasVat false, so textView1 is GONE and
            // setAnnotatedText receives null.
            vatVisibility = hasVat ? View.VISIBLE : View.GONE;
            moneyBackVisibility = hasMoneyBackMessage ? View.VISIBLE : View.GONE;
            sellerVisibility = hasSeller ? View.VISIBLE : View.GONE;
        } else {
            // When not dirty, these values are never written to a view, because the view block
            // below tests the same & 3 bits. They are assigned only because Java requires every
            // local to be set before the reads below.
            vatVisibility = 0;
            eligibleForFreeReturn = false;
            importantInfo = false;
            reviewCountValue = 0;
            compressorWarning = false;
            onSale = false;
            isBestseller = false;
            sellerVisibility = 0;
            sponsored = false;
            maxQuantity = 0;
            moneyBackVisibility = 0;
            sku = null;
            originalBonus = null;
            deliveryInfo = null;
            stockStatus = null;
            hazard = null;
            oneyBlock = null;
            url = null;
            currency = null;
            vat = null;
            rrp = null;
            subtitle = null;
            brandImgUrl = null;
            sellerText = null;
            category = null;
            price = null;
            brand = null;
            productImgUrl = null;
            title = null;
            moneyBackMessage = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // deliveryInfo and originalBonus together set the root background. The same pair feeds
            // textView2 below, so the two always change together.
            TextViewExtensionsKt.setGradientBackground(root, deliveryInfo, originalBonus);
            TextViewExtensionsKt.setHazardData(hazardView, hazard);
            ImageLoadExtensionsKt.displayImage(imageView1, brandImgUrl, null, null, null, 0);
            imageView2.setVisibility(VisibilityAdapters.toVisibility(onSale));
            ImageLoadExtensionsKt.displayImage(imageView3, productImgUrl, null, null, null, 0);
            TextViewBindingAdapter.setText(this.oneyBlockView, oneyBlock);
            // The rating bar receives the review count, the same int that setReviewCount writes
            // into textView8.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, reviewCountValue);
            TextViewExtensionsKt.setDiscountBlock(discountBlock, rrp);
            // The VAT text's visibility and text come from the same vat value, so whenever the
            // view is GONE, setAnnotatedText receives null.
            textView1.setVisibility(vatVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(textView1, vat, false);
            TextViewExtensionsKt.setPlusBonusText(textView2, deliveryInfo, originalBonus);
            VisibilityAdapters.setVisible(compatTextView1, eligibleForFreeReturn);
            TextViewExtensionsKt.setImportantInfoText(textView3, importantInfo, compressorWarning, currency);
            TextViewExtensionsKt.setStockStatus(compatTextView2, stockStatus);
            TextViewExtensionsKt.setArticleNumber(textView4, sku);
            TextViewExtensionsKt.setPriceDetails(textView5, url, null, title, brand);
            compatTextView3.setVisibility(moneyBackVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(compatTextView3, moneyBackMessage, false);
            TextViewBindingAdapter.setText(textView6, price);
            TextViewExtensionsKt.setTextOrGone(textView7, category);
            TextViewExtensionsKt.setReviewCount(textView8, reviewCountValue);
            TextViewExtensionsKt.setSecureDeliveryText(textView9, sponsored);
            // sellerText and sellerVisibility come from the same seller check, so textView10 is
            // visible exactly when the item has a seller.
            TextViewBindingAdapter.setText(this.textView10, sellerText);
            this.textView10.setVisibility(sellerVisibility);
            TextViewExtensionsKt.setWarrantyText(textView11, isBestseller, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setItem
            // or invalidateAll until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every flag with 2, dropping a pending flag 1. Because executeBindings
            // treats 1 and 2 alike through the & 3 mask, the next pass still reads mItem and
            // writes every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
