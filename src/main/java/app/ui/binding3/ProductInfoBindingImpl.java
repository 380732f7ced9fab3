/*
 * Binds a ProductDetails item to a product info block made of tagged views plus a guideline and a
 * space found by id. setItem, or setVariable with the item id, stores the item, marks bit 0x1 and
 * schedules a pass; invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags
 * and reads every value from the item once, using false, 0 and null when there is no item. It
 * derives visibilities for the VAT text, seller label and money-back text from null checks, then
 * writes all views in one block, most through extension helpers that receive the raw values.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.ProductDetails;
import hazard.Hazard;
import app.image4.ImageLoadExtensionsKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import rrp.RrpInfo;
import app.seller.SellerInfo;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.proposal.StockStatus;

public class ProductInfoBindingImpl extends ProductInfoBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind was requested. Bits 0x4 to 0x80
     * are only ever set on executeBindings' local copy, never on this field.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 23 and 24; slots 0 to 22 hold the remaining views.
        sViewsWithIds.put(IdResources.startBodyGuideline, 23);
        sViewsWithIds.put(ViewIds.priceSpace, 24);
    }

    public ProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the views in slots 0 to 22 plus the two id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }
    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.lanvivex.product.ui.view.HazardView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (de.lanvivex.ui.component.oney.OneyBlockView) bindings[18]
                , (android.widget.Space) bindings[24]
                , (de.lanvivex.ui.component.materialratingbar.MaterialRatingBar) bindings[7]
                , (de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // Overwritten straight away by invalidateAll, leaving only 0x2.
        dirtyFlags = 0xffffffffffffffffL;
        // Tags used to locate the views during mapping are cleared here; setRootTag then marks the
        // root with this binding.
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted and any other id returns false. A value that is not a
        // ProductDetails fails the cast with ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((ProductDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on the item property are notified, then requestRebind schedules the pass that
        // reads mItem.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the same lock setItem uses, so an item set during the
        // pass raises 0x1 again for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetails item = this.mItem;
        // For example, setItem alone gives flags 0x1 and changed 0x1, and invalidateAll alone
        // gives 0x2. With neither, both are 0 and no view is written.
        long changed = dirtyFlags & 0x3L;
        int reviewCount;
        int rating;
        String brand;
        RrpInfo rrpDiscount;
        int sellerVisibility;
        String productImgUrl;
        AnnotatedView vat;
        boolean importantInfo;
        boolean compressorWarning;
        String price;
        String title;
        AnnotatedView moneyBackMessage;
        int vatVisibility;
        int moneyBackVisibility;
        String warranty;
        String importantInfoMessage;
        String brandImgUrl;
        String category;
        String sellerLabel;
        boolean warrantyVisible;
        boolean warningVisible;
        String originalBonus;
        String bonus;
        String articleNumber;
        StockStatus stockStatus;
        boolean secureDelivery;
        boolean iconVisible;
        String oneyBlock;
        Hazard hazard;
        String priceDetails;
        if (changed != 0) {
            // seller is used only to derive sellerLabel and sellerVisibility; no view receives it
            // directly.
            SellerInfo seller;
            // Local names do not always match the getters they come from. For example,
            // warrantyVisible comes from isBestseller(), bonus from getDeliveryInfo() and
            // importantInfoMessage from getCurrency(), so follow the getter when changing what a
            // view shows.
            if (item != null) {
                warrantyVisible = item.isBestseller();
                reviewCount = item.getReviewCount();
                rating = item.getRating();
                vat = item.getVat();
                brand = item.getBrand();
                originalBonus = item.getOriginalBonus();
                warranty = item.getSubtitle();
                oneyBlock = item.getOneyBlock();
                importantInfoMessage = item.getCurrency();
                brandImgUrl = item.getBrandImgUrl();
                hazard = item.getHazard();
                warningVisible = item.isEligibleForFreeReturn();
                secureDelivery = item.isSponsored();
                priceDetails = item.getUrl();
                importantInfo = item.getImportantInfo();
                category = item.getCategory();
                compressorWarning = item.getCompressorWarning();
                bonus = item.getDeliveryInfo();
                price = item.getPrice();
                iconVisible = item.isOnSale();
                title = item.getTitle();
                rrpDiscount = item.getRrpDiscount();
                articleNumber = item.getSku();
                stockStatus = item.getStockStatus();
                seller = item.getSeller();
                moneyBackMessage = item.getMoneyBackMessage();
                productImgUrl = item.getProductImgUrl();
            } else {
                // A null item gives false, 0 and null for every value. The three visibilities
                // below therefore become GONE, and all texts and images are bound with null.
                warrantyVisible = false;
                reviewCount = 0;
                rating = 0;
                warningVisible = false;
                secureDelivery = false;
                importantInfo = false;
                compressorWarning = false;
                iconVisible = false;
                productImgUrl = null;
                vat = null;
                brand = null;
                originalBonus = null;
                warranty = null;
                oneyBlock = null;
                importantInfoMessage = null;
                brandImgUrl = null;
                hazard = null;
                priceDetails = null;
                category = null;
                bonus = null;
                price = null;
                title = null;
                rrpDiscount = null;
                articleNumber = null;
                stockStatus = null;
                seller = null;
                moneyBackMessage = null;
            }
            // These three null checks decide the only visibilities computed here. For example, a
            // non-null vat with a null seller and money-back message makes textView1 VISIBLE and
            // textView10 and compatTextView3 GONE.
            boolean hasVat = vat != null;
            boolean hasSeller = seller != null;
            boolean hasMoneyBack = moneyBackMessage != null;
            if (changed != 0) {
                // The bits record which branch each null check took, in the local copy only. They
                // sit above 0x3, so the later (dirtyFlags & 0x3) tests still equal changed != 0.
                dirtyFlags |= hasVat ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSeller ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasMoneyBack ? 0x80L : 0x40L;
            }
            // With no seller the label is null, and textView10 is hidden below.
            sellerLabel = seller != null ? seller.getLabel() : null;
            vatVisibility = hasVat ? View.VISIBLE : View.GONE;
            moneyBackVisibility = hasMoneyBack ? View.VISIBLE : View.GONE;
            sellerVisibility = hasSeller ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders for definite assignment only; the view block is skipped in this branch,
            // so these 0 visibilities, equal to View.VISIBLE, are never applied.
            vatVisibility = 0;
            warningVisible = false;
            importantInfo = false;
            rating = 0;
            compressorWarning = false;
            iconVisible = false;
            warrantyVisible = false;
            sellerVisibility = 0;
            secureDelivery = false;
            reviewCount = 0;
            moneyBackVisibility = 0;
            articleNumber = null;
            originalBonus = null;
            bonus = null;
            stockStatus = null;
            hazard = null;
            oneyBlock = null;
            priceDetails = null;
            importantInfoMessage = null;
            vat = null;
            rrpDiscount = null;
            warranty = null;
            brandImgUrl = null;
            sellerLabel = null;
            category = null;
            price = null;
            brand = null;
            productImgUrl = null;
            title = null;
            moneyBackMessage = null;
        }

        // Same test as changed, since the bits added above lie outside 0x3. Every view is
        // rewritten in one go rather than per value.
        if ((dirtyFlags & 0x3L) != 0) {
            // The root view receives both bonus (from getDeliveryInfo) and originalBonus, the same
            // pair textView2 gets below.
            TextViewExtensionsKt.setGradientBackground(root, bonus, originalBonus);
            TextViewExtensionsKt.setHazardData(hazardView, hazard);
            ImageLoadExtensionsKt.displayImage(imageView1, brandImgUrl, null, null, null, 0);
            // imageView2 is shown or hidden from isOnSale() through
            // VisibilityAdapters.toVisibility.
            imageView2.setVisibility(VisibilityAdapters.toVisibility(iconVisible));
            ImageLoadExtensionsKt.displayImage(imageView3, productImgUrl, null, null, null, 0);
            TextViewBindingAdapter.setText(oneyBlockView, oneyBlock);
            RatingBarBindingAdapter.setRating(ratingBar, rating);
            TextViewExtensionsKt.setDiscountBlock(discountBlock, rrpDiscount);
            // Visibility comes from the vat null check, then the annotated text is bound; a null
            // vat hides textView1 and hands null to the text helper.
            textView1.setVisibility(vatVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(textView1, vat, Boolean.FALSE);
            TextViewExtensionsKt.setPlusBonusText(textView2, bonus, originalBonus);
            VisibilityAdapters.setVisible(compatTextView1, warningVisible);
            // textView3 receives the important-info flag, the compressor warning flag and the
            // value read from getCurrency().
            TextViewExtensionsKt.setImportantInfoText(textView3, importantInfo, compressorWarning,
                    importantInfoMessage);
            TextViewExtensionsKt.setStockStatus(compatTextView2, stockStatus);
            TextViewExtensionsKt.setArticleNumber(textView4, articleNumber);
            // textView5 receives getUrl() as priceDetails, null in the second position, then the
            // title and the brand.
            TextViewExtensionsKt.setPriceDetails(textView5, priceDetails, null, title, brand);
            compatTextView3.setVisibility(moneyBackVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(compatTextView3, moneyBackMessage, Boolean.FALSE);
            TextViewBindingAdapter.setText(textView6, price);
            TextViewExtensionsKt.setTextOrGone(textView7, category);
            // For a null item the helper receives a review count of 0.
            TextViewExtensionsKt.setReviewCount(textView8, reviewCount);
            TextViewExtensionsKt.setSecureDeliveryText(textView9, secureDelivery);
            // Text is set first, then visibility from the seller null check, so a missing seller
            // leaves a null text on a GONE view.
            TextViewBindingAdapter.setText(textView10, sellerLabel);
            textView10.setVisibility(sellerVisibility);
            // textView11 gets the isBestseller() flag together with the getSubtitle() text.
            TextViewExtensionsKt.setWarrantyText(textView11, warrantyVisible, warranty);
        }
    }
}
