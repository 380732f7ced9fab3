/*
 * Pushes one BasketItemUi into a product-details layout mapped into 38 view slots. setBasketItem
 * or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, copies the item's fields into locals (defaults when the item is null), derives
 * texts and visibilities, and writes all of them to the views in one pass. Bits 0x1 and 0x2 decide
 * whether anything is bound. Higher bits are set during the pass only to record which way a
 * derived boolean went, and of those only 0x800 is read back, to gate the rolling-resistance check
 * for tyre articles.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.product.data.models.AdditionalInfoUiModel;
import de.lanvivex.product.data.models.ArticleUiModel;
import app.basket.BasketItemUi;
import de.lanvivex.product.data.models.HazardUIModel;
import app.image4.ImageLoadExtensionsKt;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import de.lanvivex.product.data.models.ReviewUiModel;
import de.lanvivex.product.data.models.SellerModel;
import de.lanvivex.product.data.models.TyreInfoUiModel;
import de.lanvivex.product.data.models.ShippingUiModel;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.product.data.models.RRPUIModel;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.button.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

public class ProductDetailsBinding2 extends BasketItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers six views by id into slots 32 to 37 of the bindings array; the constructor casts
     * each of those slots to a fixed view type, so a slot number here must match its cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.startBodyGuideline, 32);
        sViewsWithIds.put(IdResources.tvMoneyBackText, 33);
        sViewsWithIds.put(ViewIds.tvEddInfo, 34);
        sViewsWithIds.put(ViewIds.flPayPalMessageHolder, 35);
        sViewsWithIds.put(IdResources.tvAdditionalCH, 36);
        sViewsWithIds.put(ViewIds.ibAddToCart, 37);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before any bind; bit 0x1
     * means basketItem changed and bit 0x2 means full invalidation.
     */
    public long mDirtyFlags = -1;

    public ProductDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 38 slots, matching the highest index 37 read in the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public ProductDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[35]
                , (HazardView) bindings[21]
                , (BasketButton) bindings[37]
                , (CheckableImage) bindings[29]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[31]
                , (OneyBlockView) bindings[27]
                , (MaterialRatingBar) bindings[8]
                , (DiscountAndRRPBlockViewV2) bindings[23]
                , (Guideline) bindings[32]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[34]
                , (CompatTextView) bindings[19]
                , (AppCompatTextView) bindings[30]
                , (CompatTextView) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (CompatTextView) bindings[33]
                , (AppCompatTextView) bindings[17]
                , (ImageView) bindings[16]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[22]
                , (View) bindings[26]
        );
        // Clears the tags on these 32 views before setRootTag and invalidateAll, so the first
        // rebind sees bit 0x2 and binds whatever basketItem holds, or defaults if it is null.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits instead of adding to them; 2 alone still
            // passes the 0x3 mask, so executeBindings writes every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the basketItem variable id and returns false for any other id, leaving the
        // binding unchanged.
        if (BindingVariables.basketItem == variableId) {
            setBasketItem((BasketItemUi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBasketItem(BasketItemUi basketItem) {
        this.basketItem = basketItem;
        synchronized (this) {
            // OR-ing bit 0x1 keeps a pending 0x2; either bit alone triggers the full bind, because
            // every view is written under the same 0x3 mask.
            mDirtyFlags |= 1;
        }
        // Notifies property-change listeners on this binding about basketItem, then schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.basketItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a setBasketItem that arrives during the
        // pass sets a fresh bit and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on a single item even if the
        // field is replaced meanwhile.
        BasketItemUi basketItem = this.basketItem;
        // Nonzero when bit 0x1 or 0x2 is set; for example, after invalidateAll dirtyFlags is 0x2,
        // this becomes 0x2, and the item is read.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String rollingResistance = null;
        List pdfUrls;
        int reviewStars;
        int roundPhotoVisibility;
        String eanText;
        String oneyBlock;
        AnnotatedView sellerLabel;
        String priceText;
        ShippingUiModel shipping;
        String seasonAlias;
        int countComments;
        boolean inWishlist;
        RRPUIModel rrp;
        String deliveryDate;
        HazardUIModel hazard;
        String noiseLevelText;
        String number;
        String wetGrip;
        String fullSize;
        int oenVisibility;
        int tyreVisibility;
        AdditionalInfoUiModel additionalInfo;
        String priceInfo;
        int sellerVisibility;
        String productImgUrl;
        boolean tyre;
        ArticleUiModel article;
        String brandImgUrl;
        String oenText;
        String mpnText;
        String originalBonus;
        String bonus;
        if (itemDirtyFlags != 0) {
            ReviewUiModel review;
            String price;
            boolean hasOen;
            boolean hasRoundPhoto;
            TyreInfoUiModel tyreInfo;
            SellerModel seller;
            String searchQuery;
            // A null item leaves every value at its default (null strings and models, false
            // booleans), which below makes the OEN, round photo, seller and tyre views GONE.
            if (basketItem != null) {
                pdfUrls = basketItem.getPdfUrls();
                review = basketItem.getReview();
                inWishlist = basketItem.isInWishlist();
                bonus = basketItem.getBonus();
                searchQuery = basketItem.getSearchQuery();
                oneyBlock = basketItem.getOneyBlock();
                brandImgUrl = basketItem.getBrandImgUrl();
                article = basketItem.getArticle();
                price = basketItem.getPrice();
                rrp = basketItem.getRrp();
                productImgUrl = basketItem.getProductImgUrl();
                hasOen = basketItem.getHasOen();
                additionalInfo = basketItem.getAdditionalInfo();
                deliveryDate = basketItem.getDeliveryDate();
                priceInfo = basketItem.getPriceInfo();
                number = basketItem.getNumber();
                originalBonus = basketItem.getOriginalBonus();
                hasRoundPhoto = basketItem.getHasRoundPhoto();
                hazard = basketItem.getHazard();
                tyreInfo = basketItem.getTyreInfo();
                shipping = basketItem.getShipping();
                seller = basketItem.getSeller();
            } else {
                seller = null;
                searchQuery = null;
                oneyBlock = null;
                pdfUrls = null;
                review = null;
                bonus = null;
                brandImgUrl = null;
                article = null;
                price = null;
                rrp = null;
                productImgUrl = null;
                additionalInfo = null;
                deliveryDate = null;
                priceInfo = null;
                number = null;
                originalBonus = null;
                hazard = null;
                tyreInfo = null;
                shipping = null;
                inWishlist = false;
                hasOen = false;
                hasRoundPhoto = false;
            }
            if (itemDirtyFlags != 0) {
                // Records the hasOen branch in bit 0x80 or 0x40; neither bit is read again in this
                // pass.
                dirtyFlags |= hasOen ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRoundPhoto ? 0x20L : 0x10L;
            }
            // A missing review binds 0 stars and 0 comments.
            if (review != null) {
                reviewStars = review.getStars();
                countComments = review.getCountComments();
            } else {
                reviewStars = 0;
                countComments = 0;
            }
            // Java concatenation renders a null query as "OEN: null"; discountText shows this text
            // only when hasOen is true.
            oenText = "OEN: " + searchQuery;
            oenVisibility = hasOen ? View.VISIBLE : View.GONE;
            roundPhotoVisibility = hasRoundPhoto ? View.VISIBLE : View.GONE;
            boolean hasSeller = seller != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSeller ? 0x8L : 0x4L;
            }
            // Tyre status comes only from the article, and a null article counts as not a tyre.
            if (article != null) {
                tyre = article.isTyre();
            } else {
                tyre = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A tyre sets 0xA00 (0x800 | 0x200), otherwise 0x500 is set; only 0x800 is read
                // later. Example: invalidateAll with a tyre article leaves 0x800 set, so
                // tyreDirtyFlags is nonzero; a non-tyre gives 0 and skips the rolling-resistance
                // check.
                dirtyFlags |= tyre ? 0xA00L : 0x500L;
            }
            priceText = price != null ? price.toString() : null;
            String noiseLevel;
            String mpn;
            String ean;
            // Without tyreInfo all seven tyre strings stay null, so bindTyreIcon receives null and
            // the composed texts read "MPN: null", "EAN: null" and "null db".
            if (tyreInfo != null) {
                rollingResistance = tyreInfo.getRolResist();
                seasonAlias = tyreInfo.getSeasonAlias();
                noiseLevel = tyreInfo.getNoiseLevel();
                fullSize = tyreInfo.getFullSize();
                mpn = tyreInfo.getMpn();
                ean = tyreInfo.getEan();
                wetGrip = tyreInfo.getWetGrip();
            } else {
                mpn = null;
                ean = null;
                wetGrip = null;
                rollingResistance = null;
                seasonAlias = null;
                noiseLevel = null;
                fullSize = null;
            }
            // The seller label is null when there is no seller, and hasSeller alone decides
            // noteText visibility.
            sellerLabel = seller != null ? seller.getLabel() : null;
            tyreVisibility = tyre ? View.VISIBLE : View.GONE;
            sellerVisibility = hasSeller ? View.VISIBLE : View.GONE;
            noiseLevelText = String.format("%s db", noiseLevel);
            mpnText = "MPN: " + mpn;
            eanText = "EAN: " + ean;
        } else {
            fullSize = null;
            hazard = null;
            mpnText = null;
            wetGrip = null;
            seasonAlias = null;
            oneyBlock = null;
            eanText = null;
            pdfUrls = null;
            oenText = null;
            rrp = null;
            brandImgUrl = null;
            productImgUrl = null;
            priceInfo = null;
            noiseLevelText = null;
            article = null;
            number = null;
            additionalInfo = null;
            deliveryDate = null;
            originalBonus = null;
            bonus = null;
            sellerLabel = null;
            priceText = null;
            shipping = null;
            tyreVisibility = 0;
            roundPhotoVisibility = 0;
            reviewStars = 0;
            inWishlist = false;
            sellerVisibility = 0;
            countComments = 0;
            oenVisibility = 0;
            tyre = false;
        }
        // An empty rolling resistance value hides the tyre details
        long tyreDirtyFlags = dirtyFlags & 0x800L;
        int rollingResistanceVisibility;
        // Runs only for tyre articles. Example: a tyre with rolling resistance "" gives empty true
        // and GONE; a tyre with null gives empty false and VISIBLE, so a missing value does not
        // hide the details, only an empty string does.
        if (tyreDirtyFlags != 0) {
            boolean empty;
            if (rollingResistance != null) {
                empty = rollingResistance.isEmpty();
            } else {
                empty = false;
            }
            if (tyreDirtyFlags != 0) {
                // Bits 0x2000 and 0x1000 only record the branch; nothing reads them afterwards.
                dirtyFlags |= empty ? 0x2000L : 0x1000L;
            }
            if (empty) {
                rollingResistanceVisibility = View.GONE;
            } else {
                rollingResistanceVisibility = View.VISIBLE;
            }
        } else {
            // For non-tyres this 0, which is View.VISIBLE, is never used, because
            // tyreDetailsVisibility is forced to GONE below.
            rollingResistanceVisibility = 0;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        int tyreDetailsVisibility;
        if (bindDirtyFlags != 0) {
            // GONE for non-tyres, otherwise the rolling-resistance result; this value governs
            // imageFour, imageFive, imageSeven, imageEight, colorText and badgeImage.
            tyreDetailsVisibility = !tyre ? View.GONE : rollingResistanceVisibility;
        } else {
            tyreDetailsVisibility = 0;
        }
        // Writes every view whenever bit 0x1 or 0x2 was set; there is no per-field tracking, so
        // any new basketItem rebinds all views.
        if (bindDirtyFlags != 0) {
            TextViewExtensionsKt.setHazardData(this.hazardView, hazard);
            this.checkableImage.setChecked(inWishlist);
            // Brand and product images load from their URLs; the remaining displayImage arguments
            // are passed as null and 0.
            ImageLoadExtensionsKt.displayImage(this.imageOne, brandImgUrl, null, null, null, 0);
            this.imageTwo.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(this.imageThree, productImgUrl, null, null, null, 0);
            // Each tyre icon view gets its visibility set and then its icon from the raw tyre
            // string, which is null when tyreInfo is missing.
            this.imageFour.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindTyreIcon(this.imageFour, rollingResistance);
            this.imageFive.setVisibility(tyreDetailsVisibility);
            // imageSix depends only on tyre, not on rolling resistance, so the season icon stays
            // visible for a tyre whose rolling resistance is empty.
            this.imageSix.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(this.imageSix, seasonAlias);
            this.imageSeven.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindTyreIcon(this.imageSeven, wetGrip);
            this.imageEight.setVisibility(tyreDetailsVisibility);
            SellerInfoViews.showPdfLinks(this.infoLayout, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlockView, oneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewStars);
            TextViewExtensionsKt.setDiscountBlock(this.discountBlockView, rrp);
            TextViewBindingAdapter.setText(this.titleText, fullSize);
            // titleText, subtitleText and priceText carry the full size, EAN text and MPN text,
            // and each is shown only for tyres through visibleOrGone(tyre).
            this.titleText.setVisibility(VisibilityAdapters.visibleOrGone(tyre));
            TextViewBindingAdapter.setText(this.subtitleText, eanText);
            this.subtitleText.setVisibility(VisibilityAdapters.visibleOrGone(tyre));
            TextViewBindingAdapter.setText(this.priceText, mpnText);
            this.priceText.setVisibility(VisibilityAdapters.visibleOrGone(tyre));
            TextViewBindingAdapter.setText(this.discountText, oenText);
            this.discountText.setVisibility(oenVisibility);
            // stockText and dividerView both take bonus and originalBonus, one as plus-bonus text
            // and the other as a gradient background.
            TextViewExtensionsKt.setPlusBonusText(this.stockText, bonus, originalBonus);
            ProductViewBinder.bindEstimatedDelivery(this.ratingText, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(this.reviewText, additionalInfo);
            TextViewExtensionsKt.setStockAvailability(this.brandText, shipping);
            TextViewExtensionsKt.setArticleNumber(this.modelText, number);
            TextViewExtensionsKt.setProductTitle(this.codeText, article);
            TextViewBindingAdapter.setText(this.colorText, noiseLevelText);
            this.colorText.setVisibility(tyreDetailsVisibility);
            this.badgeImage.setVisibility(tyreDetailsVisibility);
            // shippingText shows the price string, taxText shows priceInfo through setTextOrGone,
            // and returnText shows the review comment count.
            TextViewBindingAdapter.setText(this.shippingText, priceText);
            TextViewExtensionsKt.setTextOrGone(this.taxText, priceInfo);
            ProductViewBinder.setReviewsCount(this.returnText, countComments);
            // noteText visibility follows hasSeller, and its annotated text is the seller label
            // (null without a seller), with Boolean.FALSE passed as the third argument.
            this.noteText.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.noteText, sellerLabel, Boolean.FALSE);
            TextViewExtensionsKt.setGradientBackground(this.dividerView, bonus, originalBonus);
        }
    }
}
