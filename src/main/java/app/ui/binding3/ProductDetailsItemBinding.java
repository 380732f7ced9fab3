/*
 * Fills a product row from one ProductInfo, the promo variable: images, title, rating and review
 * count, price and bonus texts, seller label, PDF links, hazard data and a tyre block. Nothing
 * inside the promo is observed, so setPromo and invalidateAll are the only triggers.
 * executeBindings reads every promo field once, derives visibilities and label strings, and writes
 * all views in one pass. While deriving, it ORs extra bits into its local copy of the flags to
 * record which branch each condition took. Only bit 2048 is read back, to decide whether the
 * rolling-resistance check runs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image4.ImageLoadExtensionsKt;
import additionalinfo.AdditionalInfo;
import article.Article;
import hazard.Hazard;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import ps0.ReviewUiModel2;
import app.product.model.Seller2;
import ps0.TyreInfo;
import rrp.RrpInfo;
import app.product3.ProductInfo;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.shared.data.AnnotatedView;

import java.util.List;

public class ProductDetailsItemBinding extends RowProductPromoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        // Slots 30 to 33 hold a guideline, two texts and the add-to-cart button, reached only by
        // id and bound to no expression.
        sViewsWithIds.put(IdResources.startBodyGuideline, 30);
        sViewsWithIds.put(IdResources.tvMoneyBackText, 31);
        sViewsWithIds.put(IdResources.tvAdditionalCH, 32);
        sViewsWithIds.put(ViewIds.ibAddToCart, 33);
    }
    // bit 0: promo changed, bit 1: everything invalidated
    public long dirtyFlags = -1;
    public ProductDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 34 slots, indices 0 to 33, matching the highest slot used in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ProductDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (de.lanvivex.product.ui.view.HazardView) bindings[19]
            , (de.lanvivex.product.ui.view.BasketButton) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (de.lanvivex.ui.component.oney.OneyBlockView) bindings[25]
            , (de.lanvivex.ui.component.materialratingbar.MaterialRatingBar) bindings[6]
            , (de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[24]
            );
        this.hazardView.setTag(null);
        this.ivBrandImage.setTag(null);
        this.ivDegree.setTag(null);
        this.ivProductImage.setTag(null);
        this.imageView63.setTag(null);
        this.imageView71.setTag(null);
        this.imageView72.setTag(null);
        this.imageView73.setTag(null);
        this.imageView74.setTag(null);
        this.linearLayout6.setTag(null);
        this.oneyBlock.setTag(null);
        this.rbRating.setTag(null);
        this.rrpBlock.setTag(null);
        this.tableLayout.setTag(null);
        this.textView.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView16.setTag(null);
        this.textView2.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        this.tvItemGeneric.setTag(null);
        this.textView72.setTag(null);
        this.imageView.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        this.tvRateCount.setTag(null);
        this.textView83.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.promo == variableId) {
            setPromo((ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setPromo during binding schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductInfo promo = this.mPromo;
        // Bits 0 and 1 of the snapshot, a new promo or a full invalidation.
        long promoDirty = dirtyFlags & 3L;
        // Unlike the other derived values it is not assigned in the else branch below, so it needs
        // this initial null for the later reads.
        String rolResist = null;
        List pdfUrls;
        int stars;
        AnnotatedView sellerLabel;
        int countComments;
        String oneyBlock;
        String productImgUrl;
        String eanLabel;
        Hazard hazard;
        we1.ProductInfo shipping;
        int sellerVisibility;
        String seasonAlias;
        String noiseLevelLabel;
        AdditionalInfo additionalInfo;
        int roundPhotoVisibility;
        String priceText;
        String fullSize;
        String wetGrip;
        String mpnLabel;
        String deliveryDate;
        String brandImgUrl;
        RrpInfo rrp;
        int tyreVisibility;
        boolean tyre;
        String priceInfo;
        String number;
        Article article;
        String originalBonus;
        String bonus;
        if (promoDirty != 0L) {
            ReviewUiModel2 review;
            boolean hasRoundPhoto;
            TyreInfo tyreInfo;
            String price;
            Seller2 seller;
            // With a null promo every reference becomes null, counts 0 and flags false, so the row
            // is written with empty values rather than left showing an earlier product.
            if (promo != null) {
                // read promo.additionalInfo
                additionalInfo = promo.getAdditionalInfo();
                // read promo.pdfUrls
                pdfUrls = promo.getPdfUrls();
                // read promo.review
                review = promo.getReview();
                // read promo.deliveryDate
                deliveryDate = promo.getDeliveryDate();
                // read promo.priceInfo
                priceInfo = promo.getPriceInfo();
                // read promo.number
                number = promo.getNumber();
                // read promo.originalBonus
                originalBonus = promo.getOriginalBonus();
                // read promo.bonus
                bonus = promo.getBonus();
                // read promo.oneyBlock
                oneyBlock = promo.getOneyBlock();
                // read promo.brandImgUrl
                brandImgUrl = promo.getBrandImgUrl();
                // read promo.hasRoundPhoto
                hasRoundPhoto = promo.getHasRoundPhoto();
                // read promo.hazard
                hazard = promo.getHazard();
                // read promo.article
                article = promo.getArticle();
                // read promo.tyreInfo
                tyreInfo = promo.getTyreInfo();
                // read promo.price
                price = promo.getPrice();
                // read promo.rrp
                rrp = promo.getRrp();
                // read promo.shipping
                shipping = promo.getShipping();
                // read promo.seller
                seller = promo.getSeller();
                // read promo.productImgUrl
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
            if (promoDirty != 0L) {
                // Bits set here live only in the local copy: 32 for a round photo, 16 without.
                dirtyFlags |= hasRoundPhoto ? 32L : 16L;
            }
            if (review != null) {
                // read promo.review.stars
                stars = review.getStars();
                // read promo.review.countComments
                countComments = review.getCountComments();
            } else {
                stars = 0;
                countComments = 0;
            }
            // Example: hasRoundPhoto true gives VISIBLE for ivDegree; false, or a null promo,
            // gives GONE.
            roundPhotoVisibility = hasRoundPhoto ? View.VISIBLE : View.GONE;
            boolean hasSeller = seller != null;
            if ((dirtyFlags & 3L) != 0L) {
                // 8 records a seller, 4 none.
                dirtyFlags |= hasSeller ? 8L : 4L;
            }
            if (article != null) {
                // read promo.article.isTyre()
                tyre = article.isTyre();
            } else {
                tyre = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // A tyre sets bits 2048 and 512, any other article 1024 and 256; bit 2048 gates
                // the rolling-resistance check below.
                dirtyFlags |= tyre ? 2560L : 1280L;
            }
            String noiseLevel;
            String mpn;
            String ean;
            if (tyreInfo != null) {
                // read promo.tyreInfo.rolResist
                rolResist = tyreInfo.getRolResist();
                // read promo.tyreInfo.seasonAlias
                seasonAlias = tyreInfo.getSeasonAlias();
                // read promo.tyreInfo.fullSize
                fullSize = tyreInfo.getFullSize();
                // read promo.tyreInfo.mpn
                mpn = tyreInfo.getMpn();
                // read promo.tyreInfo.ean
                ean = tyreInfo.getEan();
                // read promo.tyreInfo.wetGrip
                wetGrip = tyreInfo.getWetGrip();
                // read promo.tyreInfo.noiseLevel
                noiseLevel = tyreInfo.getNoiseLevel();
            } else {
                mpn = null;
                ean = null;
                noiseLevel = null;
                rolResist = null;
                seasonAlias = null;
                fullSize = null;
                wetGrip = null;
            }
            // A null price gives null text.
            priceText = price != null ? price.toString() : null;
            sellerLabel = seller != null ? seller.getLabel() : null;
            sellerVisibility = hasSeller ? View.VISIBLE : View.GONE;
            tyreVisibility = tyre ? View.VISIBLE : View.GONE;
            // Concatenation writes a null mpn or ean as "MPN: null" or "EAN: null", and
            // String.format gives "null db" for a null noise level.
            mpnLabel = "MPN: " + mpn;
            eanLabel = "EAN: " + ean;
            noiseLevelLabel = String.format("%s db", noiseLevel);
        } else {
            // These defaults, including visibilities of 0, reach no view: the writes below need
            // bindDirty, which holds the same bits as promoDirty.
            hazard = null;
            wetGrip = null;
            fullSize = null;
            rrp = null;
            seasonAlias = null;
            mpnLabel = null;
            originalBonus = null;
            bonus = null;
            eanLabel = null;
            pdfUrls = null;
            oneyBlock = null;
            sellerLabel = null;
            brandImgUrl = null;
            priceInfo = null;
            priceText = null;
            noiseLevelLabel = null;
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
            tyre = false;
            sellerVisibility = 0;
        }
        // bit 11 is only set for tyres, so the rolling resistance is only checked then
        long rolResistDirty = dirtyFlags & 2048L;
        int rolResistVisibility;
        if (rolResistDirty != 0L) {
            boolean rolResistEmpty;
            if (rolResist != null) {
                // read promo.tyreInfo.rolResist.isEmpty()
                rolResistEmpty = rolResist.isEmpty();
            } else {
                // A null rolResist counts as not empty, so for a tyre without that value the
                // detail views stay visible.
                rolResistEmpty = false;
            }
            if (rolResistDirty != 0L) {
                dirtyFlags |= rolResistEmpty ? 128L : 64L;
            }
            // Example: a tyre whose rolResist is "" gets GONE here; "C" or null gets VISIBLE.
            rolResistVisibility = rolResistEmpty ? View.GONE : View.VISIBLE;
        } else {
            rolResistVisibility = 0;
        }
        long bindDirty = dirtyFlags & 3L;
        int tyreDetailsVisibility;
        if (bindDirty != 0L) {
            // Non-tyres always hide the tyre detail views; a tyre shows them unless rolResist is
            // an empty string, which hides imageView63, 71, 73, 74, textView72 and imageView while
            // imageView72 still follows tyreVisibility.
            tyreDetailsVisibility = tyre ? rolResistVisibility : View.GONE;
        } else {
            tyreDetailsVisibility = 0;
        }
        if (bindDirty != 0L) {
            // Every view is written whenever bit 0 or 1 is set; no view is skipped on a per-field
            // basis.
            TextViewExtensionsKt.setHazardData(this.hazardView, hazard);
            ImageLoadExtensionsKt.displayImage(this.ivBrandImage, brandImgUrl, null, null, null, 0);
            this.ivDegree.setVisibility(roundPhotoVisibility);
            ImageLoadExtensionsKt.displayImage(this.ivProductImage, productImgUrl, null, null, null, 0);
            this.imageView63.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindTyreIcon(this.imageView63, rolResist);
            this.imageView71.setVisibility(tyreDetailsVisibility);
            this.imageView72.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(this.imageView72, seasonAlias);
            this.imageView73.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindTyreIcon(this.imageView73, wetGrip);
            this.imageView74.setVisibility(tyreDetailsVisibility);
            SellerInfoViews.showPdfLinks(this.linearLayout6, pdfUrls);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlock);
            // stars is 0 when the promo has no review.
            RatingBarBindingAdapter.setRating(this.rbRating, stars);
            TextViewExtensionsKt.setDiscountBlock(this.rrpBlock, rrp);
            TextViewBindingAdapter.setText(this.textView, fullSize);
            this.textView.setVisibility(VisibilityAdapters.toVisibility(tyre));
            TextViewBindingAdapter.setText(this.textView11, eanLabel);
            this.textView11.setVisibility(VisibilityAdapters.toVisibility(tyre));
            TextViewBindingAdapter.setText(this.textView12, mpnLabel);
            this.textView12.setVisibility(VisibilityAdapters.toVisibility(tyre));
            // bonus and originalBonus feed both this text and the background of view at the end.
            TextViewExtensionsKt.setPlusBonusText(this.textView14, bonus, originalBonus);
            ProductViewBinder.bindEstimatedDelivery(this.textView16, deliveryDate);
            TextViewExtensionsKt.setAdditionalInfo(this.textView2, additionalInfo);
            TextViewExtensionsKt.setStockAvailability(this.textView61, shipping);
            TextViewExtensionsKt.setArticleNumber(this.textView62, number);
            TextViewExtensionsKt.setProductTitle(this.tvItemGeneric, article);
            TextViewBindingAdapter.setText(this.textView72, noiseLevelLabel);
            this.textView72.setVisibility(tyreDetailsVisibility);
            this.imageView.setVisibility(tyreDetailsVisibility);
            TextViewBindingAdapter.setText(this.textView10, priceText);
            TextViewExtensionsKt.setTextOrGone(this.textView9, priceInfo);
            ProductViewBinder.setReviewsCount(this.tvRateCount, countComments);
            // Shown only when the promo has a seller; the label itself may still be null.
            this.textView83.setVisibility(sellerVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.textView83, sellerLabel, Boolean.FALSE);
            TextViewExtensionsKt.setGradientBackground(this.view, bonus, originalBonus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment to bit 0x2 rather than OR, since the mask 3 in executeBindings treats
            // both bits alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setPromo(ProductInfo promo) {
        this.mPromo = promo;
        synchronized(this) {
            // Bit 0x1 feeds the same mask 3, so a new promo rewrites every view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.promo);
        super.requestRebind();
    }
}
