/*
 * Concrete binding that fills a product detail layout from a ProductIdentifiers view model.
 * setViewModel stores the model, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2
 * instead. executeBindings takes and clears the dirty bits under a lock. When either bit is
 * present, it reads every value from the model, or defaults when the model is null, and derives
 * labels and visibilities. It then pushes them to the text views, images, rating bar, hazard view
 * and discount block through binding adapters and extension functions.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.ProductIdentifiers;
import hazard.Hazard;
import app.image4.ImageLoadExtensionsKt;
import rrp.RrpInfo;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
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

public class ProductInfoBinding2 extends ProductDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the guideline (slot 25) and the price space (slot 26) are found by id; slots 0 to
        // 24 come from binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.startBodyGuideline, 25);
        sViewsWithIds.put(ViewIds.priceSpace, 26);
    }

    public ProductInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the 25 tagged views plus the two id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ProductDetailBinding parameter order, so slots are out of sequence;
        // for example slot 21 is passed first and slot 0 second.
        super(bindingComponent, root, 0
            , (View) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (HazardView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (OneyBlockView) bindings[20]
            , (Space) bindings[26]
            , (MaterialRatingBar) bindings[7]
            , (DiscountAndRRPBlockViewV2) bindings[17]
            , (Guideline) bindings[25]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[11]
            , (CompatTextView) bindings[15]
            , (AppCompatTextView) bindings[24]
            , (CompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (CompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the binding tags on the 25 tagged views now held in fields; the guideline and
        // space found by id are not in this list.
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
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first pass binds everything from
        // whatever model is set by then.
        invalidateAll();
    }
    @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; a value that is not a ProductIdentifiers makes the
        // cast throw ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ProductIdentifiers) variable);
        }
        else {
            // Returning false tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model never updates views directly: it marks bit 0x1, notifies observers of the
     * viewModel property, and schedules executeBindings through requestRebind.
     */
    @Override
    public void setViewModel(ProductIdentifiers ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setViewModel call during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model reference even if the field
        // is replaced meanwhile.
        ProductIdentifiers viewModel = this.viewModel;
        // Non-zero when the model changed (0x1) or everything was invalidated (0x2). For example,
        // right after construction dirtyFlags is 0x2, so this is 0x2 and all values are read.
        long viewModelFlags = dirtyFlags & 0x3L;
        int rating;
        String eanText;
        int vatVisibility;
        String sellerLabel;
        String productImgUrl;
        int sellerVisibility;
        boolean warrantyAvailable;
        int reviewCount;
        AnnotatedView vat;
        boolean deliveryInfoVisible;
        boolean secureDelivery;
        String titlePrefix;
        String warning;
        boolean compressorWarning;
        String price;
        String title;
        RrpInfo rrpDiscount;
        StockStatus status;
        int packSizeIconVisibility;
        AnnotatedView moneyBackMessage;
        boolean importantInfo;
        String brand;
        int packSizeIcon;
        String brandImgUrl;
        String mpnText;
        Hazard hazard;
        int moneyBackVisibility;
        String oneyBlock;
        String warrantyText;
        boolean productCompressor;
        String originalBonus;
        String bonus;
        String infoText;
        if (viewModelFlags != 0) {
            String mpn;
            Integer packSizeIconRes;
            SellerInfo seller;
            String ean;
            // Each local takes the getter on its line, and several names differ from their getter;
            // for example warning holds getId(), infoText holds getCurrency() and warrantyText
            // holds getSubtitle().
            if (viewModel != null) {
                warrantyAvailable = viewModel.isEligibleForFreeReturn();
                reviewCount = viewModel.getReviewCount();
                mpn = viewModel.getMpn();
                rating = viewModel.getRating();
                vat = viewModel.getVat();
                brand = viewModel.getBrand();
                packSizeIconRes = viewModel.getPackSize();
                originalBonus = viewModel.getOriginalBonus();
                warrantyText = viewModel.getSubtitle();
                oneyBlock = viewModel.getOneyBlock();
                infoText = viewModel.getCurrency();
                brandImgUrl = viewModel.getBrandImgUrl();
                hazard = viewModel.getHazard();
                deliveryInfoVisible = viewModel.getFreeDelivery();
                secureDelivery = viewModel.isSponsored();
                titlePrefix = viewModel.getUrl();
                ean = viewModel.getEan();
                importantInfo = viewModel.getImportantInfo();
                warning = viewModel.getId();
                compressorWarning = viewModel.getCompressorWarning();
                bonus = viewModel.getDeliveryInfo();
                price = viewModel.getPrice();
                productCompressor = viewModel.isOnSale();
                title = viewModel.getTitle();
                rrpDiscount = viewModel.getRrpDiscount();
                status = viewModel.getStockStatus();
                seller = viewModel.getSeller();
                moneyBackMessage = viewModel.getMoneyBackMessage();
                productImgUrl = viewModel.getProductImgUrl();
            } else {
                productImgUrl = null;
                ean = null;
                importantInfo = false;
                warrantyAvailable = false;
                reviewCount = 0;
                mpn = null;
                rating = 0;
                vat = null;
                brand = null;
                packSizeIconRes = null;
                originalBonus = null;
                warrantyText = null;
                oneyBlock = null;
                infoText = null;
                brandImgUrl = null;
                hazard = null;
                deliveryInfoVisible = false;
                secureDelivery = false;
                titlePrefix = null;
                warning = null;
                compressorWarning = false;
                bonus = null;
                price = null;
                productCompressor = false;
                title = null;
                rrpDiscount = null;
                status = null;
                seller = null;
                moneyBackMessage = null;
            }
            mpnText = "MPN: " + mpn;
            boolean hasVat = vat != null;
            boolean hasPackSizeIcon = packSizeIconRes != null;
            // safeUnbox turns a null resource id into 0, and imageFourth is then set to GONE.
            packSizeIcon = ViewDataBinding.safeUnbox(packSizeIconRes);
            eanText = "EAN: " + ean;
            boolean hasSeller = seller != null;
            boolean hasMoneyBackMessage = moneyBackMessage != null;
            // Bits 0x4 through 0x200 record, in pairs, which side of each null check was taken;
            // they go into the local copy only.
            if (viewModelFlags != 0) {
                dirtyFlags |= hasVat ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPackSizeIcon ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSeller ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasMoneyBackMessage ? 0x200L : 0x100L;
            }
            // The seller label is null when no seller is set, and noteText is then hidden through
            // sellerVisibility.
            sellerLabel = seller != null ? seller.getLabel() : null;
            // Each optional value maps to VISIBLE when present and GONE when null; for example, a
            // model with a VAT entry shows titleText.
            vatVisibility = hasVat ? View.VISIBLE : View.GONE;
            packSizeIconVisibility = hasPackSizeIcon ? View.VISIBLE : View.GONE;
            moneyBackVisibility = hasMoneyBackMessage ? View.VISIBLE : View.GONE;
            sellerVisibility = hasSeller ? View.VISIBLE : View.GONE;
        } else {
            packSizeIconVisibility = 0;
            bonus = null;
            originalBonus = null;
            eanText = null;
            packSizeIcon = 0;
            hazard = null;
            deliveryInfoVisible = false;
            infoText = null;
            oneyBlock = null;
            vat = null;
            importantInfo = false;
            compressorWarning = false;
            vatVisibility = 0;
            rating = 0;
            rrpDiscount = null;
            productCompressor = false;
            warrantyText = null;
            sellerLabel = null;
            mpnText = null;
            moneyBackVisibility = 0;
            brand = null;
            titlePrefix = null;
            brandImgUrl = null;
            productImgUrl = null;
            reviewCount = 0;
            secureDelivery = false;
            sellerVisibility = 0;
            warrantyAvailable = false;
            warning = null;
            price = null;
            title = null;
            status = null;
            moneyBackMessage = null;
        }
        // Pushes every derived value at once, with no per-field dirty tracking, so any model
        // change rewrites all views.
        if ((dirtyFlags & 0x3L) != 0) {
            // bonus and originalBonus feed both the root background here and subtitleText further
            // down.
            TextViewExtensionsKt.setGradientBackground(this.root, bonus, originalBonus);
            TextViewExtensionsKt.setHazardData(this.hazardView, hazard);
            // imageFirst loads brandImgUrl and imageThird loads productImgUrl, both through
            // displayImage with the same trailing arguments.
            ImageLoadExtensionsKt.displayImage(this.imageFirst, brandImgUrl, null, null, null, 0);
            // imageSecond is shown or hidden by isOnSale() through
            // VisibilityAdapters.toVisibility.
            this.imageSecond.setVisibility(VisibilityAdapters.toVisibility(productCompressor));
            ImageLoadExtensionsKt.displayImage(this.imageThird, productImgUrl, null, null, null, 0);
            // Visibility is set before the resource, so with no pack-size icon the view is already
            // GONE when it receives 0.
            this.imageFourth.setVisibility(packSizeIconVisibility);
            this.imageFourth.setImageResource(packSizeIcon);
            TextViewBindingAdapter.setText(this.oneyBlock, oneyBlock);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewExtensionsKt.setDiscountBlock(this.discountBlock, rrpDiscount);
            this.titleText.setVisibility(vatVisibility);
            AppCompatTextView view = this.titleText;
            // The same Boolean.FALSE goes to both setAnnotatedText calls: titleText with the VAT
            // entry and compatLabelText with the money-back message.
            Boolean falseValue = Boolean.FALSE;
            AnnotatedTextBindingsKt.setAnnotatedText(view, vat, falseValue);
            TextViewExtensionsKt.setPlusBonusText(this.subtitleText, bonus, originalBonus);
            // detailText gets the EAN label and stockText, further down, the MPN label; both are
            // built by prefixing the raw value.
            TextViewBindingAdapter.setText(this.detailText, eanText);
            VisibilityAdapters.setVisible(this.compatDetailText, deliveryInfoVisible);
            TextViewExtensionsKt.setImportantInfoText(this.priceText, importantInfo, compressorWarning, infoText);
            TextViewExtensionsKt.setStockStatus(this.compatPriceText, status);
            // labelText receives getUrl(), null, getTitle() and getBrand(), in that order.
            TextViewExtensionsKt.setPriceDetails(this.labelText, titlePrefix, null, title, brand);
            this.compatLabelText.setVisibility(moneyBackVisibility);
            AnnotatedTextBindingsKt.setAnnotatedText(this.compatLabelText, moneyBackMessage, falseValue);
            TextViewBindingAdapter.setText(this.stockText, mpnText);
            TextViewBindingAdapter.setText(this.deliveryText, price);
            // warningText shows getId() through setTextOrGone.
            TextViewExtensionsKt.setTextOrGone(this.warningText, warning);
            TextViewExtensionsKt.setReviewCount(this.footerText, reviewCount);
            TextViewExtensionsKt.setSecureDeliveryText(this.badgeText, secureDelivery);
            TextViewBindingAdapter.setText(this.noteText, sellerLabel);
            // noteText's text and visibility both follow the seller: its label when present,
            // hidden when absent.
            this.noteText.setVisibility(sellerVisibility);
            TextViewExtensionsKt.setWarrantyText(this.extraText, warrantyAvailable, warrantyText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields of the model, so only setViewModel
        // or invalidateAll trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than or-ing, so a pending 0x1 is replaced. 0x2 passes the same 0x3
            // test and leads to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
