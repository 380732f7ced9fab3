/*
 * Fills a product tile's views from a ProductUiModel. The views are located across several root
 * views: eight by their binding tags and one, the clBottom view, by id. setModel sets bit 0x1 and
 * schedules a rebind. executeBindings takes the bits under the lock, reads seven model properties
 * once and writes each into its view through binding adapters and extension functions. No fields
 * are observed, so the views change only through setModel or invalidateAll.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.product.ui.view.BasketButton;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPTextView;
import hazard.Hazard;
import app.image4.ImageLoadExtensionsKt;
import model.ProductUiModel;
import app.resources8.AlphabetOffsets;
import app.resources8.IdResources;
import rrp.RrpInfo;
import app.ui.text.TextViewExtensionsKt;

public class ProductTileBindingImpl extends ProductTileBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with id clBottom goes into slot 8, which the constructor assigns to
        // productLayout.
        VIEWS_WITH_IDS.put(IdResources.clBottom, 8);
    }

    /**
     * Pending-change bits guarded by synchronized(this): 0x1 model, 0x2 full invalidation.
     */
    public long dirtyFlags;

    public ProductTileBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Nine slots are mapped across all roots; the second constructor reads indices 0 to 8.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductTileBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view; a local field count of 0 means nothing
        // is observed.
        super(bindingComponent, roots[0], 0
                , (BasketButton) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[0]
                , (DiscountAndRRPTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (HazardView) bindings[3]
        );
        this.dirtyFlags = -1L;

        // Clears the binding tags of the views located by tag; productLayout, located by id, is
        // left alone.
        this.basketButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.productImage.setTag(null);
        this.discountAndRrp.setTag(null);
        this.priceText.setTag(null);
        this.pricePerText.setTag(null);
        this.productTitleText.setTag(null);
        this.hazardView.setTag(null);

        // Records this binding on every root view, not only the first.
        setRootTag(roots);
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
            // Example: the constructor's -1 becomes 0x2, and 0x2 & 0x3 is non-zero, so the first
            // pass binds every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (variableId == AlphabetOffsets.MIDDLE_OFFSET) {
                setModel((ProductUiModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ProductUiModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlphabetOffsets.MIDDLE_OFFSET);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductUiModel Model = model;
        RrpInfo ModelRrp  = null;
        Hazard ModelHazards  = null;
        String ModelPrice2  = null;
        String ModelPriceDetails  = null;
        String ModelProductTitle  = null;
        String ModelImageUrl  = null;
        de.lanvivex.ui.component.button.BasketButton.BasketButtonState ModelBasketState  = null;

        // The model bit and the invalidation bit both force a full rebind; nothing is tracked per
        // property, so all seven views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model all seven locals stay null, and null is passed to each
                    // setter below.
                    if (Model != null) {
                        // read Model.rrp
                        ModelRrp = Model.getRrp();
                        // read Model.hazards
                        ModelHazards = Model.getHazards();
                        // read Model.price
                        ModelPrice2 = Model.getPrice();
                        // read Model.pricePer
                        ModelPriceDetails = Model.getPricePer();
                        // read Model.productTitle
                        ModelProductTitle = Model.getProductTitle();
                        // read Model.imageUrl
                        ModelImageUrl = Model.getImageUrl();
                        // read Model.basketState
                        ModelBasketState = Model.getBasketState();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewExtensionsKt.setBasketButtonState(this.basketButton, ModelBasketState);
            // Only the image URL comes from the model; the other arguments of displayImage are
            // fixed.
            ImageLoadExtensionsKt.displayImage(this.productImage, ModelImageUrl, null, null, null, 0);
            TextViewExtensionsKt.setDiscountText(this.discountAndRrp, ModelRrp);
            TextViewBindingAdapter.setText(this.priceText, ModelPrice2);
            // The price-per text goes through setTextOrHide, unlike the price and title, which use
            // the plain setText adapter.
            TextViewExtensionsKt.setTextOrHide(this.pricePerText, ModelPriceDetails);
            TextViewBindingAdapter.setText(this.productTitleText, ModelProductTitle);
            TextViewExtensionsKt.setHazardData(this.hazardView, ModelHazards);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag mapping end*/

}
