/*
 * Binds a product details screen to four variables and to one included plus-plan layout. The four
 * variables are a product, a plus-plan promo, an oil volume recommendation and a discount/RRP info
 * object. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and refreshes only the view groups whose mask
 * matches. The constructor maps the inflated tree into a 58-slot array, hands the slots to the
 * superclass and ends with invalidateAll, so the first pass binds everything. The setters,
 * invalidateAll, hasPendingBindings and executeBindings all share that bit layout.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.image4.ImageLoadExtensionsKt;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.resources6.DimenResources;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.resources7.ResourceIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.binding4.RootViewBinding;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.product.ui.view.ProductSoldByPreviewBlockView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.button.WishlistViewShape;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.ToolbarView;
import rrp.RrpInfo;

public class ProductDetailsBinding3 extends FragmentProductPreviewBinding  {

    /**
     * sIncludes says which slot hosts an included layout; sViewsWithIds gives slots 42 to 57 to
     * views that have an id but no binding expression, so mapBindings can place them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 58 is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The view in slot 2 hosts the view_plus_plan include, and that include's binding lands in
        // slot 41.
        sIncludes.setIncludes(
                2,
                new String[]{"view_plus_plan"},
                new int[]{41},
                new int[]{LayoutIds.view_plus_plan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 42);
        sViewsWithIds.put(IdResources.lvModelCategory, 43);
        sViewsWithIds.put(ViewIds.rootProductLayout, 44);
        sViewsWithIds.put(IdResources.lvOney, 45);
        sViewsWithIds.put(IdResources.tvVat, 46);
        sViewsWithIds.put(ViewIds.llAdditionalLinks, 47);
        sViewsWithIds.put(ViewIds.tvBulkySurcharge, 48);
        sViewsWithIds.put(ViewIds.ivButtonShare, 49);
        sViewsWithIds.put(ViewIds.bonusDivider, 50);
        sViewsWithIds.put(ViewIds.rootDescriptionLayout, 51);
        sViewsWithIds.put(ViewIds.tvItemSuits, 52);
        sViewsWithIds.put(IdResources.tvMoneyBackText, 53);
        sViewsWithIds.put(IdResources.hazardView, 54);
        sViewsWithIds.put(ViewIds.lvItemDetailsPreview, 55);
        sViewsWithIds.put(ViewIds.soldByPreviewBlock, 56);
        sViewsWithIds.put(IdResources.pvPreloader, 57);
    }

    public final CoordinatorLayout coordinatorRoot;
    public final LinearLayout contentLayout2;
    /**
     * Each of these three blocks is null when its slot in the bindings array is empty; otherwise
     * it wraps the view in that slot.
     */
    public final RootViewBinding includedBlockOne;
    public final RootViewBinding includedBlockTwo;
    public final RootViewBinding includedBlockThree;
    /**
     * Bits 0x2, 0x4, 0x8 and 0x10 mark the product, plus-plan promo, oil recommendation and view
     * model setters. Bit 0x1 marks a change reported by the included plus-plan binding, and 0x20 a
     * full invalidation. The field is only touched under the lock on this, and the constructor's
     * invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setPlusPlanPromo(PlusPlanPromoUi plusPlanPromo) {
        this.plusPlanPromo = plusPlanPromo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.plusPlanPromo);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductUI product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.product);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RrpInfo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Not an override, but setVariable routes the oil volume recommendation id here; bit 0x8
     * controls stockText.
     */
    public void setOilRecommendation(OilVolumeRecommendationUi oilRecommendation) {
        this.oilVolumeRecommendation = oilRecommendation;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }

    /**
     * mapBindings walks root and fills a 58-slot array using sIncludes and sViewsWithIds, then
     * hands that array to the array constructor.
     */
    public ProductDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    public ProductDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single case 0 in
        // onFieldChange. The casts fix which slot feeds which superclass view, so slot numbers
        // must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
                , (View) bindings[50]
                , (LinearLayout) bindings[28]
                , (HazardView) bindings[54]
                , (ImageView) bindings[3]
                , (AppCompatImageButton) bindings[49]
                , (ImageView) bindings[5]
                , (TwoStateButton) bindings[6]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[4]
                , (ImageView) bindings[17]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[47]
                , (ProductDetailsView) bindings[55]
                , (LinearLayout) bindings[27]
                , (CoordinatorLayout) bindings[43]
                , (OneyBlockView) bindings[45]
                , (PlusPlanPromoBinding) bindings[41]
                , (LinearLayout) bindings[20]
                , (PreloaderView) bindings[57]
                , (MaterialRatingBar) bindings[10]
                , (LinearLayout) bindings[51]
                , (ConstraintLayout) bindings[44]
                , (DiscountAndRRPBlockViewV2) bindings[22]
                , (SafeNestedScrollView) bindings[1]
                , (ProductSoldByPreviewBlockView) bindings[56]
                , (WishlistViewShape) bindings[37]
                , (ToolbarView) bindings[42]
                , (CompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[48]
                , (CompatTextView) bindings[34]
                , (CompatTextView) bindings[33]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (CompatTextView) bindings[52]
                , (AppCompatTextView) bindings[21]
                , (CompatTextView) bindings[53]
                , (AppCompatTextView) bindings[19]
                , (ImageView) bindings[18]
                , (CompatTextView) bindings[32]
                , (AppCompatTextView) bindings[26]
                , (CompatTextView) bindings[23]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[11]
                , (CompatTextView) bindings[35]
                , (CompatTextView) bindings[24]
                , (CompatTextView) bindings[31]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[46]
        );
        // Each bound view's tag is reset to null once mapBindings has located the view through it.
        this.containerLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.twoStateButton.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        this.seventhImage.setTag(null);
        this.shippingLayout.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.includedLayout);
        this.bodyLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[2];
        this.contentLayout2.setTag(null);
        // Slots 38 to 40 may be empty, in which case the block is null rather than bound, so
        // callers must check it before use.
        this.includedBlockOne = bindings[38] != null ? RootViewBinding.bind((View) bindings[38]) : null;
        this.includedBlockTwo = bindings[39] != null ? RootViewBinding.bind((View) bindings[39]) : null;
        this.includedBlockThree = bindings[40] != null ? RootViewBinding.bind((View) bindings[40]) : null;
        this.ratingBar.setTag(null);
        this.discountBlockView.setTag(null);
        this.scrollView.setTag(null);
        this.wishlistButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.deliveryText.setTag(null);
        this.availabilityText.setTag(null);
        this.warrantyText.setTag(null);
        this.reviewCountText.setTag(null);
        this.modelText.setTag(null);
        this.badgeImage.setTag(null);
        this.stockText.setTag(null);
        this.shippingText.setTag(null);
        this.taxText.setTag(null);
        this.deliveryDateText.setTag(null);
        this.returnText.setTag(null);
        this.oilVolumeText.setTag(null);
        this.capacityText.setTag(null);
        this.viscosityText.setTag(null);
        this.ratingValueText.setTag(null);
        this.codeText.setTag(null);
        this.noteText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included plus-plan binding; changes under any other id are not
        // observed and report false.
        switch (localFieldId) {
            case 0:
                return onChangePlusPlanPromo((PlusPlanPromoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlusPlanPromo(PlusPlanPromoBinding plusPlanPromo, int fieldId) {
        // Only the plusPlanPromoBinding property sets bit 0x1. No section of executeBindings tests
        // that bit, so locally it just keeps hasPendingBindings true until the next pass clears
        // it.
        if (fieldId == BindingVariables.plusPlanPromoBinding) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this binding does not declare return false. A value of the wrong type fails its cast
        // with ClassCastException, while null passes and is stored.
        boolean variableSet = true;
        if (BindingVariables.product == variableId) {
            setProduct((ProductUI) variable);
        } else if (BindingVariables.plusPlanPromo == variableId) {
            setPlusPlanPromo((PlusPlanPromoUi) variable);
        } else if (BindingVariables.oilVolumeRecommendation == variableId) {
            setOilRecommendation((OilVolumeRecommendationUi) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((RrpInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The read-and-clear is atomic under the lock. A setter that runs after the snapshot sets
        // its bit again in mDirtyFlags, so its change is applied by the next pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter racing with this pass may show
        // its value early; its bit still triggers another pass.
        ProductUI product = this.product;
        PlusPlanPromoUi plusPlanPromo = this.plusPlanPromo;
        OilVolumeRecommendationUi oilRecommendation = this.oilVolumeRecommendation;
        RrpInfo viewModel = this.viewModel;
        // bit 0x2 marks a new product, bit 0x20 a full invalidation
        long productDirty = dirtyFlags & 0x22L;
        String mpnText;
        int safeOrderVisibility;
        int bonusVisibility;
        String deliveryDate;
        int tyreVisibility;
        String priceText;
        String imageUrl;
        String fullSize;
        String possibleQty;
        AnnotatedStringUI priceInfo;
        String eanText;
        int countComments;
        int originalBonusVisibility;
        int stars;
        float premiumPadding;
        boolean tyre;
        String safeOrderText;
        float originalBonusPadding;
        String brandImageUrl;
        String rolResist;
        String seasonAlias;
        PriceUI bonus;
        int productVisibility;
        String wetGrip;
        int roundPhotoVisibility;
        String noiseText;
        int freeDeliveryVisibility;
        if (productDirty != 0) {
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
            // A null product leaves every derived value at null, false or zero; productVisibility
            // then becomes 8, which hides scrollView and wishlistButton.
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
            if (productDirty != 0) {
                // The high bits set here and below record which branch each condition took. Of
                // these, only 0x80000, which is part of 0x82000 and so set only when tyre is true,
                // is tested later, to decide whether rolResist visibility is worked out.
                dirtyFlags |= tyre ? 0x82000L : 0x41000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= safeOrder ? 0x8020000L : 0x4010000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= freeDeliveryEnabled ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= hasRoundPhoto ? 0x8000L : 0x4000L;
            }
            boolean productNotNull = product != null;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productNotNull ? 0x200000L : 0x100000L;
            }
            boolean isPremium = premiumDelivery != null;
            // Example: a noiseLevel of "70" gives "70 db".
            noiseText = String.format("%s db", noiseLevel);
            // 0 and 8 are View.VISIBLE and View.GONE, and every visibility value below follows
            // this pattern.
            tyreVisibility = tyre ? 0 : 8;
            boolean bonusNull = bonus == null;
            // With safeOrder true, the text is the security_delivery_sp string, a space, then the
            // x_days string formatted with 200. Otherwise the text is empty and
            // safeOrderVisibility hides capacityText.
            if (safeOrder) {
                safeOrderText = String.format("%s %s",
                        this.capacityText.getResources().getString(ResourceIds.security_delivery_sp),
                        String.format(this.capacityText.getResources().getString(ResourceIds.x_days), 200));
            } else {
                safeOrderText = "";
            }
            safeOrderVisibility = safeOrder ? 0 : 8;
            freeDeliveryVisibility = freeDeliveryEnabled ? 0 : 8;
            // The MPN and EAN labels are always built, but for a non-tyre product their views are
            // hidden through tyreVisibility.
            mpnText = "MPN: " + mpn;
            roundPhotoVisibility = hasRoundPhoto ? 0 : 8;
            boolean originalBonusNotNull = originalBonus != null;
            boolean originalBonusNull = originalBonus == null;
            eanText = this.ratingValueText.getResources().getString(ResourceIds.ean) + ": " + ean;
            productVisibility = productNotNull ? 0 : 8;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= isPremium ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= bonusNull ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= originalBonusNotNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= originalBonusNull ? 0x200000000L : 0x100000000L;
            }
            // A missing review gives zero stars and zero comments instead of keeping the previous
            // values.
            if (review != null) {
                countComments = review.getCountComments();
                stars = review.getStars();
            } else {
                countComments = 0;
                stars = 0;
            }
            // The text comes from PriceUI.toString(), and a null price clears taxText.
            priceText = price != null ? price.toString() : null;
            // Premium delivery sets viscosityText's bottom padding to the size_0 dimension;
            // otherwise size_4 is used.
            if (isPremium) {
                premiumPadding = this.viscosityText.getResources().getDimension(DimenResources.size_0);
            } else {
                premiumPadding = this.viscosityText.getResources().getDimension(DimenResources.size_4);
            }
            bonusVisibility = bonusNull ? 8 : 0;
            // When an original bonus is present, titleText gets size_0 and subtitleText is shown;
            // when it is absent, size_8 is used and subtitleText is hidden.
            if (originalBonusNotNull) {
                originalBonusPadding = this.titleText.getResources().getDimension(DimenResources.size_0);
            } else {
                originalBonusPadding = this.titleText.getResources().getDimension(DimenResources.size_8);
            }
            originalBonusVisibility = originalBonusNull ? 8 : 0;
        } else {
            // These defaults never reach a view, because the views are only written under the same
            // 0x22 mask that skipped this branch.
            originalBonusPadding = 0.0F;
            premiumPadding = 0.0F;
            rolResist = null;
            wetGrip = null;
            stars = 0;
            seasonAlias = null;
            freeDeliveryVisibility = 0;
            bonus = null;
            productVisibility = 0;
            noiseText = null;
            deliveryDate = null;
            roundPhotoVisibility = 0;
            originalBonusVisibility = 0;
            bonusVisibility = 0;
            tyreVisibility = 0;
            countComments = 0;
            tyre = false;
            brandImageUrl = null;
            mpnText = null;
            safeOrderVisibility = 0;
            imageUrl = null;
            safeOrderText = null;
            possibleQty = null;
            eanText = null;
            fullSize = null;
            priceInfo = null;
            priceText = null;
        }
        // Runs on bit 0x4 from setPlusPlanPromo or 0x20 from invalidateAll; a null plan hides the
        // included layout's root.
        long plusPlanPromoDirty = dirtyFlags & 0x24L;
        int plusPlanPromoVisibility;
        if (plusPlanPromoDirty != 0) {
            boolean plusPlanPromoNotNull = plusPlanPromo != null;
            if (plusPlanPromoDirty != 0) {
                dirtyFlags |= plusPlanPromoNotNull ? 0x800L : 0x400L;
            }
            plusPlanPromoVisibility = plusPlanPromoNotNull ? 0 : 8;
        } else {
            plusPlanPromoVisibility = 0;
        }
        // Runs on bit 0x8 or 0x20; a null recommendation hides stockText.
        long oilRecommendationDirty = dirtyFlags & 0x28L;
        int oilVisibility;
        if (oilRecommendationDirty != 0) {
            boolean oilRecommendationNull = oilRecommendation == null;
            if (oilRecommendationDirty != 0) {
                dirtyFlags |= oilRecommendationNull ? 0x20000000L : 0x10000000L;
            }
            oilVisibility = oilRecommendationNull ? 8 : 0;
        } else {
            oilVisibility = 0;
        }
        // bit 0x80000 is only set for tyres
        long rolResistDirty = dirtyFlags & 0x80000L;
        int rolResistVisibility;
        if (rolResistDirty != 0) {
            boolean rolResistEmpty;
            // A null rolResist counts as not empty and stays visible; only an empty string hides
            // it. For example, "" gives 8 and "C" gives 0.
            if (rolResist != null) {
                rolResistEmpty = rolResist.isEmpty();
            } else {
                rolResistEmpty = false;
            }
            if (rolResistDirty != 0) {
                dirtyFlags |= rolResistEmpty ? 0x2000000L : 0x1000000L;
            }
            rolResistVisibility = rolResistEmpty ? 8 : 0;
        } else {
            rolResistVisibility = 0;
        }
        long bindProductDirty = dirtyFlags & 0x22L;
        int tyreDetailsVisibility;
        if (bindProductDirty != 0) {
            // Worked cases: a non-tyre gives 8; a tyre with rolResist "" gives 8; a tyre with "B"
            // or null gives 0. This one value drives the tyre detail images together with the
            // noise text and badge.
            tyreDetailsVisibility = !tyre ? 8 : rolResistVisibility;
        } else {
            tyreDetailsVisibility = 0;
        }

        // This section runs on bit 0x2 or 0x20 and writes every product-derived view at once. Some
        // binders receive the whole product so they can read any field of it.
        if (bindProductDirty != 0) {
            this.containerLayout.setVisibility(bonusVisibility);
            ImageLoadExtensionsKt.displayImage(firstImage, brandImageUrl, null, null, null, 0);
            ImageLoadExtensionsKt.displayImage(secondImage, imageUrl, null, null, null, 0);
            this.twoStateButton.setVisibility(roundPhotoVisibility);
            this.thirdImage.setVisibility(tyreDetailsVisibility);
            // The icon is bound even when its view is hidden, so it always matches the current
            // value.
            ProductViewBinder.bindTyreIcon(thirdImage, rolResist);
            this.fourthImage.setVisibility(tyreDetailsVisibility);
            this.fifthImage.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(fifthImage, seasonAlias);
            this.sixthImage.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindTyreIcon(sixthImage, wetGrip);
            this.seventhImage.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindPdfLinks(shippingLayout, product);
            ProductViewBinder.bindWarranty(bodyLayout, product);
            RatingBarBindingAdapter.setRating(this.ratingBar, stars);
            this.scrollView.setVisibility(productVisibility);
            this.wishlistButton.setVisibility(productVisibility);
            VisibilityAdapters.setTextSize(this.titleText, originalBonusPadding);
            this.subtitleText.setVisibility(originalBonusVisibility);
            SellerInfoViews.setBonusPriceUiText(subtitleText, bonus);
            ProductViewBinder.bindEstimatedDelivery(this.oldPriceText, deliveryDate);
            this.discountText.setVisibility(freeDeliveryVisibility);
            ProductViewBinder.bindImportantInfo(this.deliveryText, product, false);
            ProductViewBinder.bindArticleNumber(this.availabilityText, product);
            ProductViewBinder.bindProductTitle(this.warrantyText, product, false);
            ProductViewBinder.bindOneLiterPrice(this.reviewCountText, product);
            TextViewBindingAdapter.setText(this.modelText, noiseText);
            this.modelText.setVisibility(tyreDetailsVisibility);
            this.badgeImage.setVisibility(tyreDetailsVisibility);
            ProductViewBinder.bindHtmlText(this.shippingText, possibleQty);
            TextViewBindingAdapter.setText(this.taxText, priceText);
            SellerInfoViews.setAnnotatedUiText(this.deliveryDateText, priceInfo);
            ProductViewBinder.setReviewsCountOrZero(this.returnText, countComments);
            TextViewBindingAdapter.setText(this.capacityText, safeOrderText);
            this.capacityText.setVisibility(safeOrderVisibility);
            ViewBindingAdapter.setPaddingBottom(this.viscosityText, premiumPadding);
            ProductViewBinder.bindStockStatus(this.viscosityText, product);
            TextViewBindingAdapter.setText(this.ratingValueText, eanText);
            this.ratingValueText.setVisibility(tyreVisibility);
            TextViewBindingAdapter.setText(this.codeText, fullSize);
            this.codeText.setVisibility(tyreVisibility);
            TextViewBindingAdapter.setText(this.noteText, mpnText);
            this.noteText.setVisibility(tyreVisibility);
        }
        // Each remaining block repeats the mask used when its values were worked out, so it only
        // runs when those values were actually computed.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includedLayout.getRoot().setVisibility(plusPlanPromoVisibility);
            this.includedLayout.setPlan(plusPlanPromo);
        }
        // Runs on bit 0x10 from setViewModel or 0x20; a null viewModel is passed on to
        // setDiscountBlock unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewExtensionsKt.setDiscountBlock(this.discountBlockView, viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.stockText.setVisibility(oilVisibility);
            ProductViewBinder.bindOilVolumeRecommendation(this.stockText, oilRecommendation);
        }
        // Only a full invalidation refreshes this text, since it depends on no variable; it is the
        // x_days_returns_policy string formatted with 30.
        if ((dirtyFlags & 0x20L) != 0) {
            CompatTextView returnPolicyView = this.oilVolumeText;
            TextViewBindingAdapter.setText(returnPolicyView,
                    String.format(returnPolicyView.getResources().getString(ResourceIds.x_days_returns_policy), 30));
        }
        // Runs after setPlan, so the included binding applies the new plan in this same pass
        // instead of waiting for a pass of its own.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
