/*
 * Binds a BasketItemUi to a product detail row. That covers images, the wishlist toggle, rating,
 * discount block, tyre specs, OEN hint, bonus, delivery, stock, seller label and PDF links.
 * setBasketItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, reads each item property once,
 * derives texts and visibilities, then writes them to the views. Higher bits are added only to the
 * pass's local copy to record which branch a condition took. Of those, only 0x800 is tested later.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lanvivex.product.data.models.AdditionalInfoUiModel;
import de.lanvivex.product.data.models.ArticleUiModel;
import app.basket.BasketItemUi;
import hazard.Hazard;
import rrp.RrpInfo;
import de.lanvivex.product.data.models.ReviewUiModel;
import de.lanvivex.product.data.models.SellerModel;
import de.lanvivex.product.data.models.TyreInfoUiModel;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.product.data.models.ShippingUiModel;

import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.button.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public class ProductDetailsBinding4 extends BasketItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are found by id. Slots 0 to 31 are filled from binding tags in the
        // layout, giving 38 slots in total.
        sViewsWithIds.put(IdResources.startBodyGuideline, 32);
        sViewsWithIds.put(IdResources.tvMoneyBackText, 33);
        sViewsWithIds.put(ViewIds.tvEddInfo, 34);
        sViewsWithIds.put(ViewIds.flPayPalMessageHolder, 35);
        sViewsWithIds.put(IdResources.tvAdditionalCH, 36);
        sViewsWithIds.put(ViewIds.ibAddToCart, 37);
    }

    public ProductDetailsBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one above the largest slot used, 37, the add-to-cart button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ProductDetailsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BasketItemBinding's parameter order, not slot order. Many neighbouring
        // parameters share a type, such as the ImageViews and AppCompatTextViews, so a wrong slot
        // index would still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[35]
            , (HazardView) bindings[21]
            , (BasketButton) bindings[37]
            , (CheckableImage) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (OneyBlockView) bindings[27]
            , (MaterialRatingBar) bindings[8]
            , (DiscountAndRRPBlockViewV2) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (CompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (CompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (CompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[26]
            );
        // Each view resolved from a binding tag has that tag cleared once mapping is done. The six
        // views found by id are not in this list.
        this.hazardView.setTag(null);
        this.checkableImage.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        this.infoLayout.setTag(null);
        this.oneyBlockView.setTag(null);
        this.ratingBar.setTag(null);
        this.discountBlockView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.brandText.setTag(null);
        this.modelText.setTag(null);
        this.codeText.setTag(null);
        this.colorText.setTag(null);
        this.badgeImage.setTag(null);
        this.shippingText.setTag(null);
        this.taxText.setTag(null);
        this.returnText.setTag(null);
        this.noteText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even before any item has been set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the basketItem variable id is accepted. Any other id returns false, telling the
        // caller the value was not applied.
        if (BindingVariables.basketItem == variableId) {
            setBasketItem((BasketItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasketItem(@Nullable BasketItemUi BasketItem) {
        // The item is stored before the flag is raised, so a pass started by requestRebind reads
        // the new item.
        this.basketItem = BasketItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's basketItem property are notified before the view update is
        // scheduled.
        notifyPropertyChanged(BindingVariables.basketItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags together under the lock matters. A setBasketItem that
        // arrives during this pass raises a fresh flag for another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The defaults below are what the views receive when the item is null. With a null
            // item the rating is 0 and the wishlist image is unchecked. The OEN, round-photo,
            // seller and tyre visibilities all resolve to GONE.
            BasketItemUi basketItem = this.basketItem;
            boolean basketItemIsInWishlist = false;
            java.lang.String basketItemPrice = null;
            java.lang.String androidStringArticleSpecMpnJavaLangStringBasketItemArticleGetSpecsMpn = null;
            java.lang.String basketItemOriginalBonus = null;
            java.lang.String basketItemPriceInfo = null;
            java.lang.String basketItemArticleGetSpecsFullSize = null;
            java.lang.String basketItemDeliveryDate = null;
            RrpInfo basketItemRrp = null;
            java.lang.String basketItemProductImgUrl = null;
            java.lang.String basketItemOneyBlock = null;
            java.lang.String androidStringSearchHintOenJavaLangStringBasketItemSearchQuery = null;
            boolean basketItemHasOen = false;
            ReviewUiModel basketItemReview = null;
            java.lang.String basketItemBonus = null;
            boolean basketItemHasRoundPhoto = false;
            java.util.List androidXDatabindingViewAdaptersConvertersCollectionsToList1BasketItemPdfUrls = null;
            java.lang.String basketItemSearchQuery = null;
            java.lang.String basketItemArticleGetSpecsWetGrip = null;
            java.lang.String androidStringAdddMiddotJavaLangStringBasketItemArticleGetSpecsEan = null;
            int basketItemReviewStars = 0;
            ShippingUiModel basketItemShipping = null;
            int basketItemReviewCountComments = 0;
            int hasOenVISIBLEViewGONE = 0;
            java.lang.String basketItemBrandImgUrl = null;
            int basketItemHasRoundPhotoViewVISIBLEViewGONE = 0;
            AdditionalInfoUiModel basketItemAdditionalInfo = null;
            java.lang.String basketItemArticleGetSpecsRolResist = null;
            java.lang.String basketItemArticleGetSpecsSeasonAlias = null;
            boolean basketItemArticleIsTyre = false;
            int IsTyreViewVISIBLEViewGONE = 0;
            java.lang.String androidStringArticleSpecNoiseLevelJavaLangStringAsStringDb = null;
            ArticleUiModel basketItemArticle = null;
            java.lang.String basketItemNumber = null;
            Hazard basketItemHazard = null;
            TyreInfoUiModel basketItemTyreInfo = null;
            SellerModel basketItemSeller = null;
            AnnotatedView basketItemSellerLabel = null;
            java.lang.String basketItemPriceJavaLangStringToString = null;
            int basketItemSellerVISIBLEViewGONE = 0;
            int basketItemTyreInfoRolResistVisibility = 0;
            int basketItemArticleVISIBLEViewGONE = 0;

        // Bit 0x1 (item set) and bit 0x2 (invalidateAll) both mean the item must be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (basketItem != null) {
                    // read basketItem.pdfUrls
                    androidXDatabindingViewAdaptersConvertersCollectionsToList1BasketItemPdfUrls = basketItem.getPdfUrls();
                    // read basketItem.review
                    basketItemReview = basketItem.getReview();
                    // read basketItem.isInWishlist
                    basketItemIsInWishlist = basketItem.isInWishlist();
                    // read basketItem.bonus
                    basketItemBonus = basketItem.getBonus();
                    // read basketItem.searchQuery
                    basketItemSearchQuery = basketItem.getSearchQuery();
                    // read basketItem.oneyBlock
                    basketItemOneyBlock = basketItem.getOneyBlock();
                    // read basketItem.brandImgUrl
                    basketItemBrandImgUrl = basketItem.getBrandImgUrl();
                    // read basketItem.article
                    basketItemArticle = basketItem.getArticle();
                    // read basketItem.price
                    basketItemPrice = basketItem.getPrice();
                    // read basketItem.rrp
                    basketItemRrp = basketItem.getRrp();
                    // read basketItem.productImgUrl
                    basketItemProductImgUrl = basketItem.getProductImgUrl();
                    // read basketItem.hasOen
                    basketItemHasOen = basketItem.getHasOen();
                    // read basketItem.additionalInfo
                    basketItemAdditionalInfo = basketItem.getAdditionalInfo();
                    // read basketItem.deliveryDate
                    basketItemDeliveryDate = basketItem.getDeliveryDate();
                    // read basketItem.priceInfo
                    basketItemPriceInfo = basketItem.getPriceInfo();
                    // read basketItem.number
                    basketItemNumber = basketItem.getNumber();
                    // read basketItem.originalBonus
                    basketItemOriginalBonus = basketItem.getOriginalBonus();
                    // read basketItem.hasRoundPhoto
                    basketItemHasRoundPhoto = basketItem.getHasRoundPhoto();
                    // read basketItem.hazard
                    basketItemHazard = basketItem.getHazard();
                    // read basketItem.tyreInfo
                    basketItemTyreInfo = basketItem.getTyreInfo();
                    // read basketItem.shipping
                    basketItemShipping = basketItem.getShipping();
                    // read basketItem.seller
                    basketItemSeller = basketItem.getSeller();
                }
                // Records the hasOen branch: 0x80 when true, 0x40 when false. The round-photo and
                // seller bits that follow are recorded the same way.
                if((dirtyFlags & 0x3L) != 0) {
                    if(basketItemHasOen) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(basketItemHasRoundPhoto) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null review leaves stars and comment count at 0, so the rating bar gets 0 and
                // setReviewsCount gets 0.
                if (basketItemReview != null) {
                    // read basketItem.review.stars
                    basketItemReviewStars = basketItemReview.getStars();
                    // read basketItem.review.countComments
                    basketItemReviewCountComments = basketItemReview.getCountComments();
                }
                // Concatenation turns a null query into "OEN: null". discountText still receives
                // that string, and its visibility depends on hasOen alone.
                androidStringSearchHintOenJavaLangStringBasketItemSearchQuery = "OEN: " + basketItemSearchQuery;
                // read basketItem.hasOen ? View.VISIBLE : View.GONE
                hasOenVISIBLEViewGONE = ((basketItemHasOen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read basketItem.hasRoundPhoto ? View.VISIBLE : View.GONE
                basketItemHasRoundPhotoViewVISIBLEViewGONE = ((basketItemHasRoundPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean basketItemSellerNotNull = basketItemSeller != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(basketItemSellerNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if (basketItemArticle != null) {
                    // read basketItem.article.tyre
                    basketItemArticleIsTyre = basketItemArticle.isTyre();
                }
                // For a tyre, 0xa00 includes 0x800 (plus 0x200), which enables the
                // rolling-resistance block below. A non-tyre gets 0x500, so that block is skipped.
                if((dirtyFlags & 0x3L) != 0) {
                    if(basketItemArticleIsTyre) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                // read basketItem.price.toString()
                basketItemPriceJavaLangStringToString = ((basketItemPrice != null) ? (basketItemPrice.toString()) : (null));

                java.lang.String basketItemArticleGetSpecsNoiseLevel = null;
                java.lang.String basketItemTyreInfoMpn = null;
                java.lang.String basketItemTyreInfoEan = null;
                if (basketItemTyreInfo != null) {
                    // read basketItem.tyreInfo.rolResist
                    basketItemArticleGetSpecsRolResist = basketItemTyreInfo.getRolResist();
                    // read basketItem.tyreInfo.seasonAlias
                    basketItemArticleGetSpecsSeasonAlias = basketItemTyreInfo.getSeasonAlias();
                    // read basketItem.tyreInfo.noiseLevel
                    basketItemArticleGetSpecsNoiseLevel = basketItemTyreInfo.getNoiseLevel();
                    // read basketItem.tyreInfo.fullSize
                    basketItemArticleGetSpecsFullSize = basketItemTyreInfo.getFullSize();
                    // read basketItem.tyreInfo.mpn
                    basketItemTyreInfoMpn = basketItemTyreInfo.getMpn();
                    // read basketItem.tyreInfo.ean
                    basketItemTyreInfoEan = basketItemTyreInfo.getEan();
                    // read basketItem.tyreInfo.wetGrip
                    basketItemArticleGetSpecsWetGrip = basketItemTyreInfo.getWetGrip();
                }
                // read basketItem.seller.label
                basketItemSellerLabel = ((basketItemSeller != null) ? (basketItemSeller.getLabel()) : (null));
                // read basketItem.article.tyre ? View.VISIBLE : View.GONE
                IsTyreViewVISIBLEViewGONE = ((basketItemArticleIsTyre) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read basketItem.seller != null ? View.VISIBLE : View.GONE
                basketItemSellerVISIBLEViewGONE = ((basketItemSellerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // String.format renders a null noise level as "null db". A noise level of "72"
                // gives "72 db".
                androidStringArticleSpecNoiseLevelJavaLangStringAsStringDb = java.lang.String.format("%s db", basketItemArticleGetSpecsNoiseLevel);
                // The MPN and EAN labels are built for every article, with the same "null"
                // rendering for missing values. Whether they show is decided by the visibility
                // calls on priceText and subtitleText below.
                androidStringArticleSpecMpnJavaLangStringBasketItemArticleGetSpecsMpn = "MPN: " + basketItemTyreInfoMpn;
                androidStringAdddMiddotJavaLangStringBasketItemArticleGetSpecsEan = "EAN: " + basketItemTyreInfoEan;
        }
        // Entered only for a tyre in a pass that reread the item, because only the tyre branch
        // above sets 0x800.
        if ((dirtyFlags & 0x800L) != 0) {

                boolean basketItemTyreInfoRolResistEmpty = false;
                // A null rolling resistance counts as not empty, so it leaves the spec views
                // visible.
                if (basketItemArticleGetSpecsRolResist != null) {
                    // read basketItem.tyreInfo.rolResist.empty
                    basketItemTyreInfoRolResistEmpty = basketItemArticleGetSpecsRolResist.isEmpty();
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(basketItemTyreInfoRolResistEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // For example, rolResist "" gives GONE and "A" gives VISIBLE.
                basketItemTyreInfoRolResistVisibility = ((basketItemTyreInfoRolResistEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When 0x800 was not set, basketItemTyreInfoRolResistVisibility stays 0, which equals
        // View.VISIBLE. For a non-tyre, though, the GONE branch is taken and that value is not
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // tyre spec views are hidden for non-tyres and for an empty rolling resistance
                basketItemArticleVISIBLEViewGONE = ((!basketItemArticleIsTyre) ? (android.view.View.GONE) : (basketItemTyreInfoRolResistVisibility));
        }

        // Every view write shares the same 0x1/0x2 gate. Each change of item, or each
        // invalidateAll, therefore rewrites all views, even those whose inputs did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.text.TextViewExtensionsKt.setHazardData(this.hazardView, basketItemHazard);
            this.checkableImage.setChecked(basketItemIsInWishlist);
            // The brand image goes to imageOne and the product image to imageThree. Both loads
            // pass the same trailing null and 0 arguments.
            app.image4.ImageLoadExtensionsKt.displayImage(this.imageOne, basketItemBrandImgUrl, null, null, null, 0);
            this.imageTwo.setVisibility(basketItemHasRoundPhotoViewVISIBLEViewGONE);
            app.image4.ImageLoadExtensionsKt.displayImage(this.imageThree, basketItemProductImgUrl, null, null, null, 0);
            // imageFour, imageFive, imageSeven, imageEight, colorText and badgeImage follow the
            // combined tyre-and-rolling-resistance visibility. imageSix follows only whether the
            // article is a tyre.
            this.imageFour.setVisibility(basketItemArticleVISIBLEViewGONE);
            app.product.list.ProductViewBinder.bindTyreIcon(this.imageFour, basketItemArticleGetSpecsRolResist);
            this.imageFive.setVisibility(basketItemArticleVISIBLEViewGONE);
            this.imageSix.setVisibility(IsTyreViewVISIBLEViewGONE);


            app.product.list.ProductViewBinder.bindTyreIcon(this.imageSix, basketItemArticleGetSpecsSeasonAlias);
            this.imageSeven.setVisibility(basketItemArticleVISIBLEViewGONE);
            app.product.list.ProductViewBinder.bindTyreIcon(this.imageSeven, basketItemArticleGetSpecsWetGrip);
            this.imageEight.setVisibility(basketItemArticleVISIBLEViewGONE);
            // The PDF URL list is passed as read, so a null item passes null.
            app.product.list.SellerInfoViews.showPdfLinks(this.infoLayout, androidXDatabindingViewAdaptersConvertersCollectionsToList1BasketItemPdfUrls);


            // The Oney block is filled as plain text through the standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneyBlockView, basketItemOneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, basketItemReviewStars);
            app.ui.text.TextViewExtensionsKt.setDiscountBlock(this.discountBlockView, basketItemRrp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, basketItemArticleGetSpecsFullSize);
            this.titleText.setVisibility(app.ui.text.VisibilityAdapters.visibleOrGone(basketItemArticleIsTyre));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidStringAdddMiddotJavaLangStringBasketItemArticleGetSpecsEan);
            this.subtitleText.setVisibility(app.ui.text.VisibilityAdapters.visibleOrGone(basketItemArticleIsTyre));


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, androidStringArticleSpecMpnJavaLangStringBasketItemArticleGetSpecsMpn);
            this.priceText.setVisibility(app.ui.text.VisibilityAdapters.visibleOrGone(basketItemArticleIsTyre));


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, androidStringSearchHintOenJavaLangStringBasketItemSearchQuery);
            this.discountText.setVisibility(hasOenVISIBLEViewGONE);
            // The bonus and original bonus feed this label and also the dividerView background at
            // the end of the pass.
            app.ui.text.TextViewExtensionsKt.setPlusBonusText(this.stockText, basketItemBonus, basketItemOriginalBonus);
            app.product.list.ProductViewBinder.bindEstimatedDelivery(this.ratingText, basketItemDeliveryDate
                );

            app.ui.text.TextViewExtensionsKt.setAdditionalInfo(this.reviewText, basketItemAdditionalInfo);
            app.ui.text.TextViewExtensionsKt.setStockAvailability(this.brandText, basketItemShipping);
            app.ui.text.TextViewExtensionsKt.setArticleNumber(this.modelText, basketItemNumber);
            // The whole article goes in, not a derived string, so a null article reaches
            // setProductTitle as null.
            app.ui.text.TextViewExtensionsKt.setProductTitle(this.codeText, basketItemArticle
                );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, androidStringArticleSpecNoiseLevelJavaLangStringAsStringDb);
            this.colorText.setVisibility(basketItemArticleVISIBLEViewGONE);
            this.badgeImage.setVisibility(basketItemArticleVISIBLEViewGONE);



            // Shows the price string, which is null when the item or its price is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingText, basketItemPriceJavaLangStringToString);
            app.ui.text.TextViewExtensionsKt.setTextOrGone(this.taxText, basketItemPriceInfo);
            app.product.list.ProductViewBinder.setReviewsCount(this.returnText, basketItemReviewCountComments);


            // Visibility is set before the annotated label. A null seller gives GONE and a null
            // label.
            this.noteText.setVisibility(basketItemSellerVISIBLEViewGONE);
            app.ui.text.AnnotatedTextBindingsKt.setAnnotatedText(this.noteText, basketItemSellerLabel, false);


            // Uses the same two bonus values as stockText, so both views change together.
            app.ui.text.TextViewExtensionsKt.setGradientBackground(this.dividerView, basketItemBonus, basketItemOriginalBonus);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than setBasketItem's 0x1. executeBindings treats both alike through
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
