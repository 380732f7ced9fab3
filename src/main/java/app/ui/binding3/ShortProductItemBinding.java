/*
 * Binds a short product card. A ShortProductItemUiState drives most views, and a BasketItemUi
 * supplies only the EAN line. setShortProductItem and setTyreInfo store their values, set bits 0x1
 * and 0x2 under the lock and request a rebind, while invalidateAll() sets the full-rebind bit 0x8.
 * executeBindings() snapshots and clears the flags, derives texts and visibilities from the item's
 * SearchItemUiModel and its nested tyre, review, seller and article models, then writes them under
 * mask 0x9 and the EAN text under mask 0xa.
 */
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
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

import app.basket.BasketItemUi;
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState;

public class ShortProductItemBinding extends SimilarProductItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sComponent = null;

    /**
     * Only the guideline is found by id, in slot 35, the last of the 36 slots; slots 0 to 34 come
     * from layout tags.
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
    // The basket button state setBasketButtonState stores (the base holds the button's listener, not its state).
    public BasketButtonState basketButtonListener;

    public ShortProductItemBinding(DataBindingComponent component, View root) {
        // 36 slots, indexes 0 to 35, matching the highest index used in sViewsWithIds and in the
        // casts below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, sComponent, sViewsWithIds));
    }

    public ShortProductItemBinding(DataBindingComponent component, View root, Object[] objs) {
        // The order of these casts must match the base constructor's parameter order. A slot
        // holding another view type throws ClassCastException.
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
            , (DiscountAndRRPBlockViewV2) objs[24]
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
        // 35 views have their tags cleared, one for each slot that sViewsWithIds does not cover.
        this.atvRecycleView.setTag(null);
        this.basketButton.setTag(null);
        this.favoriteIcon.setTag(null);
        this.imgOne.setTag(null);
        this.imgThree.setTag(null);
        this.imgFive.setTag(null);
        this.imgSeven.setTag(null);
        this.imgNine.setTag(null);
        this.imgTwelve.setTag(null);
        this.imgFourteen.setTag(null);
        this.imgSixteen.setTag(null);
        this.informationBlock.setTag(null);
        this.oneyBlock.setTag(null);
        this.ratingBar.setTag(null);
        this.rrpv.setTag(null);
        this.trProductModel.setTag(null);
        this.tvProductBrandName.setTag(null);
        this.tvProductBrandName2.setTag(null);
        this.tvProductBrandName3.setTag(null);
        this.tvProductBrandName4.setTag(null);
        this.tvProductBrandName6.setTag(null);
        this.tvProductBrandName7.setTag(null);
        this.tvProductBrandName8.setTag(null);
        this.tvProductBrandName9.setTag(null);
        this.tvProductBrandName10.setTag(null);
        this.tvProductBrandName11.setTag(null);
        this.tvProductBrandName12.setTag(null);
        this.tvProductBrandName13.setTag(null);
        this.tvProductBrandName14.setTag(null);
        this.tvProductBrandName15.setTag(null);
        this.tvProductBrandName17.setTag(null);
        this.tvProductBrandName18.setTag(null);
        this.tvProductBrandName19.setTag(null);
        this.tvProductBrandName20.setTag(null);
        this.viewOne.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x8 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks that executeBindings() tests, 0x9 and 0xa, so every view
                // is written on a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. The tyreInfo id takes a BasketItemUi, and passing another type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.shortProductItem == variableId) {
            setShortProductItem((ShortProductItemUiState) variable);
        }
        else if (BindingVariables.tyreInfo == variableId) {
            setTyreInfo((BasketItemUi) variable);
        }
        else if (BindingVariables.basketButtonState == variableId) {
            setBasketButtonState((BasketButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortProductItem(ShortProductItemUiState ShortProductItem) {
        this.mShortProductItem = ShortProductItem;
        synchronized(this) {
            // Bit 0x1 marks the item-dependent views for the next executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.shortProductItem);
        super.requestRebind();
    }
    public void setBasketButtonState(BasketButtonState BasketButtonState) {
        // Only stores the value; it sets no dirty bit and sends no notification. executeBindings() takes the
        // basket button state from the item instead.
        this.basketButtonListener = BasketButtonState;
    }
    public void setTyreInfo(BasketItemUi TyreInfo) {
        this.mBasketItem = TyreInfo;
        synchronized(this) {
            // Bit 0x2 only reaches the EAN text, which is tested with mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.tyreInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter called mid-pass sets a new bit
        // and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses the same pair of values
        // even if a setter stores a new one meanwhile.
        ShortProductItemUiState shortProductItem = this.mShortProductItem;
        BasketItemUi basketItem = this.mBasketItem;
        BasketButtonState basketButtonState;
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
        // Item block, run for bit 0x1 (new item) or 0x8 (full rebind). A null item gives
        // inWishlist false, with null data and a null button state.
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
            // With null data, every field below falls back to null, false or 0. The rows whose
            // visibility depends on these flags are then GONE.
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
            // The OEN line is shown only when the data reports an OEN.
            oenVisibility = hasOen ? android.view.View.VISIBLE : android.view.View.GONE;
            // Only the presence of the money-back message and the VAT annotation is used; their
            // content is not written to any view here.
            hasMoneyBackMessage = (moneyBackMessage != null);
            hasVatAnnotation = (vatAnnotation != null);
            boolean hasSeller = (seller != null);
            roundPhotoVisibility = hasRoundPhoto ? android.view.View.VISIBLE : android.view.View.GONE;
            // Concatenation turns a null query into the word null, giving "OEN: null". The line is
            // still hidden unless hasOen is true.
            oenText = "OEN: " + searchQuery;
            if((dirtyFlags & 0x9L) != 0) {
                if(hasSeller) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // No seller gives a null label and, below, a GONE seller line.
            sellerLabel = (seller != null) ? seller.getLabel() : null;
            // A missing review counts as 0 stars and 0 comments.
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
            // A null tyre model leaves every tyre text null, and the MPN and noise texts below are
            // still built from those nulls.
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
            // A missing article counts as not a tyre, which hides the tyre rows.
            if(article != null) {
                isTyre = article.isTyre();
            }
            else {
                isTyre = false;
            }
            // For a tyre, 0x2020 includes bit 0x2000, which enables the rolling-resistance check
            // after this block; 0x1010 leaves that bit clear.
            if((dirtyFlags & 0x9L) != 0) {
                if(isTyre) {
                    dirtyFlags |= 0x2020L;
                }
                else {
                    dirtyFlags |= 0x1010L;
                }
            }
            priceText = (price != null) ? price.toString() : null;
            // Seller line visibility; the label is written to the same view right after its
            // visibility.
            sellerVisibility = hasSeller ? android.view.View.VISIBLE : android.view.View.GONE;
            // For example, noise level "71" gives "71 db" and null gives "null db", which is
            // hidden when the article is not a tyre.
            noiseLevelText = java.lang.String.format("%s db", noiseLevel);
            // A null mpn yields "MPN: null"; the MPN view is shown only for tyres.
            mpnText = "MPN: " + mpn;
            seasonVisibility = isTyre ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // Neither 0x1 nor 0x8 is set here. These defaults are never written, since every view
            // update that uses them checks mask 0x9 again.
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
        // EAN block, run for bit 0x2 or 0x8. For example, a null basket item or a null tyre info
        // gives "EAN: null".
        if((dirtyFlags & 0xaL) != 0) {
            TyreInfoUiModel basketTyreInfo;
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
        // 0x2000 is set only by the tyre branch above, so this check runs only for tyres after an
        // item change or a full rebind.
        if((dirtyFlags & 0x2000L) != 0) {
            boolean rolResistEmpty;
            // A null rolling resistance counts as not empty and leaves the labels VISIBLE; only an
            // empty string hides them. For example, "" gives GONE and "C" gives VISIBLE.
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
        // Not being a tyre overrides any earlier result with GONE. When 0x9 is clear, the value is
        // a placeholder that is never written.
        if((dirtyFlags & 0x9L) != 0) {
            if(!isTyre) {
                tyreLabelVisibility = android.view.View.GONE;
            }
        }
        else {
            tyreLabelVisibility = 0;
        }
        // All item-derived writes sit in one guarded block, so a basket-only change (0x2) leaves
        // them untouched.
        if((dirtyFlags & 0x9L) != 0) {
            TextViewExtensionsKt.setHazardData(this.atvRecycleView, hazard);
            // The button state written here is the one read from the item at the start of the item
            // block, not the value kept in basketButtonListener.
            TextViewExtensionsKt.setBasketButtonState(this.basketButton, basketButtonState);
            this.favoriteIcon.setChecked(inWishlist);
            ImageLoadExtensionsKt.displayImage(this.imgOne, brandImgUrl, null, null, null, 0);
            this.imgThree.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(this.imgFive, productImgUrl, null, null, null, 0);
            // tyreLabelVisibility is shared by imgSeven, imgNine, imgFourteen, imgSixteen,
            // tvProductBrandName14 and tvProductBrandName15, so they show and hide together.
            this.imgSeven.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindTyreIcon(this.imgSeven, rolResist);
            this.imgNine.setVisibility(tyreLabelVisibility);
            // The season icon follows isTyre only and skips the rolling-resistance check.
            this.imgTwelve.setVisibility(seasonVisibility);
            ProductViewBinder.bindTyreIcon(this.imgTwelve, seasonAlias);
            this.imgFourteen.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindTyreIcon(this.imgFourteen, wetGrip);
            this.imgSixteen.setVisibility(tyreLabelVisibility);
            SellerInfoViews.showPdfLinks(this.informationBlock, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlockText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stars);
            TextViewExtensionsKt.setDiscountBlock(this.rrpv, rrp);
            TextViewBindingAdapter.setText(this.tvProductBrandName, fullSize);
            // tvProductBrandName2's visibility is set here from isTyre, while its EAN text is set
            // separately under mask 0xa.
            this.tvProductBrandName.setVisibility(VisibilityAdapters.visibleOrGone(isTyre));
            this.tvProductBrandName2.setVisibility(VisibilityAdapters.visibleOrGone(isTyre));
            TextViewBindingAdapter.setText(this.tvProductBrandName3, mpnText);
            this.tvProductBrandName3.setVisibility(VisibilityAdapters.visibleOrGone(isTyre));
            VisibilityAdapters.setVisibleOrGone(this.tvProductBrandName4, hasVatAnnotation);
            TextViewBindingAdapter.setText(this.tvProductBrandName6, oenText);
            this.tvProductBrandName6.setVisibility(oenVisibility);
            // Bonus and original bonus feed both this text and the gradient background of viewOne
            // at the end of the block.
            TextViewExtensionsKt.setPlusBonusText(this.tvProductBrandName7, bonus, originalBonus);
            ProductViewBinder.bindEstimatedDelivery(this.tvProductBrandName8, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(this.tvProductBrandName9, additionalInfo);
            TextViewExtensionsKt.setStockAvailability(this.tvProductBrandName10, shipping);
            TextViewExtensionsKt.setArticleNumber(this.tvProductBrandName11, number);
            TextViewExtensionsKt.setProductTitle(this.tvProductBrandName12, article);
            VisibilityAdapters.setVisibleOrGone(this.tvProductBrandName13, hasMoneyBackMessage);
            TextViewBindingAdapter.setText(this.tvProductBrandName14, noiseLevelText);
            this.tvProductBrandName14.setVisibility(tyreLabelVisibility);
            this.tvProductBrandName15.setVisibility(tyreLabelVisibility);
            TextViewBindingAdapter.setText(this.tvProductBrandName17, priceText);
            TextViewExtensionsKt.setTextOrGone(this.tvProductBrandName18, priceInfo);
            ProductViewBinder.setReviewsCount(this.tvProductBrandName19, countComments);
            this.tvProductBrandName20.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.tvProductBrandName20, sellerLabel, Boolean.FALSE);
            TextViewExtensionsKt.setGradientBackground(this.viewOne, bonus, originalBonus);
        }
        if((dirtyFlags & 0xaL) != 0) {
            // Runs after the item block, so on a full rebind the EAN text is written after the
            // view's visibility.
            TextViewBindingAdapter.setText(this.tvProductBrandName2, eanText);
        }
    }
}
