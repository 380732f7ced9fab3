/*
 * Binds the product details screen. Setters store a product, a plus plan promo, an oil volume
 * recommendation and an RRP view model, each setting its own dirty bit and requesting a rebind.
 * executeBindings takes the bits and clears them under the lock. It then derives visibilities,
 * texts and dimensions only for the groups whose bits are set and pushes them into the mapped
 * views and helper binders. The included plus plan binding is invalidated, checked for pending
 * work and executed together with this one, and its changes come back through onFieldChange.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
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
import app.ui.extensions.WindowInsetsKt;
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
import de.lanvivex.checkout.ui.view.DiscountAndRRPBlockView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.ToolbarView;
import rrp.RrpInfo;

public class ProductDetailsBinding extends ProductDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 58 slots. The lower ones hold tagged views, including the optional includes at
        // 38 to 40. Slot 41 is the plus plan layout included inside slot 2, and slots 42 to 57 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(2, new String[]{"view_plus_plan"},
                new int[]{41},
                new int[]{LayoutIds.view_plus_plan});
        // Views that take no binding expression are located by id and stored at these fixed slots,
        // which the constructor reads back by index.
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
    public final CoordinatorLayout rootCoordinator;
    public final LinearLayout rootLayout;
    /**
     * Slots 38 to 40 may be missing from the inflated layout, so each of these include bindings is
     * null when its view was not mapped.
     */
    public final RootViewBinding optionalInclude1;
    public final RootViewBinding optionalInclude2;
    public final RootViewBinding optionalInclude3;

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slot array once. The second constructor then casts each slot to
        // its view type in the order the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field is the included plus plan
        // binding, tracked as field id 0 in onFieldChange.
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
            , (DiscountAndRRPBlockView) bindings[22]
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
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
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
        // Links the included plus plan binding to this one as its containing binding before any
        // pass runs.
        setContainedBinding(this.includedLayout);
        this.descriptionLayout.setTag(null);
        this.rootCoordinator =  (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        Object tmpInclude1 = (Object) bindings[38];
        // Binds the optional include only when its view was mapped; callers must check these
        // fields for null.
        this.optionalInclude1 = (tmpInclude1 != null) ? RootViewBinding.bind((View) tmpInclude1) : null;
        Object tmpInclude2 = (Object) bindings[39];
        this.optionalInclude2 = (tmpInclude2 != null) ? RootViewBinding.bind((View) tmpInclude2) : null;
        Object tmpInclude3 = (Object) bindings[40];
        this.optionalInclude3 = (tmpInclude3 != null) ? RootViewBinding.bind((View) tmpInclude3) : null;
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
        // Tags the root with this binding and schedules the first full pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone marks a full pass, and every top-level
                // group mask in executeBindings contains it: 0x22, 0x24, 0x28, 0x30 and 0x20.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full pass also refreshes the plus plan
        // layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that binding as well.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included plus plan binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPlusPlan((PlusPlanPromoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewPlusPlan(PlusPlanPromoBinding ViewPlusPlan, int fieldId) {
        // Only a change reported for the whole included binding (_all) sets bit 0x1 and returns
        // true. Changes to a single property of it return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to the included binding, so both bindings use one owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. Each cast throws ClassCastException when the value has
        // another type, and an unknown id returns false without storing anything.
        if (BindingVariables.product == variableId) {
            setProduct((ProductUI) variable);
        }
        else if (BindingVariables.plusPlanPromo == variableId) {
            setPlusPlanPromo((PlusPlanPromoUi) variable);
        }
        else if (BindingVariables.oilVolumeRecommendation == variableId) {
            setOilVolumeRecommendation((OilVolumeRecommendationUi) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((RrpInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlusPlanPromo(PlusPlanPromoUi PlusPlanPromo) {
        // Each setter follows the same order: store the value, OR its dirty bit under the lock,
        // notify property observers, then request a rebind. Here the bit is 0x4, product uses 0x2
        // and the view model uses 0x10.
        this.plusPlanPromo = PlusPlanPromo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.plusPlanPromo);
        super.requestRebind();
    }
    @Override
    public void setProduct(ProductUI Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.product);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RrpInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    public void setOilVolumeRecommendation(OilVolumeRecommendationUi OilVolumeRecommendation) {
        this.oilVolumeRecommendation = OilVolumeRecommendation;
        synchronized(this) {
            // Bit 0x8 is tested by the 0x28 group in executeBindings, which drives only stockText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter called during this pass then sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a final local, so the whole pass works from one set of
        // values.
        final ProductUI product = this.product;
        final PlusPlanPromoUi plusPlanPromo = this.plusPlanPromo;
        final OilVolumeRecommendationUi oilVolumeRecommendation = this.oilVolumeRecommendation;
        final RrpInfo viewModel = this.viewModel;

        // Declared outside the product group so the apply step can read them. When product is
        // null, these keep their defaults of false, null or 0.
        boolean productsIsTyre = false;
        String stringFormatProductsMpn = null;
        int productsIsTyreViewVISIBLEViewGONE = 0;
        String productPriceString = null;
        String productsImageUrl = null;
        String productsRolResist = null;
        String productsPossibleQty = null;
        AnnotatedStringUI productsPriceInfo = null;
        int productsSafeOrderViewVISIBLEViewGONE = 0;
        String stringEanProductsEan = null;
        float productsPremiumDeliveryDimension = 0f;
        String productsFullSize = null;
        int productViewVISIBLEViewGONE = 0;
        String productsDeliveryDate = null;
        String productsBrandImageUrl = null;
        PriceUI productsBonus = null;
        int productsReviewCountComments = 0;
        int productsOriginalBonusViewGONEViewVISIBLE = 0;
        float productsOriginalBonusDimension = 0f;
        String productsSeasonAlias = null;
        int productsBonusViewGONEViewVISIBLE = 0;
        String productsWetGrip = null;
        int productsReviewStars = 0;
        int productsHasRoundPhotoViewVISIBLEViewGONE = 0;
        String safeOrderText = null;
        String stringFormatProductsNoiseLevelDb = null;
        int productsFreeDeliveryEnabledViewVISIBLEViewGONE = 0;

        // 0x22 means a new product or a full pass. Every product-derived value is computed only
        // inside this group.
        if ((dirtyFlags & 0x22L) != 0) {
            String productsPremiumDelivery = null;
            ProductReviewUI productsReview = null;
            PriceUI productsPrice = null;
            String productsNoiseLevel = null;
            boolean productsSafeOrder = false;
            boolean productsFreeDeliveryEnabled = false;
            PriceUI productsOriginalBonus = null;
            String productsEan = null;
            String productsMpn = null;
            boolean productsHasRoundPhoto = false;

                // With a null product none of the getters run. isTyre, getSafeOrder, free delivery
                // and round photo then stay false, and every object value stays null.
                if (product != null) {
                    productsPremiumDelivery = product.getPremiumDelivery();
                    productsWetGrip = product.getWetGrip();
                    productsReview = product.getReview();
                    productsPrice = product.getPrice();
                    productsDeliveryDate = product.getDeliveryDate();
                    productsSeasonAlias = product.getSeasonAlias();
                    productsBrandImageUrl = product.getBrandImageUrl();
                    productsNoiseLevel = product.getNoiseLevel();
                    productsIsTyre = product.isTyre();
                    productsImageUrl = product.getImageUrl();
                    productsRolResist = product.getRolResist();
                    productsBonus = product.getBonus();
                    productsFullSize = product.getFullSize();
                    productsSafeOrder = product.getSafeOrder();
                    productsPossibleQty = product.getPossibleQty();
                    productsFreeDeliveryEnabled = product.getFreeDeliveryEnabled();
                    productsPriceInfo = product.getPriceInfo();
                    productsMpn = product.getMpn();
                    productsHasRoundPhoto = product.getHasRoundPhoto();
                    productsOriginalBonus = product.getOriginalBonus();
                    productsEan = product.getEan();
                }
            // 0x80000 requests the roll resistance check further below
            if((dirtyFlags & 0x22L) != 0) {
                // A tyre adds 0x80000 and 0x2000, and any other product adds 0x40000 and 0x1000.
                // As a result, the roll resistance group below runs only for tyres.
                dirtyFlags |= productsIsTyre ? 0x82000L : 0x41000L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsSafeOrder ? 0x8020000L : 0x4010000L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsFreeDeliveryEnabled ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsHasRoundPhoto ? 0x8000L : 0x4000L;
            }
            boolean productNotNull = product != null;
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productNotNull ? 0x200000L : 0x100000L;
            }
            boolean productsPremiumDeliveryNotNull = productsPremiumDelivery != null;
            // Example: a noise level of "70" yields "70 db". String.format prints a null level as
            // "null db".
            stringFormatProductsNoiseLevelDb = String.format("%s db", productsNoiseLevel);
            productsIsTyreViewVISIBLEViewGONE = productsIsTyre ? View.VISIBLE : View.GONE;
            boolean productsBonusNull = productsBonus == null;
            if (productsSafeOrder) {
                // With getSafeOrder true, the text is two resource strings joined by a space, the
                // second formatted with 200. Otherwise it is empty and capacityText is hidden.
                safeOrderText = String.format("%s %s",
                        capacityText.getResources().getString(ResourceIds.security_delivery_sp),
                        String.format(capacityText.getResources().getString(ResourceIds.x_days), Integer.valueOf(200)));
            } else {
                safeOrderText = "";
            }
            productsSafeOrderViewVISIBLEViewGONE = productsSafeOrder ? View.VISIBLE : View.GONE;
            productsFreeDeliveryEnabledViewVISIBLEViewGONE = productsFreeDeliveryEnabled ? View.VISIBLE : View.GONE;
            // Concatenation prints a null MPN as "MPN: null"; an MPN of "A1" gives "MPN: A1".
            stringFormatProductsMpn = "MPN: " + productsMpn;
            productsHasRoundPhotoViewVISIBLEViewGONE = productsHasRoundPhoto ? View.VISIBLE : View.GONE;
            boolean productsOriginalBonusNotNull = productsOriginalBonus != null;
            boolean productsOriginalBonusNull = productsOriginalBonus == null;
            // The EAN line is the ean resource label, then ": ", then the code. ratingValueText
            // shows it only for tyres.
            stringEanProductsEan = ratingValueText.getResources().getString(ResourceIds.ean) + ": " + productsEan;
            productViewVISIBLEViewGONE = productNotNull ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsPremiumDeliveryNotNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsBonusNull ? 0x80000000L : 0x40000000L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsOriginalBonusNotNull ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= productsOriginalBonusNull ? 0x200000000L : 0x100000000L;
            }
            // A missing review leaves the comment count and the stars at 0, so the rating bar
            // shows zero.
            if (productsReview != null) {
                productsReviewCountComments = productsReview.getCountComments();
                productsReviewStars = productsReview.getStars();
            }
            // The price is shown through its toString, and a null price gives taxText null text.
            productPriceString = productsPrice != null ? productsPrice.toString() : null;
            // A present premium delivery gives viscosityText the size_0 bottom padding and an
            // absent one gives size_4, both read from that view's resources.
            if (productsPremiumDeliveryNotNull) {
                productsPremiumDeliveryDimension = viscosityText.getResources().getDimension(DimenResources.size_0);
            } else {
                productsPremiumDeliveryDimension = viscosityText.getResources().getDimension(DimenResources.size_4);
            }
            // containerLayout is hidden exactly when the product has no bonus.
            productsBonusViewGONEViewVISIBLE = productsBonusNull ? View.GONE : View.VISIBLE;
            // An original bonus gives titleText a size_0 top margin, and none gives size_8. A
            // missing original bonus also hides subtitleText, just below.
            if (productsOriginalBonusNotNull) {
                productsOriginalBonusDimension = titleText.getResources().getDimension(DimenResources.size_0);
            } else {
                productsOriginalBonusDimension = titleText.getResources().getDimension(DimenResources.size_8);
            }
            productsOriginalBonusViewGONEViewVISIBLE = productsOriginalBonusNull ? View.GONE : View.VISIBLE;
        }
        int plusPlanPromoViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // The included plus plan layout is shown exactly when a promo is set.
            boolean plusPlanPromoNotNull = plusPlanPromo != null;
            if((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= plusPlanPromoNotNull ? 0x800L : 0x400L;
            }
            plusPlanPromoViewVISIBLEViewGONE = plusPlanPromoNotNull ? View.VISIBLE : View.GONE;
        }
        int oilVolumeRecommendationViewGONE = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // stockText is hidden when no oil volume recommendation is set.
            boolean oilVolumeRecommendationNull = oilVolumeRecommendation == null;
            if((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= oilVolumeRecommendationNull ? 0x20000000L : 0x10000000L;
            }
            oilVolumeRecommendationViewGONE = oilVolumeRecommendationNull ? View.GONE : View.VISIBLE;
        }
        int productsRolResistIsEmptyViewGONEViewVISIBLE = 0;
        // Runs only when the tyre branch above set 0x80000, so for any other product this
        // visibility stays 0.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean productRolResistIsEmpty = false;
            // A null roll resistance skips isEmpty and leaves the rows VISIBLE; only an empty
            // string hides them.
            if (productsRolResist != null) {
                productRolResistIsEmpty = productsRolResist.isEmpty();
            }
            if((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= productRolResistIsEmpty ? 0x2000000L : 0x1000000L;
            }
            productsRolResistIsEmptyViewGONEViewVISIBLE = productRolResistIsEmpty ? View.GONE : View.VISIBLE;
        }
        // tyre label rows are shown only for tyres with a roll resistance value
        int tyreLabelVisibility = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: a tyre with roll resistance "" gets GONE, and a tyre with a non-empty value
            // gets VISIBLE. A non-tyre gets GONE whatever its value.
            tyreLabelVisibility = productsIsTyre ? productsRolResistIsEmptyViewGONEViewVISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Applies every product-derived value. Several helper binders receive the raw product,
            // which may be null here.
            containerLayout.setVisibility(productsBonusViewGONEViewVISIBLE);
            ImageLoadExtensionsKt.displayImage(firstImage, productsBrandImageUrl, null, null, null, 0);
            ImageLoadExtensionsKt.displayImage(secondImage, productsImageUrl, null, null, null, 0);
            twoStateButton.setVisibility(productsHasRoundPhotoViewVISIBLEViewGONE);
            // The third, fourth, sixth and seventh images, modelText and badgeImage share the tyre
            // label visibility. The fifth image and the EAN, size and MPN texts follow isTyre
            // alone.
            thirdImage.setVisibility(tyreLabelVisibility);
            ProductViewBinder.setTyreLabel(thirdImage, productsRolResist);
            fourthImage.setVisibility(tyreLabelVisibility);
            fifthImage.setVisibility(productsIsTyreViewVISIBLEViewGONE);
            ProductViewBinder.setTyreLabel(fifthImage, productsSeasonAlias);
            sixthImage.setVisibility(tyreLabelVisibility);
            ProductViewBinder.setTyreLabel(sixthImage, productsWetGrip);
            seventhImage.setVisibility(tyreLabelVisibility);
            ProductViewBinder.setShippingBlock(shippingLayout, product);
            ProductViewBinder.setDescriptionBlock(descriptionLayout, product);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, productsReviewStars);
            // The scroll view and the wishlist button appear only once a non-null product is set.
            scrollView.setVisibility(productViewVISIBLEViewGONE);
            wishlistButton.setVisibility(productViewVISIBLEViewGONE);
            VisibilityAdapters.setMarginTop(titleText, productsOriginalBonusDimension);
            subtitleText.setVisibility(productsOriginalBonusViewGONEViewVISIBLE);
            // subtitleText gets the bonus text, but its visibility follows the original bonus
            // computed above.
            SellerInfoViews.setBonus(subtitleText, productsBonus);
            ProductViewBinder.setDeliveryDate(oldPriceText, productsDeliveryDate);
            discountText.setVisibility(productsFreeDeliveryEnabledViewVISIBLEViewGONE);
            ProductViewBinder.setDeliveryText(deliveryText, product, false);
            ProductViewBinder.setAvailabilityText(availabilityText, product);
            ProductViewBinder.setWarrantyText(warrantyText, product, false);
            ProductViewBinder.setReviewCountText(reviewCountText, product);
            TextViewBindingAdapter.setText(modelText, stringFormatProductsNoiseLevelDb);
            modelText.setVisibility(tyreLabelVisibility);
            badgeImage.setVisibility(tyreLabelVisibility);
            ProductViewBinder.setPossibleQty(shippingText, productsPossibleQty);
            TextViewBindingAdapter.setText(taxText, productPriceString);
            SellerInfoViews.setPriceInfo(deliveryDateText, productsPriceInfo);
            ProductViewBinder.setCommentsCount(returnText, productsReviewCountComments);
            TextViewBindingAdapter.setText(capacityText, safeOrderText);
            capacityText.setVisibility(productsSafeOrderViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(viscosityText, productsPremiumDeliveryDimension);
            ProductViewBinder.setPremiumDelivery(viscosityText, product);
            TextViewBindingAdapter.setText(ratingValueText, stringEanProductsEan);
            ratingValueText.setVisibility(productsIsTyreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(codeText, productsFullSize);
            codeText.setVisibility(productsIsTyreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(noteText, stringFormatProductsMpn);
            noteText.setVisibility(productsIsTyreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Sets visibility on the included root first, then hands the promo, possibly null, to
            // the included binding.
            this.includedLayout.getRoot().setVisibility(plusPlanPromoViewVISIBLEViewGONE);
            this.includedLayout.setPlusPlanPromo(plusPlanPromo);
        }
        // 0x30 covers a new view model or a full pass. The RRP block is refreshed from the view
        // model even when it is null.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewExtensionsKt.setRrpInfo(discountBlockView, viewModel);
        }
        // Only invalidateAll sets 0x20, so the insets and the return-policy text are applied on
        // full passes, not on each setter call.
        if ((dirtyFlags & 0x20L) != 0) {
            WindowInsetsKt.applyWindowInsets(scrollView, true, false, true, true);
            WindowInsetsKt.applyWindowInsets(wishlistButton, false, false, true, false);
            CompatTextView view = oilVolumeText;
            // The return-policy resource string is formatted with 30.
            TextViewBindingAdapter.setText(view,
                    String.format(view.getResources().getString(ResourceIds.x_days_returns_policy), Integer.valueOf(30)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            stockText.setVisibility(oilVolumeRecommendationViewGONE);
            ProductViewBinder.setOilVolumeRecommendation(stockText, oilVolumeRecommendation);
        }
        // Runs the included binding's pending pass last, after the promo was handed to it above,
        // so it binds that value within this same call.
        executeBindingsOn(includedLayout);
    }
    // Dirty bits: 0x1 included plus plan layout, 0x2 product, 0x4 plus plan promo,
    // 0x8 oil volume recommendation, 0x10 view model, 0x20 invalidate all; higher bits mark derived values.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
