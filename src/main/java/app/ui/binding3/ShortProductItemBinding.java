package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image4.ImageLoadExtensionsKt;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import app.resources8.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.data.models.AdditionalInfoUiModel;
import de.lanvivex.product.data.models.ArticleUiModel;
import de.lanvivex.product.data.models.CharacteristicsUiModel;
import de.lanvivex.product.data.models.HazardUIModel;
import de.lanvivex.product.data.models.RRPUIModel;
import de.lanvivex.product.data.models.ReviewUiModel;
import de.lanvivex.product.data.models.SellerModel;
import de.lanvivex.product.data.models.ShippingUiModel;
import de.lanvivex.product.data.models.TyreInfoUiModel;
import de.lanvivex.product.models.ShortProductItemUiState;
import de.lanvivex.product.models.search.SearchItemUiModel;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.checkout.ui.view.DiscountAndRRPBlockView;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

import basket.BasketItemUi;
import tyre.TyreInfo;

/**
 * Binds a ShortProductItemUiState and a BasketItemUi onto the product row. Dirty bits are 0x1 for
 * the item, 0x2 for the basket item and 0x8 for a full rebind. The masks 0x9 and 0xa pair each
 * variable with the full-rebind bit.
 */
public class ShortProductItemBinding extends SimilarProductItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sComponent = null;

    /**
     * Only the guideline gets an id-based slot (35). mapBindings is asked for 36 slots, so index
     * 35 exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.startBodyGuideline, 35);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to the full-rebind bit
     * 0x8.
     */
    public long mDirtyFlags = -1;

    public ShortProductItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, sComponent, sViewsWithIds));
    }

    public ShortProductItemBinding(DataBindingComponent component, View root, Object[] objs) {
        // Each index and cast must match the superclass parameter order. Swapping two indices puts
        // a view in the wrong field or throws ClassCastException.
        super(component, root, 0
            , (HazardView) objs[22]
            , (BasketButton) objs[32]
            , (CheckableImage) objs[31]
            , (ImageView) objs[1]
            , (ImageView) objs[4]
            , (ImageView) objs[3]
            , (ImageView) objs[13]
            , (ImageView) objs[12]
            , (ImageView) objs[2]
            , (ImageView) objs[15]
            , (ImageView) objs[14]
            , (LinearLayout) objs[34]
            , (OneyBlockView) objs[28]
            , (MaterialRatingBar) objs[8]
            , (DiscountAndRRPBlockView) objs[24]
            , (Guideline) objs[35]
            , (ConstraintLayout) objs[0]
            , (AppCompatTextView) objs[19]
            , (AppCompatTextView) objs[10]
            , (AppCompatTextView) objs[11]
            , (AppCompatTextView) objs[30]
            , (AppCompatTextView) objs[7]
            , (AppCompatTextView) objs[29]
            , (CompatTextView) objs[20]
            , (AppCompatTextView) objs[33]
            , (CompatTextView) objs[21]
            , (AppCompatTextView) objs[5]
            , (AppCompatTextView) objs[6]
            , (CompatTextView) objs[18]
            , (AppCompatTextView) objs[17]
            , (ImageView) objs[16]
            , (AppCompatTextView) objs[25]
            , (AppCompatTextView) objs[26]
            , (AppCompatTextView) objs[9]
            , (AppCompatTextView) objs[23]
            , (View) objs[27]
        );
        this.hazardView.setTag(null);
        this.basketButton.setTag(null);
        this.checkableImage.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        this.seventhImage.setTag(null);
        this.eighthImage.setTag(null);
        this.sectionLayout.setTag(null);
        this.oneyBlock.setTag(null);
        this.ratingBar.setTag(null);
        this.discountBlock.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.eanView.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        this.ratingTextView.setTag(null);
        this.reviewsView.setTag(null);
        this.discountView.setTag(null);
        this.stockView.setTag(null);
        this.deliveryView.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.labelView.setTag(null);
        this.badgeImage.setTag(null);
        this.footerView.setTag(null);
        this.footerTextView.setTag(null);
        this.footerSubView.setTag(null);
        this.footerLabelView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first full rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. The full-rebind
                // bit already covers both variables, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered (local field count 0), so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BindingVariables.shortProductItem == variableId) {
            setShortProductItem((ShortProductItemUiState) variable);
        }
        else if (BindingVariables.tyreInfo == variableId) {
            setTyreInfo((BasketItemUi) variable);
        }
        else if (BindingVariables.basketButtonState == variableId) {
            setBasketButtonState((BasketButton.BasketButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortProductItem(ShortProductItemUiState ShortProductItem) {
        this.shortProductItem = ShortProductItem;
        synchronized(this) {
            // Bit 0x1 marks the item-dependent views for the next executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.shortProductItem);
        super.requestRebind();
    }
    public void setBasketButtonState(BasketButton.BasketButtonState BasketButtonState) {
        // Only stores the value; it sets no dirty bit and sends no notification. executeBindings() takes the
        // basket button state from the item instead.
        this.basketButtonListener = BasketButtonState;
    }
    public void setTyreInfo(BasketItemUi TyreInfo) {
        // The BasketItemUi is stored in listener, and its tyre info feeds only the EAN text (bit
        // 0x2).
        this.listener = TyreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.tyreInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically. A setter that runs during binding therefore
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortProductItemUiState shortProductItem = this.shortProductItem;
        BasketItemUi basketItem = this.listener;
        BasketButton.BasketButtonState basketButtonState;
        boolean isTyre;
        String priceInfo;
        int roundPhotoVisibility;
        ArticleUiModel article;
        AdditionalInfoUiModel additionalInfo;
        int sellerVisibility;
        boolean hasMoneyBackMessage;
        ShippingUiModel shipping;
        String deliveryDate;
        String rolResist;
        String noiseLevelText;
        String brandImgUrl;
        int countComments;
        int seasonVisibility;
        String productImgUrl;
        HazardUIModel hazard;
        String wetGrip;
        int oenVisibility;
        String number;
        int stars;
        String oenText;
        String oneyBlockText;
        boolean inWishlist;
        String seasonAlias;
        AnnotatedView sellerLabel;
        String priceText;
        RRPUIModel rrp;
        List<CharacteristicsUiModel> pdfUrls;
        boolean hasVatAnnotation;
        String mpnText;
        String fullSize;
        String originalBonus;
        String bonus;
        // Item-dependent values are computed only when the item or a full rebind is pending. A
        // null item or null data yields false, zero or null for every value.
        if ((dirtyFlags & 0x9L) != 0) {
            SearchItemUiModel data;
            if (shortProductItem != null) {
                data = shortProductItem.getData();
                basketButtonState = shortProductItem.getBasketButtonState();
                inWishlist = shortProductItem.isInWishlist();
            }
            else {
                inWishlist = false;
                data = null;
                basketButtonState = null;
            }
            boolean hasOen;
            AnnotatedStringUI moneyBackMessage;
            AnnotatedStringUI vatAnnotation;
            SellerModel seller;
            ReviewUiModel review;
            boolean hasRoundPhoto;
            TyreInfoUiModel tyreInfo;
            String price;
            String searchQuery;
            if (data != null) {
                hasOen = data.getHasOen();
                number = data.getNumber();
                oneyBlockText = data.getOneyBlock();
                brandImgUrl = data.getBrandImgUrl();
                moneyBackMessage = data.getMoneyBackMessage();
                productImgUrl = data.getProductImgUrl();
                vatAnnotation = data.getVatAnnotation();
                originalBonus = data.getOriginalBonus();
                priceInfo = data.getPriceInfo();
                seller = data.getSeller();
                rrp = data.getRrp();
                review = data.getReview();
                hasRoundPhoto = data.getHasRoundPhoto();
                shipping = data.getShipping();
                tyreInfo = data.getTyreInfo();
                deliveryDate = data.getDeliveryDate();
                article = data.getArticle();
                hazard = data.getHazard();
                searchQuery = data.getSearchQuery();
                pdfUrls = data.getPdfUrls();
                additionalInfo = data.getAdditionalInfo();
                bonus = data.getBonus();
                price = data.getPrice();
            }
            else {
                searchQuery = null;
                pdfUrls = null;
                price = null;
                hasOen = false;
                number = null;
                oneyBlockText = null;
                brandImgUrl = null;
                moneyBackMessage = null;
                productImgUrl = null;
                vatAnnotation = null;
                originalBonus = null;
                priceInfo = null;
                seller = null;
                rrp = null;
                review = null;
                hasRoundPhoto = false;
                shipping = null;
                tyreInfo = null;
                deliveryDate = null;
                article = null;
                hazard = null;
                additionalInfo = null;
                bonus = null;
            }
            // These ORs only record, in the local copy, which branch each condition took. Of them,
            // only 0x2000 (tyre) is read again below.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasOen) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasRoundPhoto) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            oenVisibility = hasOen ? android.view.View.VISIBLE : android.view.View.GONE;
            hasMoneyBackMessage = (moneyBackMessage != null);
            hasVatAnnotation = (vatAnnotation != null);
            boolean hasSeller = (seller != null);
            roundPhotoVisibility = hasRoundPhoto ? android.view.View.VISIBLE : android.view.View.GONE;
            // Concatenation turns a null searchQuery into "OEN: null". The view is visible only
            // when hasOen is true.
            oenText = "OEN: " + searchQuery;
            if((dirtyFlags & 0x9L) != 0) {
                if(hasSeller) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            sellerLabel = (seller != null) ? seller.getLabel() : null;
            // A missing review shows zero stars and a zero comment count.
            if(review != null) {
                stars = review.getStars();
                countComments = review.getCountComments();
            }
            else {
                stars = 0;
                countComments = 0;
            }
            String noiseLevel;
            String mpn;
            if(tyreInfo != null) {
                noiseLevel = tyreInfo.getNoiseLevel();
                rolResist = tyreInfo.getRolResist();
                wetGrip = tyreInfo.getWetGrip();
                fullSize = tyreInfo.getFullSize();
                mpn = tyreInfo.getMpn();
                seasonAlias = tyreInfo.getSeasonAlias();
            }
            else {
                mpn = null;
                noiseLevel = null;
                seasonAlias = null;
                rolResist = null;
                wetGrip = null;
                fullSize = null;
            }
            if(article != null) {
                isTyre = article.isTyre();
            }
            else {
                isTyre = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isTyre) {
                    // 0x2020 sets 0x2000 and 0x20; 0x1010 sets 0x1000 and 0x10. 0x2000 gates the
                    // rolling-resistance check, so that check runs only for tyres.
                    dirtyFlags |= 0x2020L;
                }
                else {
                    dirtyFlags |= 0x1010L;
                }
            }
            priceText = (price != null) ? price.toString() : null;
            sellerVisibility = hasSeller ? android.view.View.VISIBLE : android.view.View.GONE;
            // String.format prints null as "null", so a missing noise level gives "null db", while
            // "72" gives "72 db". mpnText likewise becomes "MPN: null".
            noiseLevelText = java.lang.String.format("%s db", noiseLevel);
            mpnText = "MPN: " + mpn;
            seasonVisibility = isTyre ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These placeholders (0 equals View.VISIBLE) are never applied, because every view
            // update below is gated by the same 0x9 mask.
            mpnText = null;
            inWishlist = false;
            seasonAlias = null;
            oneyBlockText = null;
            fullSize = null;
            hazard = null;
            pdfUrls = null;
            hasVatAnnotation = false;
            stars = 0;
            wetGrip = null;
            seasonVisibility = 0;
            roundPhotoVisibility = 0;
            rrp = null;
            basketButtonState = null;
            rolResist = null;
            brandImgUrl = null;
            productImgUrl = null;
            sellerLabel = null;
            sellerVisibility = 0;
            countComments = 0;
            priceText = null;
            noiseLevelText = null;
            hasMoneyBackMessage = false;
            number = null;
            shipping = null;
            deliveryDate = null;
            originalBonus = null;
            oenVisibility = 0;
            oenText = null;
            isTyre = false;
            priceInfo = null;
            article = null;
            additionalInfo = null;
            bonus = null;
        }
        String eanText;
        // The EAN depends only on the basket item, not on shortProductItem. A null basket item or
        // null tyre info gives "EAN: null".
        if((dirtyFlags & 0xaL) != 0) {
            TyreInfo basketTyreInfo;
            if(basketItem != null) {
                basketTyreInfo = basketItem.getTyreInfo();
            }
            else {
                basketTyreInfo = null;
            }
            String ean;
            if(basketTyreInfo != null) {
                ean = basketTyreInfo.getEan();
            }
            else {
                ean = null;
            }
            eanText = "EAN: " + ean;
        }
        else {
            eanText = null;
        }
        // tyre label views are hidden when the rolling resistance is empty or the article is no tyre
        int tyreLabelVisibility;
        if((dirtyFlags & 0x2000L) != 0) {
            boolean rolResistEmpty;
            // A null rolResist counts as non-empty, so a tyre without that value keeps its labels
            // visible.
            if(rolResist != null) {
                rolResistEmpty = rolResist.isEmpty();
            }
            else {
                rolResistEmpty = false;
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(rolResistEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if(rolResistEmpty) {
                tyreLabelVisibility = android.view.View.GONE;
            }
            else {
                tyreLabelVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            tyreLabelVisibility = 0;
        }
        // Runs after the rolResist check, so a non-tyre always ends GONE whatever its rolling
        // resistance.
        if((dirtyFlags & 0x9L) != 0) {
            if(!isTyre) {
                tyreLabelVisibility = android.view.View.GONE;
            }
        }
        else {
            tyreLabelVisibility = 0;
        }
        // All item-dependent views are updated together in one pass. displayImage and bindTyreIcon
        // are called even when their value is null.
        if((dirtyFlags & 0x9L) != 0) {
            TextViewExtensionsKt.setHazardData(this.hazardView, hazard);
            TextViewExtensionsKt.setBasketButtonState(this.basketButton, basketButtonState);
            this.checkableImage.setChecked(inWishlist);
            ImageLoadExtensionsKt.displayImage(this.firstImage, brandImgUrl, null, null, null, 0);
            this.secondImage.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(this.thirdImage, productImgUrl, null, null, null, 0);
            this.fourthImage.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindTyreIcon(this.fourthImage, rolResist);
            this.fifthImage.setVisibility(tyreLabelVisibility);
            this.sixthImage.setVisibility(seasonVisibility);
            ProductViewBinder.bindTyreIcon(this.sixthImage, seasonAlias);
            this.seventhImage.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindTyreIcon(this.seventhImage, wetGrip);
            this.eighthImage.setVisibility(tyreLabelVisibility);
            SellerInfoViews.showPdfLinks(this.sectionLayout, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlockText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stars);
            TextViewExtensionsKt.setDiscountBlock(this.discountBlock, rrp);
            TextViewBindingAdapter.setText(this.titleView, fullSize);
            this.titleView.setVisibility(VisibilityAdapters.visibleOrGone(isTyre));
            // This view's visibility follows the item while its text follows the basket item, so
            // the two can change in separate passes.
            this.eanView.setVisibility(VisibilityAdapters.visibleOrGone(isTyre));
            TextViewBindingAdapter.setText(this.priceView, mpnText);
            this.priceView.setVisibility(VisibilityAdapters.visibleOrGone(isTyre));
            VisibilityAdapters.setVisibleOrGone(this.oldPriceView, hasVatAnnotation);
            TextViewBindingAdapter.setText(this.ratingTextView, oenText);
            this.ratingTextView.setVisibility(oenVisibility);
            TextViewExtensionsKt.setPlusBonusText(this.reviewsView, bonus, originalBonus);
            ProductViewBinder.bindEstimatedDelivery(this.discountView, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(this.stockView, additionalInfo);
            TextViewExtensionsKt.setStockAvailability(this.deliveryView, shipping);
            TextViewExtensionsKt.setArticleNumber(this.badgeView, number);
            TextViewExtensionsKt.setProductTitle(this.subtitleView, article);
            VisibilityAdapters.setVisibleOrGone(this.tagView, hasMoneyBackMessage);
            TextViewBindingAdapter.setText(this.labelView, noiseLevelText);
            this.labelView.setVisibility(tyreLabelVisibility);
            this.badgeImage.setVisibility(tyreLabelVisibility);
            TextViewBindingAdapter.setText(this.footerView, priceText);
            TextViewExtensionsKt.setTextOrGone(this.footerTextView, priceInfo);
            ProductViewBinder.setReviewsCount(this.footerSubView, countComments);
            this.footerLabelView.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.footerLabelView, sellerLabel, Boolean.FALSE);
            TextViewExtensionsKt.setGradientBackground(this.dividerView, bonus, originalBonus);
        }
        // Mask 0xa lets a basket item change refresh the EAN without touching the rest of the row.
        if((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.eanView, eanText);
        }
    }
}
