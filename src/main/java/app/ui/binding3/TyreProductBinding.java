/*
 * Binds one ProductInfo onto a product row of 34 mapped views and adds tyre details when the
 * article is a tyre. setPromo stores the value, sets flag 1 and requests a rebind, while
 * invalidateAll sets flag 2. executeBindings copies and zeroes the flags under the lock, then
 * reads the promo with its review, article and TyreInfo to derive visibilities. A second step,
 * gated on the 0x800 bit that only a tyre sets, hides the roll-resistance, noise and related tyre
 * views when the roll-resistance value is an empty string. All views are then written in one pass.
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

import article.Article;
import hazard.Hazard;
import app.image4.ImageLoadExtensionsKt;
import additionalinfo.AdditionalInfo;
import app.product.model.Seller2;
import ps0.ReviewUiModel2;
import ps0.TyreInfo;
import rrp.RrpInfo;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.product3.ProductInfo;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

import java.util.List;

public class TyreProductBinding extends RowProductPromoBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 30 to 33 go to the guideline, the money-back text, the additional text and the basket
     * button, views with ids but no expressions. With slots 0 to 29 that makes the 34 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones until the constructor's invalidateAll sets 2. After that, flag 1 marks a
     * new promo and flag 2 a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdResources.startBodyGuideline, 30);
        sViewsWithIds.put(IdResources.tvMoneyBackText, 31);
        sViewsWithIds.put(IdResources.tvAdditionalCH, 32);
        sViewsWithIds.put(ViewIds.ibAddToCart, 33);
    }

    public TyreProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, sViewsWithIds));
    }

    public TyreProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which view type each slot must hold, and the argument order must match the
        // superclass constructor's parameters, or a cast throws ClassCastException.
        super(bindingComponent, root, 0, (HazardView) bindings[19], (BasketButton) bindings[33], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[27], (ImageView) bindings[13], (ImageView) bindings[12], (LinearLayout) bindings[29], (OneyBlockView) bindings[25], (MaterialRatingBar) bindings[6], (DiscountAndRRPBlockViewV2) bindings[21], (Guideline) bindings[30], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[26], (CompatTextView) bindings[17], (AppCompatTextView) bindings[28], (CompatTextView) bindings[18], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (CompatTextView) bindings[31], (AppCompatTextView) bindings[15], (ImageView) bindings[14], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[20], (View) bindings[24]);
        // Clears the tags of the bound views. setRootTag then records this binding on the root,
        // and invalidateAll queues the first full bind.
        hazardView.setTag(null);
        ivBrandImage.setTag(null);
        ivDegree.setTag(null);
        ivProductImage.setTag(null);
        imageView63.setTag(null);
        imageView71.setTag(null);
        imageView72.setTag(null);
        imageView73.setTag(null);
        imageView74.setTag(null);
        linearLayout6.setTag(null);
        oneyBlock.setTag(null);
        rbRating.setTag(null);
        rrpBlock.setTag(null);
        tableLayout.setTag(null);
        textView.setTag(null);
        textView11.setTag(null);
        textView12.setTag(null);
        textView14.setTag(null);
        textView16.setTag(null);
        textView2.setTag(null);
        textView61.setTag(null);
        textView62.setTag(null);
        tvItemGeneric.setTag(null);
        textView72.setTag(null);
        imageView.setTag(null);
        textView10.setTag(null);
        textView9.setTag(null);
        tvRateCount.setTag(null);
        textView83.setTag(null);
        view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        // The item variable id is routed to setPromo, so the value must be a ProductInfo or the
        // cast throws. Other ids return false.
        if (BindingVariables.item == variableId) {
            setPromo((ProductInfo) val);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPromo(ProductInfo Promo) {
        // Flag 1, set under the lock after the field is written, makes the next executeBindings
        // read this promo from mPromo.
        this.mPromo = Promo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a setPromo that comes after this
            // point keeps its flag for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductInfo promo = this.mPromo;
        long dirtyBits = dirtyFlags & 3L;
        // Unlike the other locals, this starts as null, because the roll-resistance check below
        // reads it outside the dirty branch and Java's definite-assignment rule needs a value
        // there.
        String rollResist = null;
        List pdfUrls;
        int stars;
        AnnotatedView sellerLabel;
        int countComments;
        String oneyBlock;
        String productImgUrl;
        String eanPrefix;
        Hazard hazard;
        we1.ProductInfo shipping;
        int sellerVisibility;
        String seasonAlias;
        String noiseLevelText;
        AdditionalInfo additionalInfo;
        int roundPhotoVisibility;
        String priceText;
        String fullSize;
        String wetGrip;
        String mpnPrefix;
        String deliveryDate;
        String brandImgUrl;
        RrpInfo rrp;
        int tyreVisibility;
        boolean isTyreProduct;
        String priceInfo;
        String number;
        Article article;
        String originalBonus;
        String bonus;
        if (dirtyBits != 0L) {
            ReviewUiModel2 review;
            boolean hasRoundPhoto;
            TyreInfo tyreInfo;
            String price;
            Seller2 seller;
            // With a null promo, every value is null or false, so isTyreProduct is false and both
            // tyreVisibility and tyreDetailsVisibility end up GONE.
            if (promo != null) {
                additionalInfo = promo.getAdditionalInfo();
                pdfUrls = promo.getPdfUrls();
                review = promo.getReview();
                deliveryDate = promo.getDeliveryDate();
                priceInfo = promo.getPriceInfo();
                number = promo.getNumber();
                originalBonus = promo.getOriginalBonus();
                bonus = promo.getBonus();
                oneyBlock = promo.getOneyBlock();
                brandImgUrl = promo.getBrandImgUrl();
                hasRoundPhoto = promo.getHasRoundPhoto();
                hazard = promo.getHazard();
                article = promo.getArticle();
                tyreInfo = promo.getTyreInfo();
                price = promo.getPrice();
                rrp = promo.getRrp();
                shipping = promo.getShipping();
                seller = promo.getSeller();
                productImgUrl = promo.getProductImgUrl();
            } else {
                productImgUrl = null;
                additionalInfo = null;
                pdfUrls = null;
                review = null;
                deliveryDate = null;
                priceInfo = null;
                number = null;
                originalBonus = null;
                bonus = null;
                oneyBlock = null;
                brandImgUrl = null;
                hazard = null;
                article = null;
                tyreInfo = null;
                price = null;
                rrp = null;
                shipping = null;
                seller = null;
                hasRoundPhoto = false;
            }
            if (dirtyBits != 0L) {
                dirtyFlags |= hasRoundPhoto ? 32L : 16L;
            }
            // Without a review, both stars and countComments are 0, so the rating bar and
            // tvRateCount receive 0.
            if (review != null) {
                stars = review.getStars();
                countComments = review.getCountComments();
            } else {
                stars = 0;
                countComments = 0;
            }
            roundPhotoVisibility = hasRoundPhoto ? View.VISIBLE : View.GONE;
            boolean hasSeller = seller != null;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSeller ? 8L : 4L;
            }
            if (article != null) {
                isTyreProduct = article.isTyre();
            } else {
                isTyreProduct = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 2560 is 0x800 | 0x200 and 1280 is 0x400 | 0x100, so only a tyre sets the 0x800
                // bit that gates the roll-resistance check. Example: a tyre with flags 3 gives 3 |
                // 2560 = 2563, and 2563 & 0x800 is nonzero.
                dirtyFlags |= isTyreProduct ? 2560L : 1280L;
            }
            String noiseLevel;
            String mpn;
            String ean;
            // With no TyreInfo, all seven values are null, and a null rollResist later counts as
            // not empty.
            if (tyreInfo != null) {
                rollResist = tyreInfo.getRolResist();
                seasonAlias = tyreInfo.getSeasonAlias();
                fullSize = tyreInfo.getFullSize();
                mpn = tyreInfo.getMpn();
                ean = tyreInfo.getEan();
                wetGrip = tyreInfo.getWetGrip();
                noiseLevel = tyreInfo.getNoiseLevel();
            } else {
                mpn = null;
                ean = null;
                noiseLevel = null;
                rollResist = null;
                seasonAlias = null;
                fullSize = null;
                wetGrip = null;
            }
            // price is already a String, so toString yields the same text, or null when there is
            // no price.
            priceText = price != null ? price.toString() : null;
            sellerLabel = seller != null ? seller.getLabel() : null;
            sellerVisibility = hasSeller ? View.VISIBLE : View.GONE;
            tyreVisibility = isTyreProduct ? View.VISIBLE : View.GONE;
            // Java concatenation turns a null mpn or ean into the text null, giving "MPN: null".
            // textView11 and textView12, which show these, take their visibility from
            // isTyreProduct.
            mpnPrefix = "MPN: " + mpn;
            eanPrefix = "EAN: " + ean;
            // String.format likewise writes "null db" for a missing noise level; textView72 shows
            // it under tyreDetailsVisibility.
            noiseLevelText = String.format("%s db", noiseLevel);
        } else {
            // When not dirty, these values are never written to a view, because the view block
            // tests the same & 3 bits. They are assigned only because Java requires every local to
            // be set before the reads below.
            hazard = null;
            wetGrip = null;
            fullSize = null;
            rrp = null;
            seasonAlias = null;
            mpnPrefix = null;
            originalBonus = null;
            bonus = null;
            eanPrefix = null;
            pdfUrls = null;
            oneyBlock = null;
            sellerLabel = null;
            brandImgUrl = null;
            priceInfo = null;
            priceText = null;
            noiseLevelText = null;
            article = null;
            number = null;
            additionalInfo = null;
            deliveryDate = null;
            shipping = null;
            productImgUrl = null;
            stars = 0;
            roundPhotoVisibility = 0;
            tyreVisibility = 0;
            countComments = 0;
            isTyreProduct = false;
            sellerVisibility = 0;
        }
        // the rolling-resistance check only matters for tyres
        long rollResistBits = dirtyFlags & 0x800L;
        int rollResistVisibility;
        // Example: a tyre whose rollResist is "" gives empty true, so rollResistVisibility is
        // GONE, while a null or non-empty value gives VISIBLE. For a non-tyre this block is
        // skipped, and its 0 is never shown, because tyreDetailsVisibility is then GONE.
        if (rollResistBits != 0L) {
            boolean empty;
            if (rollResist != null) {
                empty = rollResist.isEmpty();
            } else {
                empty = false;
            }
            if (rollResistBits != 0L) {
                // Records 128 in the local flags for an empty value and 64 otherwise.
                dirtyFlags |= empty ? 128L : 64L;
            }
            if (empty) {
                rollResistVisibility = View.GONE;
            } else {
                rollResistVisibility = View.VISIBLE;
            }
        } else {
            rollResistVisibility = 0;
        }
        long bindingBits = dirtyFlags & 3L;
        int tyreDetailsVisibility;
        if (bindingBits != 0L) {
            // Combines both checks. A tyre with a null or non-empty rollResist shows the detail
            // views; a tyre with an empty one, or any non-tyre, hides them.
            tyreDetailsVisibility = isTyreProduct ? rollResistVisibility : View.GONE;
        } else {
            tyreDetailsVisibility = 0;
        }
        if (bindingBits != 0L) {
            TextViewExtensionsKt.setHazardData(hazardView, hazard);
            ImageLoadExtensionsKt.displayImage(ivBrandImage, brandImgUrl, null, null, null, 0);
            ivDegree.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(ivProductImage, productImgUrl, null, null, null, 0);
            // imageView63, imageView71, imageView73, imageView74, textView72 and imageView share this
            // visibility. imageView72 and the size, EAN and MPN texts follow isTyreProduct alone.
            imageView63.setVisibility(tyreDetailsVisibility);
            // bindTyreIcon is called with rollResist whether or not the view was just made
            // visible.
            ProductViewBinder.bindTyreIcon(imageView63, rollResist);
            imageView71.setVisibility(tyreDetailsVisibility);
            // A tyre with an empty rollResist still shows this season icon while the
            // roll-resistance, wet-grip and noise views are hidden.
            imageView72.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(imageView72, seasonAlias);
            imageView73.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindTyreIcon(imageView73, wetGrip);
            imageView74.setVisibility(tyreDetailsVisibility);
            // pdfUrls is null when the promo is missing, and showPdfLinks receives it as is.
            SellerInfoViews.showPdfLinks(linearLayout6, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(rbRating, stars);
            TextViewExtensionsKt.setDiscountBlock(rrpBlock, rrp);
            TextViewBindingAdapter.setText(textView, fullSize);
            textView.setVisibility(VisibilityAdapters.toVisibility(isTyreProduct));
            TextViewBindingAdapter.setText(textView11, eanPrefix);
            textView11.setVisibility(VisibilityAdapters.toVisibility(isTyreProduct));
            TextViewBindingAdapter.setText(textView12, mpnPrefix);
            textView12.setVisibility(VisibilityAdapters.toVisibility(isTyreProduct));
            TextViewExtensionsKt.setPlusBonusText(textView14, bonus, originalBonus);
            ProductViewBinder.bindEstimatedDelivery(textView16, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(textView2, additionalInfo);
            TextViewExtensionsKt.setStockAvailability(textView61, shipping);
            TextViewExtensionsKt.setArticleNumber(textView62, number);
            TextViewExtensionsKt.setProductTitle(tvItemGeneric, article);
            TextViewBindingAdapter.setText(textView72, noiseLevelText);
            textView72.setVisibility(tyreDetailsVisibility);
            imageView.setVisibility(tyreDetailsVisibility);
            TextViewBindingAdapter.setText(textView10, priceText);
            TextViewExtensionsKt.setTextOrGone(textView9, priceInfo);
            ProductViewBinder.setReviewsCount(tvRateCount, countComments);
            // textView83's visibility and label both come from the seller: with no seller it is
            // GONE and receives a null label.
            textView83.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(textView83, sellerLabel, false);
            // bonus and originalBonus drive both this background and textView14, so the two
            // always change together.
            TextViewExtensionsKt.setGradientBackground(view, bonus, originalBonus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setPromo or invalidateAll
            // until the next one.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping a pending flag 1. The & 3 mask treats both
            // alike, so the next pass still reads mPromo and writes every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
