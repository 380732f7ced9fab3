/*
 * Turns four bound models into view state for the product screen. Each typed setter, also reached
 * through setVariable(), stores its model, ORs one dirty bit under the lock and requests a rebind.
 * executeBindings() later takes and clears the flags, derives strings, visibilities and dimensions
 * from the product, and writes them to the views group by group, each group gated by its mask. Two
 * included bindings, observed as local fields 0 and 1, get the same lifecycle owner and are
 * invalidated together with this binding. They are also executed at the end of every pass. A value
 * set before executeBindings() takes its snapshot is applied in that same pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.image4.ImageLoadExtensionsKt;
import rrp.RrpInfo;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.resources6.DimenResources;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.resources7.ResourceIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.binding4.RootViewBinding;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.ui.view.ProductDescriptionBlockView;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.product.ui.view.stock.EmptyStockBlockView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.checkout.ui.view.DiscountAndRRPBlockView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binds the product, plus-plan promo, oil recommendation and price info to the product card
 * layout. In mDirtyFlags, bits 1 and 2 track the two included bindings and bits 4, 8, 16 and 32
 * the four variables. Bit 64 means a full rebind, and every apply mask in executeBindings() contains it.
 */
public class ProductDetailsBindingImpl extends ProductCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final RootViewBinding mboundView01;
    public final RootViewBinding mboundView1;
    public final CardView mboundView41;
    /**
     * Read and written only inside synchronized (this). executeBindings() clears it in the same lock where it
     * takes its snapshot.
     */
    public long mDirtyFlags;

    static {
        // The layout has 76 binding slots; mapBindings() fills an array of this size, and the
        // constructor reads views from it by index.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(76);
        sIncludes = includedLayouts;
        // Both included layouts sit inside the view at slot 40, and their bindings land in slots
        // 45 and 46, which the constructor passes to the superclass as the SwitchBinding and
        // PlusPlanPromoBinding.
        includedLayouts.setIncludes(40, new String[]{"view_price_follow", "view_plus_plan"}, new int[]{45, 46}, new int[]{LayoutIds.view_price_follow, LayoutIds.view_plus_plan});
        // These views are found only by id and mapped to slots 47..75. None of them receives a
        // bound value in executeBindings().
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.rvCarsList, 47);
        sparseIntArray.put(IdResources.lvModal, 48);
        sparseIntArray.put(IdResources.lvHeader, 49);
        sparseIntArray.put(ViewIds.llProductContent, 50);
        sparseIntArray.put(ViewIds.tlSearch, 51);
        sparseIntArray.put(ViewIds.rootProductLayout, 52);
        sparseIntArray.put(ViewIds.tvEddInfo, 53);
        sparseIntArray.put(IdResources.lvOney, 54);
        sparseIntArray.put(IdResources.tvVat, 55);
        sparseIntArray.put(ViewIds.llAdditionalLinks, 56);
        sparseIntArray.put(ViewIds.tvBulkySurcharge, 57);
        sparseIntArray.put(ViewIds.ivButtonShare, 58);
        sparseIntArray.put(ViewIds.ibWishlistToggle, 59);
        sparseIntArray.put(ViewIds.rvJaldaNia, 60);
        sparseIntArray.put(ViewIds.bonusDivider, 61);
        sparseIntArray.put(ViewIds.tvItemSuits, 62);
        sparseIntArray.put(IdResources.tvMoneyBackText, 63);
        sparseIntArray.put(ViewIds.paypalDivider, 64);
        sparseIntArray.put(ViewIds.flPayPalMessageHolder, 65);
        sparseIntArray.put(ViewIds.lvItemDetailsPreview, 66);
        sparseIntArray.put(ViewIds.lvItemDetails, 67);
        sparseIntArray.put(ViewIds.descriptionView, 68);
        sparseIntArray.put(ViewIds.rvProductCardBlock, 69);
        sparseIntArray.put(ViewIds.emptyStock, 70);
        sparseIntArray.put(IdResources.pvPreloader, 71);
        sparseIntArray.put(IdResources.ibCountMinus, 72);
        sparseIntArray.put(IdResources.tvItemCount, 73);
        sparseIntArray.put(IdResources.ibCountPlus, 74);
        sparseIntArray.put(ViewIds.tbAddToCart, 75);
    }

    public ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings() walks the inflated tree once and collects each tagged view, id-mapped view
        // and include into the 76-element array that the other constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 76, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is routed as a PlusPlanPromoBinding and field 1 as a SwitchBinding; any
        // other index reports no change, so nothing is marked dirty for it.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewPlusPlan((SwitchBinding) obj, i2);
        }
        return onChangeViewLanlaLor((PlusPlanPromoBinding) obj, i2);
    }

    public ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 passed to the superclass is the local-field count and matches the two indices
        // handled in onFieldChange(). The casts rely on each slot holding a view of the stated
        // type; a mismatched layout fails here with ClassCastException.
        super(bindingComponent, view, 2, (View) objArr[61], (LinearLayout) objArr[29], (ProductDescriptionBlockView) objArr[68], (EmptyStockBlockView) objArr[70], (FrameLayout) objArr[65], (HazardView) objArr[39], (AppCompatImageButton) objArr[72], (AppCompatImageButton) objArr[74], (CheckableImage) objArr[59], (ImageView) objArr[4], (AppCompatImageButton) objArr[58], (ImageView) objArr[6], (TwoStateButton) objArr[7], (ImageView) objArr[16], (ImageView) objArr[15], (ImageView) objArr[5], (ImageView) objArr[18], (ImageView) objArr[17], (LinearLayout) objArr[56], (LinearLayout) objArr[40], (LinearLayout) objArr[50], (LinearLayout) objArr[42], (ConstraintLayout) objArr[49], (ProductDetailsView) objArr[67], (ProductDetailsView) objArr[66], (LinearLayout) objArr[28], (BackDropModal) objArr[48], (CoordinatorLayout) objArr[1], (OneyBlockView) objArr[54], (CoordinatorLayout) objArr[0], (PlusPlanPromoBinding) objArr[46], (SwitchBinding) objArr[45], (LinearLayout) objArr[21], (View) objArr[64], (PreloaderView) objArr[71], (MaterialRatingBar) objArr[11], (LinearLayout) objArr[32], (ConstraintLayout) objArr[52], (DiscountAndRRPBlockView) objArr[23], (CarsListTop) objArr[47], (BaseRecyclerView) objArr[60], (BaseRecyclerView) objArr[69], (SafeNestedScrollView) objArr[2], (TwoStateButton) objArr[75], (ToolbarSearchLayout) objArr[51], (CompatTextView) objArr[30], (AppCompatTextView) objArr[31], (AppCompatTextView) objArr[57], (AppCompatTextView) objArr[53], (CompatTextView) objArr[36], (CompatTextView) objArr[35], (AppCompatTextView) objArr[38], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[73], (AppCompatTextView) objArr[9], (CompatTextView) objArr[62], (AppCompatTextView) objArr[22], (CompatTextView) objArr[63], (AppCompatTextView) objArr[20], (ImageView) objArr[19], (CompatTextView) objArr[34], (AppCompatTextView) objArr[27], (CompatTextView) objArr[24], (View) objArr[26], (AppCompatTextView) objArr[12], (CompatTextView) objArr[37], (CompatTextView) objArr[25], (CompatTextView) objArr[33], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[55]);
        // This all-bits value does not survive construction: the invalidateAll() call at the end
        // replaces it with 64.
        this.mDirtyFlags = -1L;
        // Each view that mapBindings() located through its layout tag gets that tag cleared here,
        // before setRootTag() puts this binding on the root.
        this.container.setTag(null);
        this.hazardView.setTag(null);
        this.imageMain.setTag(null);
        this.imageSecond.setTag(null);
        this.toggleButton.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.layoutPlus.setTag(null);
        this.layoutStock.setTag(null);
        this.layoutDetails.setTag(null);
        this.coordinatorTop.setTag(null);
        this.coordinatorBottom.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so they share
        // its rebind scheduling.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        this.layoutFooter.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        Object obj = objArr[43];
        // Slots 43 and 44 may be empty in a given layout; then the field stays null, and any code
        // that reads mboundView01 or mboundView1 has to allow for that.
        this.mboundView01 = obj != null ? RootViewBinding.bind((View) obj) : null;
        Object obj2 = objArr[44];
        this.mboundView1 = obj2 != null ? RootViewBinding.bind((View) obj2) : null;
        CardView cardView = (CardView) objArr[41];
        this.mboundView41 = cardView;
        cardView.setTag(null);
        this.ratingBar.setTag(null);
        this.layoutRating.setTag(null);
        this.discountBlock.setTag(null);
        this.scrollView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textPrice.setTag(null);
        this.textOldPrice.setTag(null);
        this.textStatus.setTag(null);
        this.textDelivery.setTag(null);
        this.textRating.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.imageBadge.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.separator.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textMpn.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings() pass fills every view, including the block that
        // runs only on a full rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps the included layouts' lifecycle-aware observation in
        // step with this one.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids are compared in a fixed order and each match casts the argument to that setter's
        // type, so a wrong object type for a known id throws ClassCastException. An unknown id
        // returns false and changes nothing.
        if (BindingVariables.p == i) {
            setProduct((ProductUI) obj);
            return true;
        }
        if (BindingVariables.m == i) {
            setPlusPromo((PlusPlanPromoUi) obj);
            return true;
        }
        if (BindingVariables.l == i) {
            setOilRecommendation((OilVolumeRecommendationUi) obj);
            return true;
        }
        if (BindingVariables.s != i) {
            return false;
        }
        setPriceInfo((RrpInfo) obj);
        return true;
    }

    @Override
    public void setOilRecommendation(OilVolumeRecommendationUi oilVolumeRecommendationUi) {
        this.oilRecommendation = oilVolumeRecommendationUi;
        // This lock pairs with the snapshot in executeBindings(), so a value set during a pass is flagged for
        // the next one. Bit 16 reruns only the oil block.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.l);
        super.requestRebind();
    }

    @Override
    public void setPlusPromo(PlusPlanPromoUi plusPlanPromoUi) {
        this.plusPromo = plusPlanPromoUi;
        // Bit 8 is part of only the 0x48 mask, which reruns the plus-promo visibility and hands
        // the promo to headerBinding.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.m);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductUI productUI) {
        // The product is the widest input: bit 4 is part of the 0x44 mask, which recomputes and
        // reapplies nearly every view in the card.
        this.product = productUI;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.p);
        super.requestRebind();
    }

    @Override
    public void setPriceInfo(RrpInfo rrpInfo) {
        this.priceInfo = rrpInfo;
        // Bit 32 is part of only the 0x60 mask, so a new RrpInfo rebinds the discount block and
        // nothing else.
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.s);
        super.requestRebind();
    }

    public final boolean onChangeViewLanlaLor(PlusPlanPromoBinding plusPlanPromoBinding, int i) {
        // Only a change reported with the id BindingVariables.a counts; any other property id
        // returns false and sets no bit.
        if (i != BindingVariables.a) {
            return false;
        }
        synchronized (this) {
            // Bits 1 and 2 are in none of the masks tested in executeBindings(), but they keep
            // mDirtyFlags non-zero, so hasPendingBindings() reports true until the next pass
            // clears them.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewPlusPlan(SwitchBinding switchBinding, int i) {
        if (i != BindingVariables.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setter that runs during the rest of the
            // pass sets its bit for the following pass and is never lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The models are read once, after the snapshot, so the whole pass works from one
        // consistent set even if a setter replaces a field meanwhile.
        ProductUI product = this.product;
        PlusPlanPromoUi plusPromo = this.plusPromo;
        OilVolumeRecommendationUi oilRecommendation = this.oilRecommendation;
        RrpInfo rrpInfo = this.priceInfo;
        // 0x44 is bit 4 (product changed) plus bit 64 (full rebind), so the product values are
        // derived in either case.
        long productDirty = dirtyFlags & 0x44L;
        boolean tyre;
        String mpnText;
        int tyreInfoVisibility;
        String priceText;
        String imageUrl;
        String rolResist;
        String possibleQty;
        AnnotatedStringUI priceInfo;
        int safeOrderVisibility;
        String eanText;
        float premiumDeliveryPadding;
        String fullSize;
        int productVisibility;
        String deliveryDate;
        String brandImageUrl;
        PriceUI bonus;
        int countComments;
        int originalBonusVisibility;
        float originalBonusMargin;
        String seasonAlias;
        int bonusVisibility;
        String wetGrip;
        int stars;
        int roundPhotoVisibility;
        String safeOrderText;
        String noiseLevelText;
        int freeDeliveryVisibility;
        // When this group is not dirty, the else branch only gives the locals placeholder values.
        // The apply block below is gated by the same 0x44 test and none of the bits ORed into
        // dirtyFlags later overlap it, so those placeholders never reach a view.
        if (productDirty != 0L) {
            String premiumDelivery;
            ProductReviewUI review;
            PriceUI price;
            String noiseLevel;
            boolean safeOrder;
            boolean freeDeliveryEnabled;
            PriceUI originalBonus;
            String ean;
            String mpn;
            boolean hasRoundPhoto;
            // A null product yields null strings, false flags and null sub-objects, which the code
            // below turns into hidden views and empty or null text.
            if (product != null) {
                premiumDelivery = product.getPremiumDelivery();
                wetGrip = product.getWetGrip();
                review = product.getReview();
                price = product.getPrice();
                deliveryDate = product.getDeliveryDate();
                seasonAlias = product.getSeasonAlias();
                brandImageUrl = product.getBrandImageUrl();
                noiseLevel = product.getNoiseLevel();
                tyre = product.isTyre();
                imageUrl = product.getImageUrl();
                rolResist = product.getRolResist();
                bonus = product.getBonus();
                fullSize = product.getFullSize();
                safeOrder = product.getSafeOrder();
                possibleQty = product.getPossibleQty();
                freeDeliveryEnabled = product.getFreeDeliveryEnabled();
                priceInfo = product.getPriceInfo();
                mpn = product.getMpn();
                hasRoundPhoto = product.getHasRoundPhoto();
                originalBonus = product.getOriginalBonus();
                ean = product.getEan();
            } else {
                mpn = null;
                hasRoundPhoto = false;
                ean = null;
                premiumDelivery = null;
                wetGrip = null;
                review = null;
                price = null;
                deliveryDate = null;
                seasonAlias = null;
                brandImageUrl = null;
                noiseLevel = null;
                tyre = false;
                imageUrl = null;
                rolResist = null;
                bonus = null;
                fullSize = null;
                safeOrder = false;
                possibleQty = null;
                freeDeliveryEnabled = false;
                priceInfo = null;
                originalBonus = null;
            }
            if (productDirty != 0L) {
                // 0x100000 is part of only the tyre constant, so the rolling-resistance check
                // below runs only for tyres. For a non-tyre the label visibility is forced to 8
                // anyway.
                dirtyFlags |= tyre ? 1052672L : 526336L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= safeOrder ? 268697600L : 134348800L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= freeDeliveryEnabled ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasRoundPhoto ? 65536L : 32768L;
            }
            // hasProduct drives productVisibility, which hides the card and the scroll view when
            // no product is bound.
            boolean hasProduct = product != null;
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasProduct ? 4194304L : 2097152L;
            }
            boolean hasPremiumDelivery = premiumDelivery != null;
            // String.format prints a null argument as "null", so a missing noise level shows "null
            // db". A value of "72" gives "72 db". The text is visible only together with the other
            // tyre labels.
            noiseLevelText = String.format("%s db", noiseLevel);
            // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
            tyreInfoVisibility = tyre ? 0 : 8;
            boolean bonusMissing = bonus == null;
            // The safe-order line joins two localized strings with a single space. Without safe
            // order the text is empty and textNine is also set to GONE.
            if (safeOrder) {
                Object[] formatArgs = new Object[2];
                formatArgs[0] = this.textNine.getResources().getString(ResourceIds.security_delivery_sp);
                formatArgs[1] = String.format(this.textNine.getResources().getString(ResourceIds.x_days), Integer.valueOf(200));
                safeOrderText = String.format("%s %s", formatArgs);
            } else {
                safeOrderText = "";
            }
            safeOrderVisibility = safeOrder ? 0 : 8;
            freeDeliveryVisibility = freeDeliveryEnabled ? 0 : 8;
            // String concatenation turns a null MPN into "MPN: null". The line is visible only for
            // tyres, through tyreInfoVisibility.
            mpnText = "MPN: " + mpn;
            roundPhotoVisibility = hasRoundPhoto ? 0 : 8;
            boolean hasOriginalBonus = originalBonus != null;
            boolean originalBonusMissing = originalBonus == null;
            // The EAN label comes from resources and is prefixed to the raw value in the same way,
            // so a null EAN also reads "null" after the colon.
            eanText = this.textEleven.getResources().getString(ResourceIds.ean) + ": " + ean;
            productVisibility = hasProduct ? 0 : 8;
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasPremiumDelivery ? 256L : 128L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= bonusMissing ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasOriginalBonus ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= originalBonusMissing ? 17179869184L : 8589934592L;
            }
            // A missing review counts as 0 comments and 0 stars rather than hiding the rating
            // views.
            if (review != null) {
                countComments = review.getCountComments();
                stars = review.getStars();
            } else {
                countComments = 0;
                stars = 0;
            }
            // The price text is whatever PriceUI.toString() returns; a null price sets null text
            // on textSix.
            priceText = price != null ? price.toString() : null;
            // getDimension() returns pixels for the current display. A premium-delivery label
            // leaves textTen with the size_0 bottom padding, and without one it gets size_4.
            if (hasPremiumDelivery) {
                premiumDeliveryPadding = this.textTen.getResources().getDimension(DimenResources.size_0);
            } else {
                premiumDeliveryPadding = this.textTen.getResources().getDimension(DimenResources.size_4);
            }
            // The container is shown only when a bonus exists, because bonusMissing maps to 8.
            bonusVisibility = bonusMissing ? 8 : 0;
            // When an original bonus exists the title's top margin is size_0, otherwise size_8.
            // The same flag, inverted, decides whether textSubtitle is shown.
            if (hasOriginalBonus) {
                originalBonusMargin = this.textTitle.getResources().getDimension(DimenResources.size_0);
            } else {
                originalBonusMargin = this.textTitle.getResources().getDimension(DimenResources.size_8);
            }
            originalBonusVisibility = originalBonusMissing ? 8 : 0;
        } else {
            originalBonusMargin = 0.0F;
            premiumDeliveryPadding = 0.0F;
            seasonAlias = null;
            bonus = null;
            freeDeliveryVisibility = 0;
            productVisibility = 0;
            noiseLevelText = null;
            bonusVisibility = 0;
            stars = 0;
            roundPhotoVisibility = 0;
            wetGrip = null;
            deliveryDate = null;
            originalBonusVisibility = 0;
            rolResist = null;
            tyreInfoVisibility = 0;
            brandImageUrl = null;
            tyre = false;
            countComments = 0;
            mpnText = null;
            fullSize = null;
            eanText = null;
            imageUrl = null;
            safeOrderVisibility = 0;
            safeOrderText = null;
            priceInfo = null;
            priceText = null;
            possibleQty = null;
        }
        // 0x48 is bit 8 plus bit 64. A null promo hides the header root, and a non-null one shows
        // it.
        long plusPromoDirty = dirtyFlags & 0x48L;
        int plusPromoVisibility;
        if (plusPromoDirty != 0L) {
            boolean plusPromoMissing = plusPromo == null;
            if (plusPromoDirty != 0L) {
                dirtyFlags |= plusPromoMissing ? 16384L : 8192L;
            }
            plusPromoVisibility = plusPromoMissing ? 8 : 0;
        } else {
            plusPromoVisibility = 0;
        }
        // 0x50 is bit 16 plus bit 64. A null oil recommendation hides textFour.
        long oilDirty = dirtyFlags & 0x50L;
        int oilVisibility;
        if (oilDirty != 0L) {
            boolean oilMissing = oilRecommendation == null;
            if (oilDirty != 0L) {
                dirtyFlags |= oilMissing ? 1073741824L : 536870912L;
            }
            oilVisibility = oilMissing ? 8 : 0;
        } else {
            oilVisibility = 0;
        }
        // This bit is set only on the tyre path above, so for non-tyres rolResistVisibility keeps
        // its default of 0.
        long rolResistDirty = dirtyFlags & 0x100000L;
        int rolResistVisibility;
        if (rolResistDirty != 0L) {
            boolean empty;
            // A null rating counts as not empty and leaves the labels visible. Only an empty
            // string hides them: "" gives 8, while "B" or null give 0.
            if (rolResist != null) {
                empty = rolResist.isEmpty();
            } else {
                empty = false;
            }
            if (rolResistDirty != 0L) {
                dirtyFlags |= empty ? 67108864L : 33554432L;
            }
            if (empty) {
                rolResistVisibility = 8;
            } else {
                rolResistVisibility = 0;
            }
        } else {
            rolResistVisibility = 0;
        }
        // Worked cases: a non-tyre gets 8; a tyre with an empty rolling-resistance value gets 8; a
        // tyre with "B" gets 0. The icons, textThree and imageBadge all share this value.
        long tyreLabelDirty = dirtyFlags & 0x44L;
        int tyreLabelVisibility;
        if (tyreLabelDirty != 0L) {
            tyreLabelVisibility = tyre ? rolResistVisibility : 8;
        } else {
            tyreLabelVisibility = 0;
        }
        // The whole product group is written in this one block. It runs on a product change or a
        // full rebind and always rewrites every view in the group, including the images.
        if (tyreLabelDirty != 0L) {
            this.container.setVisibility(bonusVisibility);
            // Both images load from URLs that may be null when the product or its field is
            // missing; the other arguments are left empty and 0.
            ImageLoadExtensionsKt.displayImage(this.imageMain, brandImageUrl, null, null, null, 0);
            ImageLoadExtensionsKt.displayImage(this.imageSecond, imageUrl, null, null, null, 0);
            this.toggleButton.setVisibility(roundPhotoVisibility);
            this.iconOne.setVisibility(tyreLabelVisibility);
            // iconOne, iconThree and iconFour get their content from rolResist, seasonAlias and
            // wetGrip. iconThree follows tyreInfoVisibility instead of the rolling-resistance
            // rule.
            ProductViewBinder.setTyreLabel(this.iconOne, rolResist);
            this.iconTwo.setVisibility(tyreLabelVisibility);
            this.iconThree.setVisibility(tyreInfoVisibility);
            ProductViewBinder.setTyreLabel(this.iconThree, seasonAlias);
            this.iconFour.setVisibility(tyreLabelVisibility);
            ProductViewBinder.setTyreLabel(this.iconFour, wetGrip);
            this.iconFive.setVisibility(tyreLabelVisibility);
            // These helpers take the whole product, which is null when no product is set, so they
            // receive null on a full rebind before a product arrives.
            ProductViewBinder.bindDetails(this.layoutDetails, product);
            ProductViewBinder.bindFooter(this.layoutFooter, product);
            this.mboundView41.setVisibility(productVisibility);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stars);
            this.scrollView.setVisibility(productVisibility);
            // The margin chosen above depends on the original bonus. textSubtitle shows the
            // regular bonus but is visible only when the original bonus exists.
            TextViewExtensionsKt.setMarginTop(this.textTitle, originalBonusMargin);
            this.textSubtitle.setVisibility(originalBonusVisibility);
            SellerInfoViews.setBonus(this.textSubtitle, bonus);
            // textPrice receives the delivery date and textOldPrice follows the free-delivery
            // flag; the view names do not describe what is bound to them.
            ProductViewBinder.setDeliveryDate(this.textPrice, deliveryDate);
            this.textOldPrice.setVisibility(freeDeliveryVisibility);
            ProductViewBinder.bindStatus(this.textStatus, product, false);
            ProductViewBinder.bindDelivery(this.textDelivery, product);
            ProductViewBinder.bindRating(this.textRating, product, false);
            ProductViewBinder.bindSummary(this.textOne, product);
            TextViewBindingAdapter.setText(this.textThree, noiseLevelText);
            this.textThree.setVisibility(tyreLabelVisibility);
            this.imageBadge.setVisibility(tyreLabelVisibility);
            ProductViewBinder.setPossibleQty(this.textFive, possibleQty);
            TextViewBindingAdapter.setText(this.textSix, priceText);
            SellerInfoViews.setAnnotatedText((AppCompatTextView) this.separator, priceInfo);
            ProductViewBinder.setCommentsCount(this.textSeven, countComments);
            TextViewBindingAdapter.setText(this.textNine, safeOrderText);
            this.textNine.setVisibility(safeOrderVisibility);
            // The padding is set before bindPremiumDelivery() so both apply to textTen in one
            // pass; the padding value follows whether a premium-delivery string exists.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textTen, premiumDeliveryPadding);
            ProductViewBinder.bindPremiumDelivery(this.textTen, product);
            TextViewBindingAdapter.setText(this.textEleven, eanText);
            this.textEleven.setVisibility(tyreInfoVisibility);
            TextViewBindingAdapter.setText(this.textTwelve, fullSize);
            this.textTwelve.setVisibility(tyreInfoVisibility);
            TextViewBindingAdapter.setText(this.textMpn, mpnText);
            this.textMpn.setVisibility(tyreInfoVisibility);
        }
        // Only invalidateAll() sets bit 64, so the insets and the returns text are applied once per full
        // rebind, not on each product change.
        if ((dirtyFlags & 0x40L) != 0L) {
            WindowInsetsKt.applyInsets(this.container, true, false, true, false);
            WindowInsetsKt.applyInsets(this.hazardView, true, false, true, false);
            WindowInsetsKt.applyInsets(this.layoutStock, true, false, true, false);
            WindowInsetsKt.applyInsets(this.coordinatorTop, true, false, true, false);
            WindowInsetsKt.applyInsets(this.layoutRating, true, false, true, false);
            CompatTextView textEight = this.textEight;
            TextViewBindingAdapter.setText(textEight,
                    String.format(textEight.getResources().getString(ResourceIds.x_days_returns_policy), Integer.valueOf(30)));
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // Visibility is applied to the included root, and the promo model is passed into the
            // included binding, which renders it in its own pass.
            this.headerBinding.getRoot().setVisibility(plusPromoVisibility);
            this.headerBinding.setPlusPlanPromo(plusPromo);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The discount block receives the RrpInfo unchanged, null included.
            VisibilityAdapters.bindRrpInfo(this.discountBlock, rrpInfo);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.textFour.setVisibility(oilVisibility);
            ProductViewBinder.setOilRecommendation(this.textFour, oilRecommendation);
        }
        // The included bindings run last, so headerBinding renders the promo set a few lines above
        // in this same pass rather than one frame later.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; if they are clear, the answer
        // falls through to either included binding still having work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any earlier bits, which is harmless because 64 is
            // part of every apply mask.
            this.mDirtyFlags = 64L;
        }
        // Both included bindings are invalidated as well, so the children are fully rebound on the
        // same pass.
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }
}
