/*
 * Binds a product details screen to four variables (a product, a plus-plan promo, an oil volume
 * recommendation and RRP price info) and to two included layouts. Each setter stores its value,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, updates only the view groups whose bits are set, then runs the included bindings. Changes
 * reported by the included bindings arrive through onFieldChange. Views are mapped once in the
 * constructor into a 76-slot array using the includedLayouts and viewsById tables, and the
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package app.ui.binding3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding4.RootViewBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.resources6.ColorResources;
import app.resources6.DimenResources;
import app.image4.ImageLoadExtensionsKt;
import app.ui.extensions.WindowInsetsKt;
import app.product.list.SellerInfoViews;
import app.product.list.ProductViewBinder;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.resources7.ResourceIds;
import app.resources7.ViewIds;
import rrp.RrpInfo;
import app.ui.text.VisibilityAdapters;
import app.ui.text.TextViewExtensionsKt;
import app.resources8.DrawableResIds;
import app.resources8.IdResources;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.HazardUI;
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
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.text.SeparatedTextView;

public class ProductDetailsBinding6 extends ProductCardBinding {

    /**
     * Describes the two layouts included under slot 39 and the array slots, 44 and 45, that their
     * bindings occupy; it is filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to array slots 46 to 75 for the views that mapBindings locates by their id.
     */
    public static final SparseIntArray viewsById;
    // Bits: 0x1 plus plan include, 0x2 price follow include, 0x4 product, 0x8 plus promo,
    // 0x10 oil recommendation, 0x20 rrp info, 0x40 full rebind.
    public long dirtyFlags;
    public final LinearLayout rootLinearLayout;
    /**
     * Each of these three is bound from slots 41 to 43 only when that view exists in the inflated
     * layout; otherwise the field stays null, so any caller must check it first.
     */
    public final RootViewBinding lanlaLorBinding;
    public final RootViewBinding plusPlanBinding;
    public final RootViewBinding extraBinding;
    public final CardView productCard;

    public ProductDetailsBinding6(DataBindingComponent dataBindingComponent, View view) {
        // Builds the 76-entry view array from the root view using the include and id tables, then
        // hands it to the array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 76, includedLayouts, viewsById));
    }

    public ProductDetailsBinding6(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Passes 2 as the count of observed local fields, matching ids 0 and 1 in onFieldChange;
        // views[44] and views[45] are the included bindings, and one view argument is passed as
        // null.
        super(dataBindingComponent, view, 2, (View) views[60], (LinearLayout) views[28], (ProductDescriptionBlockView) views[67], (EmptyStockBlockView) views[69], (FrameLayout) views[64], (HazardView) views[38], (AppCompatImageButton) views[72], (AppCompatImageButton) views[74], (CheckableImage) views[58], (ImageView) views[4], (AppCompatImageButton) views[57], (ImageView) views[6], (TwoStateButton) views[7], (ImageView) views[16], (ImageView) views[15], (ImageView) views[5], (ImageView) views[18], (ImageView) views[17], (LinearLayout) views[55], (LinearLayout) views[39], (LinearLayout) views[49], (LinearLayout) views[71], (ConstraintLayout) views[48], (ProductDetailsView) views[66], (ProductDetailsView) views[65], (LinearLayout) views[27], (BackDropModal) views[47], (CoordinatorLayout) views[1], (OneyBlockView) views[53], (CoordinatorLayout) views[0], (PlusPlanPromoBinding) views[45], (SwitchBinding) views[44], (LinearLayout) views[21], (View) views[63], (PreloaderView) views[70], (MaterialRatingBar) views[11], (LinearLayout) views[61], (ConstraintLayout) views[51], (DiscountAndRRPBlockViewV2) views[23], (CarsListTop) views[46], (BaseRecyclerView) views[59], (BaseRecyclerView) views[68], (SafeNestedScrollView) views[2], (TwoStateButton) views[75], (ToolbarSearchLayout) views[50], (CompatTextView) views[29], (AppCompatTextView) views[30], (AppCompatTextView) views[56], (AppCompatTextView) views[52], (CompatTextView) views[35], (CompatTextView) views[34], (AppCompatTextView) views[37], (AppCompatTextView) views[8], (AppCompatTextView) views[73], (AppCompatTextView) views[9], (CompatTextView) views[32], null, (CompatTextView) views[62], (AppCompatTextView) views[20], (ImageView) views[19], (CompatTextView) views[33], (AppCompatTextView) views[26], (CompatTextView) views[24], (View) views[25], (AppCompatTextView) views[12], (CompatTextView) views[36], (CompatTextView) views[22], (CompatTextView) views[31], (AppCompatTextView) views[13], (AppCompatTextView) views[10], (AppCompatTextView) views[14], (AppCompatTextView) views[54]);
        // Overwritten moments later by invalidateAll, which leaves only the full-rebind bit set.
        dirtyFlags = -1L;
        // Clears the tags that the view lookup relied on, now that each view has been mapped into
        // a field.
        container.setTag(null);
        hazardView.setTag(null);
        imageMain.setTag(null);
        imageSecond.setTag(null);
        toggleButton.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        iconFour.setTag(null);
        iconFive.setTag(null);
        layoutPlus.setTag(null);
        layoutDetails.setTag(null);
        coordinatorTop.setTag(null);
        coordinatorBottom.setTag(null);
        // Makes this binding the container of each included binding, so a rebind requested by an
        // include is routed through this one.
        setContainedBinding(headerBinding);
        setContainedBinding(footerBinding);
        layoutFooter.setTag(null);
        Object object = views[3];
        rootLinearLayout = (LinearLayout) object;
        rootLinearLayout.setTag(null);
        object = views[41];
        lanlaLorBinding = object != null ? RootViewBinding.bind((View)object) : null;
        object = views[42];
        plusPlanBinding = object != null ? RootViewBinding.bind((View)object) : null;
        object = views[43];
        extraBinding = object != null ? RootViewBinding.bind((View)object) : null;
        productCard = (CardView)views[40];
        productCard.setTag(null);
        ratingBar.setTag(null);
        discountBlock.setTag(null);
        scrollView.setTag(null);
        textTitle.setTag(null);
        textSubtitle.setTag(null);
        textPrice.setTag(null);
        textOldPrice.setTag(null);
        textStatus.setTag(null);
        textDelivery.setTag(null);
        textRating.setTag(null);
        textReviews.setTag(null);
        textThree.setTag(null);
        imageBadge.setTag(null);
        textFour.setTag(null);
        textFive.setTag(null);
        textSix.setTag(null);
        separator.setTag(null);
        textSeven.setTag(null);
        textEight.setTag(null);
        textNine.setTag(null);
        textTen.setTag(null);
        textEleven.setTag(null);
        textTwelve.setTag(null);
        textThirteen.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true only after setting bit 0x1, which tells the caller that a rebind is needed; the
     * binding argument itself is not read.
     */
    private boolean onChangePlusPlanBinding(PlusPlanPromoBinding plusPlanPromoBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the handler above, but for local field 1 and bit 0x2.
     */
    private boolean onChangeLanlaLorBinding(SwitchBinding switchBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeLanlaLorBinding((SwitchBinding)object, fieldId);
            }
            case 0: 
        }
        // Case 0 has no body and leaves the switch, so it reaches this call; any other id except 1
        // returns false from the default case. Only a BindingVariables._all change on an included binding marks
        // it dirty; other field ids are ignored.
        return this.onChangePlusPlanBinding((PlusPlanPromoBinding)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (BindingVariables.p == variableId) {
            this.setProduct((ProductUI)object);
            return true;
        }
        if (BindingVariables.m == variableId) {
            this.setPlusPromo((PlusPlanPromoUi)object);
            return true;
        }
        if (BindingVariables.l == variableId) {
            this.setOilRecommendation((OilVolumeRecommendationUi)object);
            return true;
        }
        if (BindingVariables.s == variableId) {
            this.setPriceInfo((RrpInfo)object);
            return true;
        }
        return false;
    }

    @Override
    public void setOilRecommendation(OilVolumeRecommendationUi oilVolumeRecommendationUi) {
        this.oilRecommendation = oilVolumeRecommendationUi;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingVariables.l);
        super.requestRebind();
    }

    @Override
    public void setPlusPromo(PlusPlanPromoUi plusPlanPromoUi) {
        this.plusPromo = plusPlanPromoUi;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingVariables.m);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductUI productUI) {
        this.product = productUI;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.p);
        super.requestRebind();
    }

    @Override
    public void setPriceInfo(RrpInfo rrpInfo) {
        this.priceInfo = rrpInfo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BindingVariables.s);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads each field once into a local so the whole pass works from one consistent set of
        // values.
        ProductUI product = this.product;
        PlusPlanPromoUi plusPromo = this.plusPromo;
        OilVolumeRecommendationUi oilRecommendation = this.oilRecommendation;
        RrpInfo rrpInfo = this.priceInfo;
        // Nonzero when the product changed (0x4) or a full rebind was requested (0x40).
        long productFlags = dirtyFlags & 0x44L;
        String rolResist = null;
        boolean tyre;
        int tyreVisibility;
        String priceText;
        int importantInfoVisibility;
        String fullSize;
        String eanText;
        int safeOrderVisibility;
        int roundPhotoVisibility;
        int notTyreVisibility;
        String imageUrl;
        PriceUI bonus;
        String stockText;
        int stockColor;
        float bonusMargin;
        String noiseLevelText;
        int productVisibility;
        int countComments;
        HazardUI hazard;
        String brandImageUrl;
        AnnotatedStringUI priceInfo;
        Drawable stockDrawable;
        String mpnText;
        String possibleQty;
        int bonusVisibility;
        String safeOrderText;
        int originalBonusVisibility;
        String seasonAlias;
        String wetGrip;
        int stars;
        int freeDeliveryVisibility;
        String deliveryDate;
        if (productFlags != 0L) {
            ProductReviewUI review;
            PriceUI price;
            String noiseLevel;
            boolean safeOrder;
            boolean freeDeliveryEnabled;
            boolean inStock;
            boolean importantInfo;
            PriceUI originalBonus;
            String ean;
            String mpn;
            boolean hasRoundPhoto;
            // With a null product every value falls back to null or false below, which later hides
            // the product card and the scroll view.
            if (product != null) {
                wetGrip = product.getWetGrip();
                review = product.getReview();
                price = product.getPrice();
                deliveryDate = product.getDeliveryDate();
                seasonAlias = product.getSeasonAlias();
                hazard = product.getHazard();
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
                inStock = product.getInStock();
                mpn = product.getMpn();
                hasRoundPhoto = product.getHasRoundPhoto();
                importantInfo = product.getImportantInfo();
                originalBonus = product.getOriginalBonus();
                ean = product.getEan();
            } else {
                mpn = null;
                ean = null;
                wetGrip = null;
                review = null;
                price = null;
                deliveryDate = null;
                seasonAlias = null;
                hazard = null;
                brandImageUrl = null;
                noiseLevel = null;
                imageUrl = null;
                rolResist = null;
                bonus = null;
                fullSize = null;
                possibleQty = null;
                priceInfo = null;
                originalBonus = null;
                hasRoundPhoto = false;
                tyre = false;
                safeOrder = false;
                freeDeliveryEnabled = false;
                inStock = false;
                importantInfo = false;
            }
            if (productFlags != 0L) {
                // Sets extra bits only in the local copy of the flags, recording which branch the
                // value took. The field was already cleared, so these bits never persist; the same
                // holds for the similar lines below.
                dirtyFlags |= tyre ? 1077937152L : 538968576L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= safeOrder ? 17180131328L : 8590065664L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= freeDeliveryEnabled ? 256L : 128L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= inStock ? 269488128L : 134744064L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasRoundPhoto ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= importantInfo ? 4398046511104L : 2199023255552L;
            }
            // hasProduct drives productVisibility, so the card and scroll view are GONE when the
            // product is null.
            boolean hasProduct = product != null;
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasProduct ? 16777216L : 8388608L;
            }
            // A missing review leaves both counts at 0, so the rating bar shows no stars and the
            // reviews count receives 0.
            if (review != null) {
                countComments = review.getCountComments();
                stars = review.getStars();
            } else {
                countComments = 0;
                stars = 0;
            }
            if (price != null) {
                priceText = price.toString();
            } else {
                priceText = null;
            }
            // Appends a unit suffix, so a noise level of "70" becomes "70 db".
            noiseLevelText = String.format("%s db", noiseLevel);
            // 0 and 8 are View.VISIBLE and View.GONE. Tyre-only views show for a tyre, and
            // notTyreVisibility is the inverse for views shown only for other products.
            if (tyre) {
                tyreVisibility = 0;
            } else {
                tyreVisibility = 8;
            }
            notTyreVisibility = tyre ? 8 : 0;
            boolean noBonus = bonus == null;
            // Joins two resource strings with a space; the second is the x_days format filled with
            // 200.
            if (safeOrder) {
                Object[] args = new Object[2];
                args[0] = textNine.getResources().getString(ResourceIds.security_delivery_sp);
                args[1] = String.format(textNine.getResources().getString(ResourceIds.x_days), Integer.valueOf(200));
                safeOrderText = String.format("%s %s", args);
            } else {
                // An empty text, together with safeOrderVisibility set to GONE below, leaves
                // nothing from a previous product showing.
                safeOrderText = "";
            }
            safeOrderVisibility = safeOrder ? 0 : 8;
            if (freeDeliveryEnabled) {
                freeDeliveryVisibility = 0;
            } else {
                freeDeliveryVisibility = 8;
            }
            // Drawable, text and colour of the stock line all follow inStock: the in-stock icon
            // and text in green, otherwise the out-of-stock ones in chili_red.
            if (inStock) {
                stockDrawable = AppCompatResources.getDrawable(this.textTen.getContext(), DrawableResIds.ic_in_stock);
            } else {
                stockDrawable = AppCompatResources.getDrawable(this.textTen.getContext(), DrawableResIds.ic_out_of_stock);
            }
            if (inStock) {
                stockText = this.textTen.getResources().getString(ResourceIds.product_in_stock);
            } else {
                stockText = this.textTen.getResources().getString(ResourceIds.product_out_stock);
            }
            if (inStock) {
                stockColor = getColorFromResource(this.textTen, ColorResources.green);
            } else {
                stockColor = getColorFromResource(this.textTen, ColorResources.chili_red);
            }
            // Label prefixes; for example an MPN of "X1" gives "MPN: X1".
            mpnText = "MPN: " + mpn;
            roundPhotoVisibility = hasRoundPhoto ? 0 : 8;
            importantInfoVisibility = importantInfo ? 0 : 8;
            // Both forms of the same null test are used: one picks bonusMargin and the other
            // originalBonusVisibility for textSubtitle.
            boolean hasOriginalBonus = originalBonus != null;
            boolean noOriginalBonus = originalBonus == null;
            eanText = "EAN: " + ean;
            if (hasProduct) {
                productVisibility = 0;
            } else {
                productVisibility = 8;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= noBonus ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasOriginalBonus ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= noOriginalBonus ? 1099511627776L : 549755813888L;
            }
            // The bonus container is hidden when there is no bonus.
            bonusVisibility = noBonus ? 8 : 0;
            Resources resources;
            int marginRes;
            // The title gets a size_0 top margin when an original bonus exists and size_8
            // otherwise, converted to pixels by getDimension.
            if (hasOriginalBonus) {
                resources = textTitle.getResources();
                marginRes = DimenResources.size_0;
            } else {
                resources = textTitle.getResources();
                marginRes = DimenResources.size_8;
            }
            bonusMargin = resources.getDimension(marginRes);
            originalBonusVisibility = noOriginalBonus ? 8 : 0;
        } else {
            // These defaults are never written to any view, because the product views are only
            // touched when mask 0x44 is set.
            bonusMargin = 0.0F;
            seasonAlias = null;
            bonus = null;
            wetGrip = null;
            hazard = null;
            deliveryDate = null;
            brandImageUrl = null;
            imageUrl = null;
            mpnText = null;
            stockDrawable = null;
            stockText = null;
            safeOrderText = null;
            priceInfo = null;
            priceText = null;
            possibleQty = null;
            noiseLevelText = null;
            fullSize = null;
            eanText = null;
            productVisibility = 0;
            freeDeliveryVisibility = 0;
            bonusVisibility = 0;
            originalBonusVisibility = 0;
            stars = 0;
            tyreVisibility = 0;
            roundPhotoVisibility = 0;
            countComments = 0;
            tyre = false;
            stockColor = 0;
            safeOrderVisibility = 0;
            notTyreVisibility = 0;
            importantInfoVisibility = 0;
        }
        // Promo visibility is recomputed when the promo changed (0x8) or on a full rebind; a null
        // promo hides the header include.
        long plusPromoFlags = dirtyFlags & 0x48L;
        int plusPromoVisibility;
        if (plusPromoFlags != 0L) {
            boolean noPlusPromo = plusPromo == null;
            if (plusPromoFlags != 0L) {
                dirtyFlags |= noPlusPromo ? 16384L : 8192L;
            }
            plusPromoVisibility = noPlusPromo ? 8 : 0;
        } else {
            plusPromoVisibility = 0;
        }
        // Same pattern for the oil recommendation with bit 0x10: a null value hides textFour.
        long oilFlags = dirtyFlags & 0x50L;
        int oilVisibility;
        if (oilFlags != 0L) {
            boolean noOilRecommendation = oilRecommendation == null;
            if (oilFlags != 0L) {
                dirtyFlags |= noOilRecommendation ? 68719476736L : 34359738368L;
            }
            oilVisibility = noOilRecommendation ? 8 : 0;
        } else {
            oilVisibility = 0;
        }
        // This visibility is computed only when this bit is set in the local flags; otherwise it
        // stays VISIBLE. An empty string hides the views, while a null value counts as not empty
        // and keeps them visible.
        long rolResistFlags = dirtyFlags & 0x400000L;
        int rolResistVisibility;
        if (rolResistFlags != 0L) {
            boolean empty;
            if (rolResist != null) {
                empty = rolResist.isEmpty();
            } else {
                empty = false;
            }
            if (rolResistFlags != 0L) {
                dirtyFlags |= empty ? 4294967296L : 2147483648L;
            }
            if (empty) {
                rolResistVisibility = 8;
            } else {
                rolResistVisibility = 0;
            }
        } else {
            rolResistVisibility = 0;
        }
        long bindFlags = dirtyFlags & 0x44L;
        int tyreLabelVisibility;
        if (bindFlags != 0L) {
            // For a tyre these icons and labels take rolResistVisibility; for any other product
            // they are GONE.
            tyreLabelVisibility = tyre ? rolResistVisibility : 8;
        } else {
            tyreLabelVisibility = 0;
        }
        // Views here are written only when the product or a full rebind is pending, so a change to
        // the promo, oil or price info alone leaves them as they are.
        if (bindFlags != 0L) {
            container.setVisibility(bonusVisibility);
            ProductViewBinder.setHazardData(hazardView, hazard);
            ImageLoadExtensionsKt.displayImage(imageMain, brandImageUrl, null, null, null, 0);
            ImageLoadExtensionsKt.displayImage(imageSecond, imageUrl, null, null, null, 0);
            toggleButton.setVisibility(roundPhotoVisibility);
            iconOne.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindTyreIcon(iconOne, rolResist);
            iconTwo.setVisibility(tyreLabelVisibility);
            iconThree.setVisibility(tyreVisibility);
            ProductViewBinder.bindTyreIcon(iconThree, seasonAlias);
            iconFour.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindTyreIcon(iconFour, wetGrip);
            iconFive.setVisibility(tyreLabelVisibility);
            ProductViewBinder.bindWarranty(layoutDetails, product);
            ProductViewBinder.bindPdfLinks(layoutFooter, product);
            productCard.setVisibility(productVisibility);
            RatingBarBindingAdapter.setRating(ratingBar, stars);
            scrollView.setVisibility(productVisibility);
            VisibilityAdapters.setMarginTop(textTitle, bonusMargin);
            textSubtitle.setVisibility(originalBonusVisibility);
            SellerInfoViews.setBonusPriceUiText(textSubtitle, bonus);
            ProductViewBinder.bindEstimatedDelivery(textPrice, deliveryDate);
            textOldPrice.setVisibility(freeDeliveryVisibility);
            textStatus.setVisibility(importantInfoVisibility);
            ProductViewBinder.bindImportantInfo(textStatus, product, false);
            ProductViewBinder.bindArticleNumber(textDelivery, product);
            ProductViewBinder.bindProductTitle(textRating, product, false);
            textReviews.setVisibility(notTyreVisibility);
            TextViewBindingAdapter.setText(textThree, noiseLevelText);
            textThree.setVisibility(tyreLabelVisibility);
            imageBadge.setVisibility(tyreLabelVisibility);
            TextViewExtensionsKt.setTextOrGone(textFive, possibleQty);
            TextViewBindingAdapter.setText(textSix, priceText);
            // The field is typed more broadly, so this cast relies on the inflated view being a
            // SeparatedTextView.
            SellerInfoViews.setAnnotatedUiText((SeparatedTextView) separator, priceInfo);
            ProductViewBinder.setReviewsCountOrZero(this.textSeven, countComments);
            TextViewBindingAdapter.setText(textNine, safeOrderText);
            textNine.setVisibility(safeOrderVisibility);
            // textTen receives its text, colour and start drawable together, all chosen by inStock
            // above.
            TextViewBindingAdapter.setText(this.textTen, stockText);
            this.textTen.setTextColor(stockColor);
            this.textTen.setDrawableStart(stockDrawable);
            TextViewBindingAdapter.setText(textEleven, eanText);
            textEleven.setVisibility(tyreVisibility);
            TextViewBindingAdapter.setText(textTwelve, fullSize);
            textTwelve.setVisibility(tyreVisibility);
            TextViewBindingAdapter.setText(textThirteen, mpnText);
            textThirteen.setVisibility(tyreVisibility);
        }
        // Runs only on a full rebind, which invalidateAll requests. The window-inset padding and
        // the returns policy text (x_days_returns_policy filled with 30) are therefore not redone
        // on every product change.
        if ((dirtyFlags & 0x40L) != 0L) {
            WindowInsetsKt.applyPaddingInsets(coordinatorTop, true, false, true, false);
            CompatTextView returnsPolicyText = this.textEight;
            TextViewBindingAdapter.setText(returnsPolicyText,
                    String.format(returnsPolicyText.getResources().getString(ResourceIds.x_days_returns_policy), Integer.valueOf(30)));
        }
        // The header include shows or hides with the promo and receives the promo as its plan.
        if ((dirtyFlags & 0x48L) != 0L) {
            headerBinding.getRoot().setVisibility(plusPromoVisibility);
            headerBinding.setPlan(plusPromo);
        }
        // Refreshed on a price info change (0x20) or a full rebind; it does not react to product
        // changes.
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewExtensionsKt.setDiscountBlock(discountBlock, rrpInfo);
        }
        // Both the visibility and the content of textFour come from the oil recommendation.
        if ((dirtyFlags & 0x50L) != 0L) {
            textFour.setVisibility(oilVisibility);
            ProductViewBinder.bindOilVolumeRecommendation(textFour, oilRecommendation);
        }
        // Lets each included binding apply its own pending changes after this binding's views are
        // updated.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        // Slot 39 holds the layout that receives the two includes, and their bindings land in
        // slots 44 and 45.
        includedLayouts = new ViewDataBinding.IncludedLayouts(76);
        includedLayouts.setIncludes(39, new String[]{"view_price_follow", "view_plus_plan"}, new int[]{44, 45}, new int[]{LayoutIds.view_price_follow, LayoutIds.view_plus_plan});
        // Views found by id take slots 46 to 75, after the tagged views and the includes.
        viewsById = new SparseIntArray();
        viewsById.put(IdResources.rvCarsList, 46);
        viewsById.put(IdResources.lvModal, 47);
        viewsById.put(IdResources.lvHeader, 48);
        viewsById.put(ViewIds.llProductContent, 49);
        viewsById.put(ViewIds.tlSearch, 50);
        viewsById.put(ViewIds.rootProductLayout, 51);
        viewsById.put(ViewIds.tvEddInfo, 52);
        viewsById.put(IdResources.lvOney, 53);
        viewsById.put(IdResources.tvVat, 54);
        viewsById.put(ViewIds.llAdditionalLinks, 55);
        viewsById.put(ViewIds.tvBulkySurcharge, 56);
        viewsById.put(ViewIds.ivButtonShare, 57);
        viewsById.put(ViewIds.ibWishlistToggle, 58);
        viewsById.put(ViewIds.rvJaldaNia, 59);
        viewsById.put(ViewIds.bonusDivider, 60);
        viewsById.put(ViewIds.rootDescriptionLayout, 61);
        viewsById.put(IdResources.tvMoneyBackText, 62);
        viewsById.put(ViewIds.paypalDivider, 63);
        viewsById.put(ViewIds.flPayPalMessageHolder, 64);
        viewsById.put(ViewIds.lvItemDetailsPreview, 65);
        viewsById.put(ViewIds.lvItemDetails, 66);
        viewsById.put(ViewIds.descriptionView, 67);
        viewsById.put(ViewIds.rvProductCardBlock, 68);
        viewsById.put(ViewIds.emptyStock, 69);
        viewsById.put(IdResources.pvPreloader, 70);
        viewsById.put(IdResources.lvBottom, 71);
        viewsById.put(IdResources.ibCountMinus, 72);
        viewsById.put(IdResources.tvItemCount, 73);
        viewsById.put(IdResources.ibCountPlus, 74);
        viewsById.put(ViewIds.tbAddToCart, 75);
    }
}
