/*
 * Concrete binding for fragment_product_card. Its static tables tell mapBindings which of 46 slots
 * each view goes into. The constructor turns that array into the superclass fields and then forces
 * a full rebind. The setters and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes the bits, clears them and updates only the groups of views whose
 * bits, or the full-rebind bit, are set. The two included bindings are run after the parent's own
 * views, every time.
 */
package de.lanvivex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.image4.ImageLoadExtensionsKt;
import app.product.list.ProductViewBinder;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.ui.binding3.PlusPlanPromoBinding;
import app.ui.binding3.SwitchBinding;
import app.ui.text.TextViewExtensionsKt;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.product.R;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.product.ui.view.ProductDescriptionBlockView;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;
import rrp.RrpInfo;

/**
 * Binds the product, price info, plus-plan promo and oil recommendation to fragment_product_card.
 * In mDirtyFlags, bits 0x1 and 0x2 track the two included bindings, 0x4, 0x8, 0x10 and 0x20 the
 * four variables, and 0x40 a full rebind.
 */
public class FragmentProductCardBindingImpl extends FragmentProductCardBinding {
    /**
     * Records where the two included layouts sit in the slot array, for use by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 46 slots: 0..11 carry binding tags (0 is the root), 12 and 13 the two included layouts,
        // 14..44 the views found only by id, 45 the price to pay (a binding tag).
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Both includes are children of slot 11, which is mboundView11. Their bindings go into
        // slots 12 and 13, paired in the same order with the layout names and ids.
        sIncludes.setIncludes(11,
                new String[]{"view_price_follow", "view_plus_plan"},
                new int[]{12, 13},
                new int[]{LayoutIds.view_price_follow, LayoutIds.view_plus_plan});
        // Maps each resource id to a slot index. mapBindings fills these slots by id, for views
        // that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ivButtonShare, 16);
        sViewsWithIds.put(R.id.ibWishlistToggle, 17);
        sViewsWithIds.put(R.id.layoutDetails, 18);
        sViewsWithIds.put(R.id.tvTyreInfo, 19);
        sViewsWithIds.put(R.id.tvTyreInfo2, 20);
        sViewsWithIds.put(R.id.tvItemSuits, 21);
        sViewsWithIds.put(R.id.layoutPrice, 22);
        sViewsWithIds.put(R.id.tvEddInfo, 23);
        sViewsWithIds.put(R.id.clHazard, 24);
        sViewsWithIds.put(R.id.hazardView, 25);
        sViewsWithIds.put(R.id.flPayPalMessageHolder, 26);
        sViewsWithIds.put(R.id.paypalDivider, 27);
        sViewsWithIds.put(R.id.tvOney, 28);
        sViewsWithIds.put(R.id.tvMoneyBackText, 29);
        sViewsWithIds.put(R.id.tvVat, 30);
        sViewsWithIds.put(R.id.tvBottomInfo, 31);
        sViewsWithIds.put(R.id.llAdditionalLinks, 32);
        sViewsWithIds.put(R.id.detailsView, 33);
        sViewsWithIds.put(R.id.descriptionView, 34);
        sViewsWithIds.put(R.id.rvJaldaNia, 35);
        sViewsWithIds.put(R.id.rvBlocks, 36);
        sViewsWithIds.put(R.id.layoutBottom, 37);
        sViewsWithIds.put(R.id.ibCountMinus, 38);
        sViewsWithIds.put(R.id.tvQuantity, 39);
        sViewsWithIds.put(R.id.ibCountPlus, 40);
        sViewsWithIds.put(R.id.tbProductOil, 41);
        sViewsWithIds.put(R.id.tbAddToCart, 42);
        sViewsWithIds.put(R.id.pbLoading, 43);
        sViewsWithIds.put(R.id.pbSecondary, 44);
    }

    /** The oil recommendation text and the block that holds the two included layouts. */
    public final CompatTextView mboundView10;
    public final LinearLayout mboundView11;
    public final AppCompatTextView mboundView45;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x40.
     * Any flags set before then are overwritten.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 46-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1 are the two included bindings that
        // onFieldChange handles. Each slot index here must match the table above and the tags in
        // the layout, or the casts fail.
        super(bindingComponent, root, 2
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[14]
                , (ToolbarSearchLayout) bindings[15]
                , (SafeNestedScrollView) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatImageButton) bindings[16]
                , (CheckableImage) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[19]
                , (MaterialRatingBar) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[20]
                , (CompatTextView) bindings[21]
                , (LinearLayout) bindings[22]
                , (DiscountAndRRPBlockViewV2) bindings[7]
                , (CompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[23]
                , (ConstraintLayout) bindings[24]
                , (HazardView) bindings[25]
                , (SwitchBinding) bindings[12]
                , (PlusPlanPromoBinding) bindings[13]
                , (FrameLayout) bindings[26]
                , (View) bindings[27]
                , (OneyBlockView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (LinearLayout) bindings[32]
                , (ProductDetailsView) bindings[33]
                , (ProductDescriptionBlockView) bindings[34]
                , (BaseRecyclerView) bindings[35]
                , (BaseRecyclerView) bindings[36]
                , (LinearLayout) bindings[37]
                , (AppCompatImageButton) bindings[38]
                , (AppCompatTextView) bindings[39]
                , (AppCompatImageButton) bindings[40]
                , (TwoStateButton) bindings[41]
                , (TwoStateButton) bindings[42]
                , (PreloaderView) bindings[43]
                , (PreloaderView) bindings[44]
        );
        // Clears the binding tags that mapBindings read to place these views, so the views' tags
        // are free for other uses.
        this.layoutRoot.setTag(null);
        this.scrollView.setTag(null);
        this.ivCardProductImage.setTag(null);
        this.textOne.setTag(null);
        this.layoutTyre.setTag(null);
        this.rbRating.setTag(null);
        this.tvRateCount.setTag(null);
        this.priceView.setTag(null);
        this.tvBonus.setTag(null);
        this.tvFreeDelivery.setTag(null);
        this.mboundView10 = (CompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView45 = (AppCompatTextView) bindings[45];
        this.mboundView45.setTag(null);
        // Registers the includes as children of this binding, so their rebind requests are routed
        // through it.
        setContainedBinding(this.layoutLanlaLor);
        setContainedBinding(this.layoutPlusPromo);
        // Stores this binding on the root view, so it can be found again from the view.
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view, including the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending variable bits. That is harmless,
            // because each group's mask in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        layoutLanlaLor.invalidateAll();
        layoutPlusPromo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if it has its own dirty bits or either include is pending.
        return layoutLanlaLor.hasPendingBindings() || layoutPlusPromo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.p == variableId) {
            setProduct((ProductUI) variable);
        } else if (BindingVariables.s == variableId) {
            setRrp((RrpInfo) variable);
        } else if (BindingVariables.m == variableId) {
            setPlusPromo((PlusPlanPromoUi) variable);
        } else if (BindingVariables.l == variableId) {
            setOilRecommendation((OilVolumeRecommendationUi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductUI product) {
        // The field is written before the bit is set. A pass that sees the bit therefore also sees
        // the new value.
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners registered on this binding that the product changed.
        notifyPropertyChanged(BindingVariables.p);
        // Only schedules a pass, so several setters called in a row are handled together by one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setRrp(@Nullable RrpInfo rrp) {
        this.mRrp = rrp;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.s);
        super.requestRebind();
    }

    @Override
    public void setPlusPromo(@Nullable PlusPlanPromoUi plusPromo) {
        this.mPlusPromo = plusPromo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.m);
        super.requestRebind();
    }

    @Override
    public void setOilRecommendation(@Nullable OilVolumeRecommendationUi oilRecommendation) {
        this.mOilRecommendation = oilRecommendation;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.l);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both includes, so they follow the screen's lifecycle
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLanlaLor.setLifecycleOwner(lifecycleOwner);
        layoutPlusPromo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two included bindings; only a whole-binding change counts.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        // Example: a change in the plus plan include (local field 1) sets 0x2 and returns true,
        // which asks for a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Unknown local field ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under one lock. A setter called during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all views in this pass use the same values.
        ProductUI product = mProduct;
        RrpInfo rrp = mRrp;
        PlusPlanPromoUi plusPromo = mPlusPromo;
        OilVolumeRecommendationUi oilRecommendation = mOilRecommendation;

        // A new product (0x4) or a full rebind (0x40). A null product hides the scroll view and
        // empties every product view.
        if ((dirtyFlags & 0x44L) != 0) {
            // With no product, review is null and the three flags are false, so each dependent
            // view falls back to 0, GONE or null.
            ProductReviewUI review = product != null ? product.getReview() : null;
            boolean tyre = product != null && product.isTyre();
            boolean freeDelivery = product != null && product.getFreeDeliveryEnabled();
            boolean hasBonus = product != null && product.getBonus() != null;
            this.scrollView.setVisibility(product != null ? View.VISIBLE : View.GONE);
            // A null URL is passed through when there is no product. The remaining arguments are
            // nulls and 0.
            ImageLoadExtensionsKt.displayImage(this.ivCardProductImage,
                    product != null ? product.getImageUrl() : null, null, null, null, 0);
            ProductViewBinder.bindProductTitle(this.textOne, product, false);
            this.layoutTyre.setVisibility(tyre ? View.VISIBLE : View.GONE);
            // With no review the rating is 0 stars and the count 0.
            RatingBarBindingAdapter.setRating(this.rbRating, review != null ? review.getStars() : 0);
            ProductViewBinder.setReviewsCountOrZero(this.tvRateCount, review != null ? review.getCountComments() : 0);
            this.tvBonus.setVisibility(hasBonus ? View.VISIBLE : View.GONE);
            this.tvFreeDelivery.setVisibility(freeDelivery ? View.VISIBLE : View.GONE);
            // mboundView45 shows the formatted price, or null text when there is no product.
            TextViewBindingAdapter.setText(this.mboundView45, product != null ? product.getPrice().getFormatted() : null);
        }
        // The price block is refreshed for new price info or on a full rebind, even when null.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewExtensionsKt.setDiscountBlock(this.priceView, rrp);
        }
        // The plus plan include is hidden while there is no promo.
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutPlusPromo.getRoot().setVisibility(plusPromo != null ? View.VISIBLE : View.GONE);
            this.layoutPlusPromo.setPlan(plusPromo);
        }
        // 0x60 is 0x40 | 0x20. The oil text is hidden for a null recommendation, and the null is
        // still handed to the binder.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView10.setVisibility(oilRecommendation != null ? View.VISIBLE : View.GONE);
            ProductViewBinder.bindOilVolumeRecommendation(this.mboundView10, oilRecommendation);
        }
        // The includes run last, so a plan passed to layoutPlusPromo above is written in this same
        // pass. Bits 0x1 and 0x2 select no group above, but the includes still run on every pass.
        executeBindingsOn(layoutLanlaLor);
        executeBindingsOn(layoutPlusPromo);
    }
}
