/*
 * Binds one compact product card, about forty views covering images, tyre labels, price, bonus,
 * rating, seller and a basket button, to a BasketItemUi and a basket button state. Setters OR bit
 * 2 (details) or bit 4 (button state) into mDirtyFlags and request a rebind, while invalidateAll
 * sets bit 8 for a full pass. executeBindings snapshots and clears the flags. When mask 10
 * matches, it derives every text, visibility and flag of the card from the details in one block,
 * then writes all card views together. The basket button is updated separately under mask 12.
 * Values missing from the details fall back to null, zero or false, and the helpers receive them
 * as they are.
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

import de.lanvivex.product.data.models.ArticleUiModel;
import hazard.Hazard;
import de.lanvivex.product.data.models.AdditionalInfoUiModel;
import rrp.RrpInfo;
import de.lanvivex.product.data.models.ShippingUiModel;
import app.image4.ImageLoadExtensionsKt;
import app.basket.BasketItemUi;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import de.lanvivex.product.data.models.ReviewUiModel;
import de.lanvivex.product.data.models.SellerModel;
import de.lanvivex.product.data.models.TyreInfoUiModel;
import app.resources7.BindingVariables;
import app.resources8.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.product.models.ShortProductItemUiState;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

public class ShortProductItemBinding2 extends SimilarProductItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 2 for details, 4 for button state, 8 for a full rebind; higher bits are only added to
     * the local copy during a pass.
     */
    public long mDirtyFlags;
    // The basket button state setBasketButtonState stores (the base holds the button's listener, not its state).
    public BasketButtonState basketButtonState;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the guideline in slot 35 is located by id; slots 0 to 34 come from the layout's
        // binding tags.
        sparseIntArray.put(IdResources.startBodyGuideline, 35);
    }

    public ShortProductItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Dispatch by generated variable id; an id matching none of the three returns false and
        // changes nothing.
        if (BindingVariables.shortProductItem == variableId) {
            setShortProductItem((ShortProductItemUiState) value);
            return true;
        } else if (BindingVariables.productDetails == variableId) {
            setProductDetails((BasketItemUi) value);
            return true;
        } else if (BindingVariables.basketButtonState != variableId) {
            return false;
        } else {
            setBasketButtonState((BasketButtonState) value);
            return true;
        }
    }

    @Override // app.ui.binding3.SimilarProductItemBinding
    public void setShortProductItem(ShortProductItemUiState shortProductItemUiState) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mShortProductItem = shortProductItemUiState;
    }

    public void setBasketButtonState(BasketButtonState basketButtonState) {
        this.basketButtonState = basketButtonState;
        synchronized (this) {
            // Bit 4 is included in mask 12, which drives only the basket button.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.basketButtonState);
        super.requestRebind();
    }

    public void setProductDetails(BasketItemUi basketItemUi) {
        this.mBasketItem = basketItemUi;
        synchronized (this) {
            // Bit 2 is included in mask 10, which drives every card view except the basket button.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.productDetails);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass schedules
            // another one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketItemUi details = this.mBasketItem;
        BasketButtonState buttonState = this.basketButtonState;
        // Example: after only setBasketButtonState the flags are 4, and 4 & 10 = 0, so the whole
        // details block and the card view writes are skipped and only the basket button changes.
        long detailsDirty = dirtyFlags & 10;
        // These defaults are only written to views when mask 10 matches, because the card view
        // block uses the same mask.
        String oneyBlock = null;
        String priceInfo = null;
        String eanLabel = null;
        String priceLabel = null;
        String noiseLevelLabel = null;
        int sellerVisibility = 0;
        List pdfUrls = null;
        String number = null;
        boolean hasMoneyBackMessage = false;
        String seasonAlias = null;
        String fullSize = null;
        int tyreVisibility = 0;
        String deliveryDate = null;
        AdditionalInfoUiModel additionalInfo = null;
        ArticleUiModel article = null;
        int stars = 0;
        int countComments = 0;
        boolean tyre = false;
        ShippingUiModel shipping = null;
        int oenVisibility = 0;
        RrpInfo rrp = null;
        int roundPhotoVisibility = 0;
        String oenLabel = null;
        AnnotatedView sellerLabel = null;
        String wetGrip = null;
        String rollingResistance = null;
        Hazard hazard = null;
        String productImgUrl = null;
        String brandImgUrl = null;
        boolean inWishlist = false;
        boolean hasVatAnnotation = false;
        String mpnLabel = null;
        String originalBonus = null;
        String bonus = null;
        if (detailsDirty != 0) {
            SellerModel seller = null;
            String price = null;
            AnnotatedView vatAnnotation = null;
            AnnotatedView moneyBackMessage = null;
            TyreInfoUiModel tyreInfo = null;
            boolean hasOen = false;
            ReviewUiModel review = null;
            boolean hasRoundPhoto = false;
            String searchQuery = null;
            // With null details every value keeps its default, which hides the OEN label, round
            // photo, seller label and tyre views.
            if (details != null) {
                oneyBlock = details.getOneyBlock();
                deliveryDate = details.getDeliveryDate();
                bonus = details.getBonus();
                shipping = details.getShipping();
                seller = details.getSeller();
                price = details.getPrice();
                vatAnnotation = details.getVatAnnotation();
                moneyBackMessage = details.getMoneyBackMessage();
                rrp = details.getRrp();
                priceInfo = details.getPriceInfo();
                additionalInfo = details.getAdditionalInfo();
                article = details.getArticle();
                tyreInfo = details.getTyreInfo();
                hasOen = details.getHasOen();
                hazard = details.getHazard();
                pdfUrls = details.getPdfUrls();
                productImgUrl = details.getProductImgUrl();
                brandImgUrl = details.getBrandImgUrl();
                number = details.getNumber();
                review = details.getReview();
                inWishlist = details.isInWishlist();
                searchQuery = details.getSearchQuery();
                originalBonus = details.getOriginalBonus();
                hasRoundPhoto = details.getHasRoundPhoto();
            }
            if (detailsDirty != 0) {
                // Branch-record bits in the local copy only; mDirtyFlags is not touched.
                dirtyFlags |= hasOen ? 512 : 256;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= hasRoundPhoto ? 2048 : 1024;
            }
            sellerLabel = seller != null ? seller.getLabel() : null;
            boolean hasSeller = seller != null;
            hasVatAnnotation = vatAnnotation != null;
            hasMoneyBackMessage = moneyBackMessage != null;
            // 0 is VISIBLE and 8 is GONE, the platform View constants.
            oenVisibility = hasOen ? 0 : 8;
            // The label is built from the search query of the details, not from a separate OEN
            // field.
            oenLabel = "OEN: " + searchQuery;
            roundPhotoVisibility = hasRoundPhoto ? 0 : 8;
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= hasSeller ? 32 : 16;
            }
            priceLabel = price != null ? price.toString() : null;
            // A null article counts as not a tyre.
            tyre = article != null ? article.isTyre() : false;
            if ((dirtyFlags & 10) != 0) {
                // 40960 is 32768 + 8192 and 20480 is 16384 + 4096, so only the tyre case sets bit
                // 8192, which gates the rolling resistance check below.
                dirtyFlags |= tyre ? 40960 : 20480;
            }
            String noiseLevel = null;
            String mpn = null;
            String ean = null;
            // Without tyre info the tyre strings stay null, while the EAN, MPN and noise labels
            // are still built from them below.
            if (tyreInfo != null) {
                wetGrip = tyreInfo.getWetGrip();
                rollingResistance = tyreInfo.getRolResist();
                noiseLevel = tyreInfo.getNoiseLevel();
                seasonAlias = tyreInfo.getSeasonAlias();
                fullSize = tyreInfo.getFullSize();
                mpn = tyreInfo.getMpn();
                ean = tyreInfo.getEan();
            }
            // Without a review the rating and comment count stay 0.
            if (review != null) {
                countComments = review.getCountComments();
                stars = review.getStars();
            }
            sellerVisibility = hasSeller ? 0 : 8;
            tyreVisibility = tyre ? 0 : 8;
            // Example: a noise level of "72" gives the label "72 db".
            noiseLevelLabel = String.format("%s db", noiseLevel);
            mpnLabel = "MPN: " + mpn;
            eanLabel = "EAN: " + ean;
        }
        // Examples: tyre with rollingResistance "" gives empty true and visibility 8; tyre with
        // null rollingResistance gives empty false and visibility 0, so the icons show.
        long rollingResistanceDirty = dirtyFlags & 8192;
        int rollingResistanceVisibility;
        if (rollingResistanceDirty != 0) {
            boolean empty = rollingResistance != null ? rollingResistance.isEmpty() : false;
            if (rollingResistanceDirty != 0) {
                dirtyFlags |= empty ? 128 : 64;
            }
            rollingResistanceVisibility = empty ? 8 : 0;
        } else {
            rollingResistanceVisibility = 0;
        }
        long bindDirty = dirtyFlags & 10;
        // Tyre class icons are shown only for tyres with a rolling resistance class.
        int tyreClassVisibility;
        if (bindDirty != 0) {
            tyreClassVisibility = tyre ? rollingResistanceVisibility : 8;
        } else {
            // This value is not used when the mask is clear, because the view block below is
            // skipped as well.
            tyreClassVisibility = 0;
        }
        // All card views are written in one block under mask 10, so they always reflect one
        // snapshot of the details.
        if (bindDirty != 0) {
            TextViewExtensionsKt.setHazardData(this.atvRecycleView, hazard);
            this.favoriteIcon.setChecked(inWishlist);
            ImageLoadExtensionsKt.displayImage(this.imgOne, brandImgUrl, null, null, null, 0);
            this.imgThree.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(this.imgFive, productImgUrl, null, null, null, 0);
            // imgSeven, imgNine, imgFourteen, imgSixteen and the tvProductBrandName14 and
            // tvProductBrandName15 labels share tyreClassVisibility and appear or hide together.
            this.imgSeven.setVisibility(tyreClassVisibility);
            ProductViewBinder.bindTyreIcon(this.imgSeven, rollingResistance);
            this.imgNine.setVisibility(tyreClassVisibility);
            // imgTwelve follows only tyreVisibility, so the season icon shows for every tyre even
            // when the rolling resistance class is empty.
            this.imgTwelve.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(this.imgTwelve, seasonAlias);
            this.imgFourteen.setVisibility(tyreClassVisibility);
            ProductViewBinder.bindTyreIcon(this.imgFourteen, wetGrip);
            this.imgSixteen.setVisibility(tyreClassVisibility);
            SellerInfoViews.showPdfLinks(this.informationBlock, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stars);
            TextViewExtensionsKt.setDiscountBlock(this.rrpv, rrp);
            TextViewBindingAdapter.setText(this.tvProductBrandName, fullSize);
            // The size, EAN and MPN labels turn visible from the tyre flag through
            // VisibilityAdapters, not from tyreClassVisibility.
            this.tvProductBrandName.setVisibility(VisibilityAdapters.toVisibility(tyre));
            TextViewBindingAdapter.setText(this.tvProductBrandName2, eanLabel);
            this.tvProductBrandName2.setVisibility(VisibilityAdapters.toVisibility(tyre));
            TextViewBindingAdapter.setText(this.tvProductBrandName3, mpnLabel);
            this.tvProductBrandName3.setVisibility(VisibilityAdapters.toVisibility(tyre));
            VisibilityAdapters.setVisible(this.tvProductBrandName4, hasVatAnnotation);
            TextViewBindingAdapter.setText(this.tvProductBrandName6, oenLabel);
            this.tvProductBrandName6.setVisibility(oenVisibility);
            TextViewExtensionsKt.setPlusBonusText(this.tvProductBrandName7, bonus, originalBonus);
            ProductViewBinder.bindEstimatedDelivery(this.tvProductBrandName8, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(this.tvProductBrandName9, additionalInfo);
            TextViewExtensionsKt.setStockAvailability(this.tvProductBrandName10, shipping);
            TextViewExtensionsKt.setArticleNumber(this.tvProductBrandName11, number);
            TextViewExtensionsKt.setProductTitle(this.tvProductBrandName12, article);
            VisibilityAdapters.setVisible(this.tvProductBrandName13, hasMoneyBackMessage);
            TextViewBindingAdapter.setText(this.tvProductBrandName14, noiseLevelLabel);
            this.tvProductBrandName14.setVisibility(tyreClassVisibility);
            this.tvProductBrandName15.setVisibility(tyreClassVisibility);
            TextViewBindingAdapter.setText(this.tvProductBrandName17, priceLabel);
            TextViewExtensionsKt.setTextOrGone(this.tvProductBrandName18, priceInfo);
            ProductViewBinder.setReviewsCount(this.tvProductBrandName19, countComments);
            // Visibility is set before the annotated seller text; a missing seller hides the view
            // and passes a null label.
            this.tvProductBrandName20.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.tvProductBrandName20, sellerLabel, Boolean.FALSE);
            // viewOne's background uses the same bonus and original bonus pair as the bonus text
            // above.
            TextViewExtensionsKt.setGradientBackground(this.viewOne, bonus, originalBonus);
        }
        if ((dirtyFlags & 12) != 0) {
            // Mask 12 is the button state bit 4 or the full rebind bit 8, so a details change
            // alone leaves the button untouched.
            TextViewExtensionsKt.setBasketButtonState(this.basketButton, buttonState);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in both masks 10 and 12, so one pass refreshes the card views and
            // the basket button.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public ShortProductItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast matches the slot that mapBindings filled: slot 0 is the root ConstraintLayout
        // and slot 35 the guideline.
        super(bindingComponent, view, 0, (HazardView) bindings[22], (BasketButton) bindings[32], (CheckableImage) bindings[31], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[15], (ImageView) bindings[14], (LinearLayout) bindings[34], (OneyBlockView) bindings[28], (MaterialRatingBar) bindings[8], (DiscountAndRRPBlockViewV2) bindings[24], (Guideline) bindings[35], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[29], (CompatTextView) bindings[20], (AppCompatTextView) bindings[33], (CompatTextView) bindings[21], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (CompatTextView) bindings[18], (AppCompatTextView) bindings[17], (ImageView) bindings[16], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[23], (View) bindings[27]);
        // -1 marks every bit dirty until invalidateAll() below replaces it with 8.
        this.mDirtyFlags = -1;
        // Binding tags on the bound views are cleared once mapping is done, before the root tag is
        // set.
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
        setRootTag(view);
        // Schedules the first pass so every card view reflects the initial null state.
        invalidateAll();
    }
}
