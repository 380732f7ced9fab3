/*
 * Binds a ProductIdentifiers model onto a product-detail layout of 27 mapped views. The
 * constructor maps the view tree into an array, hands the typed views to the parent, clears their
 * tags and calls invalidateAll. setViewModel or setVariable stores the model and raises dirty bit
 * 0, and invalidateAll sets bit 1; both request a rebind. executeBindings takes and clears the
 * flags under the object's lock, reads the model's getters, derives texts and visibilities, and
 * pushes them into the views through adapter helpers. No observable fields are tracked, so changes
 * inside the model appear only after the model is set again or invalidateAll runs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.ProductIdentifiers;
import hazard.Hazard;
import app.image4.ImageLoadExtensionsKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import rrp.RrpInfo;
import app.seller.SellerInfo;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.TextViewExtensionsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.proposal.StockStatus;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

public class ProductInfoBinding3 extends ProductDetailBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves only views in this
     * tree.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // bit 0: viewModel changed, bit 1: invalidateAll
    public long dirtyFlags = -1L;

    static {
        // These two views are located by resource id rather than by binding tag; the values are
        // the slots they fill, 25 and 26 of the 27-slot bindings array.
        viewIdMap.put(IdResources.startBodyGuideline, 25);
        viewIdMap.put(ViewIds.priceSpace, 26);
    }

    public ProductInfoBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 27-slot array, and the overload below
        // depends on each view landing in the slot it casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }

    public ProductInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so a view of another type
        // in that slot throws ClassCastException; the 0 registers no observable fields.
        super(bindingComponent, root, 0, (View) bindings[21], (ConstraintLayout) bindings[0], (HazardView) bindings[13]
                , (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3]
                , (ImageView) bindings[2], (OneyBlockView) bindings[20], (Space) bindings[26]
                , (MaterialRatingBar) bindings[7], (DiscountAndRRPBlockViewV2) bindings[17], (Guideline) bindings[25]
                , (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[11]
                , (CompatTextView) bindings[15], (AppCompatTextView) bindings[24], (CompatTextView) bindings[14]
                , (AppCompatTextView) bindings[5], (CompatTextView) bindings[6], (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[9]
        );
        // Clears the binding tags on the tagged views; the guideline and space, found by id, are
        // not touched.
        this.root.setTag(null);
        this.container.setTag(null);
        this.hazardView.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.oneyBlock.setTag(null);
        this.ratingBar.setTag(null);
        this.discountBlock.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.compatDetailText.setTag(null);
        this.priceText.setTag(null);
        this.compatPriceText.setTag(null);
        this.labelText.setTag(null);
        this.compatLabelText.setTag(null);
        this.stockText.setTag(null);
        this.deliveryText.setTag(null);
        this.warningText.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
        this.noteText.setTag(null);
        this.extraText.setTag(null);
        // Links this binding to the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Schedules the first pass; if no model is set by then, every view receives the null-model
        // defaults from executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone passes the 0x3 mask that guards every update,
            // so a replaced bit 0 loses nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BindingVariables.viewModel returns true; a value of another type under that id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ProductIdentifiers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductIdentifiers viewModel) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setViewModel that lands during the pass raises a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductIdentifiers viewModel = this.viewModel;
        // These defaults stand when the model is null: texts null, booleans false, rating and
        // review count 0, and the four computed visibilities GONE.
        boolean hasWarranty = false;
        int reviewCount = 0;
        StockStatus stockStatus = null;
        String mpn = null;
        String mpnText = null;
        boolean seller1Null = false;
        String sellerLabel = null;
        int rating = 0;
        AnnotatedView vat = null;
        boolean vat1Null = false;
        Integer packSize = null;
        boolean packSize1Null = false;
        String originalBonus = null;
        int packSizeImageRes = 0;
        String warranty = null;
        SellerInfo seller = null;
        boolean importantInfo = false;
        String oneyBlock = null;
        String importantInfoText = null;
        String brand = null;
        String priceLabel = null;
        String warningText = null;
        int vatVisibility = 0;
        int moneyBackVisibility = 0;
        int packSizeVisibility = 0;
        int sellerLabelVisibility = 0;
        boolean moneyBackMessage1Null = false;
        Hazard hazard = null;
        boolean detailVisible = false;
        String ean = null;
        String eanText = null;
        String brandImgUrl = null;
        boolean secureDelivery = false;
        boolean compressorWarning = false;
        String bonus = null;
        String price = null;
        boolean hasSecondImage = false;
        String title = null;
        RrpInfo rrpDiscount = null;
        AnnotatedView moneyBackMessage = null;
        String productImgUrl = null;
        // Either bit, 0x1 for a model change or 0x2 for invalidateAll, refreshes every bound view
        // together; there is no per-view dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Trace values by getter, not by local name: hasWarranty holds
                // isEligibleForFreeReturn, warranty holds getSubtitle, importantInfoText holds
                // getCurrency, priceLabel holds getUrl, warningText holds getId, bonus holds
                // getDeliveryInfo, detailVisible holds getFreeDelivery, secureDelivery holds
                // isSponsored and hasSecondImage holds isOnSale.
                hasWarranty = viewModel.isEligibleForFreeReturn();
                reviewCount = viewModel.getReviewCount();
                mpn = viewModel.getMpn();
                rating = viewModel.getRating();
                vat = viewModel.getVat();
                brand = viewModel.getBrand();
                packSize = viewModel.getPackSize();
                originalBonus = viewModel.getOriginalBonus();
                warranty = viewModel.getSubtitle();
                oneyBlock = viewModel.getOneyBlock();
                importantInfoText = viewModel.getCurrency();
                brandImgUrl = viewModel.getBrandImgUrl();
                hazard = viewModel.getHazard();
                detailVisible = viewModel.getFreeDelivery();
                secureDelivery = viewModel.isSponsored();
                priceLabel = viewModel.getUrl();
                ean = viewModel.getEan();
                importantInfo = viewModel.getImportantInfo();
                warningText = viewModel.getId();
                compressorWarning = viewModel.getCompressorWarning();
                bonus = viewModel.getDeliveryInfo();
                price = viewModel.getPrice();
                hasSecondImage = viewModel.isOnSale();
                title = viewModel.getTitle();
                rrpDiscount = viewModel.getRrpDiscount();
                stockStatus = viewModel.getStockStatus();
                seller = viewModel.getSeller();
                moneyBackMessage = viewModel.getMoneyBackMessage();
                productImgUrl = viewModel.getProductImgUrl();
            }


            // Java string concatenation turns a null MPN into the text "MPN: null"; the EAN line
            // below behaves the same way.
            mpnText = "MPN: " + mpn;

            if (vat != null) {
                vat1Null = true;
            }
            if (packSize != null) {
                packSize1Null = true;
            }
            // safeUnbox maps a null pack size to 0, and that number is used directly as
            // imageFourth's drawable resource id; the view is hidden whenever the pack size is
            // null.
            packSizeImageRes = safeUnbox(packSize);
            eanText = "EAN: " + ean;

            if (seller != null) {
                seller1Null = true;
            }
            if (moneyBackMessage != null) {
                moneyBackMessage1Null = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vat1Null) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (packSize1Null) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (seller1Null) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (moneyBackMessage1Null) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The label is read only when a seller exists; with no seller it stays null.
            sellerLabel = seller != null ? seller.getLabel() : null;
            // Worked case: a model with VAT and a seller but no pack size or money-back message
            // makes titleText and noteText VISIBLE and imageFourth and compatLabelText GONE.
            vatVisibility = vat1Null ? View.VISIBLE : View.GONE;
            packSizeVisibility = packSize1Null ? View.VISIBLE : View.GONE;
            moneyBackVisibility = moneyBackMessage1Null ? View.VISIBLE : View.GONE;
            sellerLabelVisibility = seller1Null ? View.VISIBLE : View.GONE;
        }
        // Same mask as the block above, so the values derived there are always the ones applied
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            // The root's background comes from the delivery-info and original-bonus strings, the
            // same pair that fills subtitleText below.
            TextViewExtensionsKt.setGradientBackground(this.root, bonus, originalBonus);
            TextViewExtensionsKt.setHazardData(this.hazardView, hazard);
            ImageLoadExtensionsKt.displayImage(this.imageFirst, brandImgUrl, null, null, null, 0);
            // imageSecond only toggles visibility from isOnSale; its image is not set here.
            this.imageSecond.setVisibility(VisibilityAdapters.visibilityOf(hasSecondImage));
            ImageLoadExtensionsKt.displayImage(this.imageThird, productImgUrl, null, null, null, 0);
            // Visibility is set before the resource, so a null pack size hides the view while its
            // resource becomes 0.
            this.imageFourth.setVisibility(packSizeVisibility);
            this.imageFourth.setImageResource(packSizeImageRes);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewExtensionsKt.setDiscountBlock(this.discountBlock, rrpDiscount);
            // The VAT text is shown only when the VAT exists, through vatVisibility, and is passed
            // to the helper with a false flag.
            this.titleText.setVisibility(vatVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.titleText, vat, Boolean.valueOf(false));
            TextViewExtensionsKt.setPlusBonusText(this.subtitleText, bonus, originalBonus);
            TextViewBindingAdapter.setText(this.detailText, eanText);
            // compatDetailText is shown or hidden by getFreeDelivery; its text is not set here.
            VisibilityAdapters.setVisibleOrGone(this.compatDetailText, detailVisible);
            TextViewExtensionsKt.setImportantInfoText(this.priceText, importantInfo, compressorWarning, importantInfoText);
            TextViewExtensionsKt.setStockStatus(this.compatPriceText, stockStatus);
            TextViewExtensionsKt.setPriceDetails(this.labelText, priceLabel, null, title, brand);
            this.compatLabelText.setVisibility(moneyBackVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.compatLabelText, moneyBackMessage, Boolean.valueOf(false));
            TextViewBindingAdapter.setText(this.stockText, mpnText);
            TextViewBindingAdapter.setText(this.deliveryText, price);
            TextViewExtensionsKt.setTextOrGone(this.warningText, warningText);
            TextViewExtensionsKt.setReviewCount(this.footerText, reviewCount);
            TextViewExtensionsKt.setSecureDeliveryText(this.badgeText, secureDelivery);
            TextViewBindingAdapter.setText(this.noteText, sellerLabel);
            // Text is set before visibility; with no seller the view is GONE with null text.
            this.noteText.setVisibility(sellerLabelVisibility);
            // extraText receives isEligibleForFreeReturn together with the getSubtitle string.
            TextViewExtensionsKt.setWarrantyText(this.extraText, hasWarranty, warranty);
        }
    }

}
