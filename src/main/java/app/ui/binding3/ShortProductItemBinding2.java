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

import app.domain.article.Article2;
import hazard.Hazard;
import app.domain.info.AdditionalInfo2;
import rrp.RrpInfo;
import app.domain.shipping.ProductInfo;
import app.image4.ImageLoadExtensionsKt;
import app.product.details.BasketItemUi;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.product.model.ReviewUiModel2;
import app.product.model.Seller2;
import app.product.model.TyreInfo;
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
import de.lanvivex.checkout.ui.view.DiscountAndRRPBlockView;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

/**
 * Binds a short product card from productDetails and basketButtonState. Dirty bits: 2 is
 * productDetails, 4 is basketButtonState and 8 is a full rebind. Higher bits are set inside the
 * bind pass from the current values.
 */
public class ShortProductItemBinding2 extends SimilarProductItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Only the guideline is looked up by id. It takes slot 35, the last of the 36 slots passed
        // to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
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
        // Returns true for the three handled variable ids and false for any other id.
        if (BindingVariables.shortProductItem == variableId) {
            setShortProductItem((ShortProductItemUiState) value);
            return true;
        } else if (BindingVariables.productDetails == variableId) {
            setProductDetails((BasketItemUi) value);
            return true;
        } else if (BindingVariables.basketButtonState != variableId) {
            return false;
        } else {
            setBasketButtonState((BasketButton.BasketButtonState) value);
            return true;
        }
    }

    @Override // app.ui.binding3.SimilarProductItemBinding
    public void setShortProductItem(ShortProductItemUiState shortProductItemUiState) {
        this.shortProductItem = shortProductItemUiState;
    }

    public void setBasketButtonState(BasketButton.BasketButtonState basketButtonState) {
        this.basketButtonState = basketButtonState;
        // The flag update holds the same lock the bind pass uses to read and clear the flags.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.basketButtonState);
        super.requestRebind();
    }

    public void setProductDetails(BasketItemUi basketItemUi) {
        this.productDetails = basketItemUi;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.productDetails);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketItemUi details = this.productDetails;
        BasketButton.BasketButtonState buttonState = this.basketButtonState;
        // For example, flags 4 (button only) gives 4 & 10 = 0, so product views are left
        // untouched.
        long detailsDirty = dirtyFlags & 10;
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
        AdditionalInfo2 additionalInfo = null;
        Article2 article = null;
        int stars = 0;
        int countComments = 0;
        boolean tyre = false;
        ProductInfo shipping = null;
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
            Seller2 seller = null;
            String price = null;
            AnnotatedView vatAnnotation = null;
            AnnotatedView moneyBackMessage = null;
            TyreInfo tyreInfo = null;
            boolean hasOen = false;
            ReviewUiModel2 review = null;
            boolean hasRoundPhoto = false;
            String searchQuery = null;
            // With null details every field stays null, false or zero, so the OEN, seller, round
            // photo and tyre views end up GONE.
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
                dirtyFlags |= hasOen ? 512 : 256;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= hasRoundPhoto ? 2048 : 1024;
            }
            sellerLabel = seller != null ? seller.getLabel() : null;
            boolean hasSeller = seller != null;
            hasVatAnnotation = vatAnnotation != null;
            hasMoneyBackMessage = moneyBackMessage != null;
            // 0 and 8 are View.VISIBLE and View.GONE.
            oenVisibility = hasOen ? 0 : 8;
            // The label is built even when it is hidden. Java writes a null searchQuery as the
            // text "null".
            oenLabel = "OEN: " + searchQuery;
            roundPhotoVisibility = hasRoundPhoto ? 0 : 8;
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= hasSeller ? 32 : 16;
            }
            priceLabel = price != null ? price.toString() : null;
            tyre = article != null ? article.isTyre() : false;
            if ((dirtyFlags & 10) != 0) {
                // 40960 is 32768 | 8192 and 20480 is 16384 | 4096. Only bit 8192, which is set for
                // tyres, is read later, and it gates the rolling resistance check.
                dirtyFlags |= tyre ? 40960 : 20480;
            }
            String noiseLevel = null;
            String mpn = null;
            String ean = null;
            // Without tyreInfo the tyre strings stay null, and the labels below then read "MPN:
            // null", "EAN: null" and "null db".
            if (tyreInfo != null) {
                wetGrip = tyreInfo.getWetGrip();
                rollingResistance = tyreInfo.getRolResist();
                noiseLevel = tyreInfo.getNoiseLevel();
                seasonAlias = tyreInfo.getSeasonAlias();
                fullSize = tyreInfo.getFullSize();
                mpn = tyreInfo.getMpn();
                ean = tyreInfo.getEan();
            }
            if (review != null) {
                countComments = review.getCountComments();
                stars = review.getStars();
            }
            sellerVisibility = hasSeller ? 0 : 8;
            tyreVisibility = tyre ? 0 : 8;
            noiseLevelLabel = String.format("%s db", noiseLevel);
            mpnLabel = "MPN: " + mpn;
            eanLabel = "EAN: " + ean;
        }
        // Only tyres reach this check. A null rolling resistance counts as non-empty and keeps the
        // class icons visible; only an empty string hides them.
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
        // Non-tyres always get GONE. For tyres, the class icons, the noise text and the noise icon
        // follow rollingResistanceVisibility.
        if (bindDirty != 0) {
            tyreClassVisibility = tyre ? rollingResistanceVisibility : 8;
        } else {
            tyreClassVisibility = 0;
        }
        // All product views are rebound together. There is no per-field change tracking inside
        // productDetails.
        if (bindDirty != 0) {
            TextViewExtensionsKt.setHazard(this.hazardView, hazard);
            this.wishlistImage.setChecked(inWishlist);
            ImageLoadExtensionsKt.displayImage(this.brandImage, brandImgUrl, null, null, null, 0);
            this.roundPhotoImage.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(this.productImage, productImgUrl, null, null, null, 0);
            this.rollingResistanceClassImage.setVisibility(tyreClassVisibility);
            ProductViewBinder.bindTyreIcon(this.rollingResistanceClassImage, rollingResistance);
            this.rollingResistanceImage.setVisibility(tyreClassVisibility);
            this.seasonImage.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(this.seasonImage, seasonAlias);
            this.wetGripClassImage.setVisibility(tyreClassVisibility);
            ProductViewBinder.bindTyreIcon(this.wetGripClassImage, wetGrip);
            this.wetGripImage.setVisibility(tyreClassVisibility);
            SellerInfoViews.bindPdfLinks(this.pdfLinksContainer, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlockView, oneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stars);
            TextViewExtensionsKt.setRrp(this.rrpBlockView, rrp);
            TextViewBindingAdapter.setText(this.fullSizeText, fullSize);
            // The full size, EAN and MPN texts follow the tyre flag directly, not the rolling
            // resistance check.
            this.fullSizeText.setVisibility(VisibilityAdapters.toVisibility(tyre));
            TextViewBindingAdapter.setText(this.eanText, eanLabel);
            this.eanText.setVisibility(VisibilityAdapters.toVisibility(tyre));
            TextViewBindingAdapter.setText(this.mpnText, mpnLabel);
            this.mpnText.setVisibility(VisibilityAdapters.toVisibility(tyre));
            VisibilityAdapters.setVisible(this.vatAnnotationText, hasVatAnnotation);
            TextViewBindingAdapter.setText(this.oenText, oenLabel);
            this.oenText.setVisibility(oenVisibility);
            TextViewExtensionsKt.setBonus(this.bonusText, bonus, originalBonus);
            ProductViewBinder.bindDeliveryDate(this.deliveryDateText, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(this.additionalInfoText, additionalInfo);
            TextViewExtensionsKt.setShipping(this.shippingText, shipping);
            TextViewExtensionsKt.setArticleNumber(this.numberText, number);
            TextViewExtensionsKt.setArticle(this.articleText, article);
            VisibilityAdapters.setVisible(this.moneyBackText, hasMoneyBackMessage);
            TextViewBindingAdapter.setText(this.noiseLevelText, noiseLevelLabel);
            this.noiseLevelText.setVisibility(tyreClassVisibility);
            this.noiseImage.setVisibility(tyreClassVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewExtensionsKt.setPriceInfo(this.priceInfoText, priceInfo);
            ProductViewBinder.bindReviewsCount(this.reviewsCountText, countComments);
            this.sellerText.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedView(this.sellerText, sellerLabel, Boolean.FALSE);
            TextViewExtensionsKt.setBonusBackground(this.bonusBackground, bonus, originalBonus);
        }
        // The basket button depends only on basketButtonState, so a button-only change skips every
        // product binding above.
        if ((dirtyFlags & 12) != 0) {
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
        // Bit 8 alone lies inside both masks 10 and 12, so both the product bindings and the
        // button binding run.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public ShortProductItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indices must match the layout's view order. A mismatch fails on the cast or wires
        // the wrong view to a field.
        super(bindingComponent, view, 0, (HazardView) bindings[22], (BasketButton) bindings[32], (CheckableImage) bindings[31], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[15], (ImageView) bindings[14], (LinearLayout) bindings[34], (OneyBlockView) bindings[28], (MaterialRatingBar) bindings[8], (DiscountAndRRPBlockView) bindings[24], (Guideline) bindings[35], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[29], (CompatTextView) bindings[20], (AppCompatTextView) bindings[33], (CompatTextView) bindings[21], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (CompatTextView) bindings[18], (AppCompatTextView) bindings[17], (ImageView) bindings[16], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[23], (View) bindings[27]);
        // -1 marks every bit dirty until invalidateAll() below replaces it with 8.
        this.mDirtyFlags = -1;
        this.hazardView.setTag(null);
        this.basketButton.setTag(null);
        this.wishlistImage.setTag(null);
        this.brandImage.setTag(null);
        this.roundPhotoImage.setTag(null);
        this.productImage.setTag(null);
        this.rollingResistanceClassImage.setTag(null);
        this.rollingResistanceImage.setTag(null);
        this.seasonImage.setTag(null);
        this.wetGripClassImage.setTag(null);
        this.wetGripImage.setTag(null);
        this.pdfLinksContainer.setTag(null);
        this.oneyBlockView.setTag(null);
        this.ratingBar.setTag(null);
        this.rrpBlockView.setTag(null);
        this.rootLayout.setTag(null);
        this.fullSizeText.setTag(null);
        this.eanText.setTag(null);
        this.mpnText.setTag(null);
        this.vatAnnotationText.setTag(null);
        this.oenText.setTag(null);
        this.bonusText.setTag(null);
        this.deliveryDateText.setTag(null);
        this.additionalInfoText.setTag(null);
        this.shippingText.setTag(null);
        this.numberText.setTag(null);
        this.articleText.setTag(null);
        this.moneyBackText.setTag(null);
        this.noiseLevelText.setTag(null);
        this.noiseImage.setTag(null);
        this.priceText.setTag(null);
        this.priceInfoText.setTag(null);
        this.reviewsCountText.setTag(null);
        this.sellerText.setTag(null);
        this.bonusBackground.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
