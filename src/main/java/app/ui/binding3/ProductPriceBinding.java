/*
 * Fills a product's price block from one ProductItem and a lanvivexPlus switch. The block holds
 * the discount and RRP widget, the bonus price, the price info and an old-price line. setItem and
 * setLanvivexPlus record the value, mark a bit and queue a rebind. executeBindings then runs an
 * item pass, which feeds the discount block and bonus views, and a mode pass, which puts either
 * the price's text or price times quantity into oldPriceView. Nothing is observed, so updates
 * happen only through the setters or invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pricing.PriceFormatter;
import app.product.list.ProductViewBinder;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import de.lanvivex.core.db.models.Current;
import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;

/**
 * Binds a ProductItem and the lanvivexPlus flag onto the price block. Dirty bits: 0x2 is the item,
 * 0x4 is lanvivexPlus and 0x8 is a full refresh. Bits from 0x10 upward are set only inside
 * executeBindings to choose which branches run.
 */
public class ProductPriceBinding extends PriceBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    // The layout's two flags (the base holds the item only); highlighted is stored, lanvivexPlus picks the price or the total.
    public boolean highlighted;
    public boolean lanvivexPlus;

    public ProductPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, all found by binding tag because sViewsWithIds is null; slot 0 is
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the item and the flag are plain values, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (DiscountAndRRPBlockViewV2) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            );
        // invalidateAll below overwrites this with 0x8, so the first pass runs both the item
        // branch and the mode branch.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discountBlock.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        this.discountView.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A null highlighted or lanvivexPlus throws
     * when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (BindingVariables.item == variableId) {
            setItem((ProductItem) variable);
        }
        else if (BindingVariables.lanvivexPlus == variableId) {
            setLanvivexPlus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no bit is marked, no rebind is queued, and executeBindings never
     * reads the field.
     */
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
    }

    public void setItem(@Nullable ProductItem Item) {
        this.productItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs any property listeners on this binding, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    public void setLanvivexPlus(boolean lanvivexPlus) {
        this.lanvivexPlus = lanvivexPlus;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.lanvivexPlus);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductItem item = this.productItem;
        boolean lanvivexPlus = this.lanvivexPlus;
        // 0xa is the item bit plus the full-refresh bit, so item-derived values are recomputed on
        // either one.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        int qty = 0;
        int discountPrice;
        boolean rrpVisible;
        int originalBonusVisibility;
        boolean displaySale;
        boolean lanvivexPlusSale;
        int bonusVisibility;
        String formattedPrice;
        AnnotatedString priceInfo;
        Price bonus;
        if (itemDirtyFlags != 0L) {
            double sale;
            Boolean rrp;
            Price originalBonus;
            // With a null item, every item value falls back to false, 0 or null, and the discount
            // block and bonus views are fed those defaults.
            if (item != null) {
                sale = item.getSale();
                displaySale = item.isDisplaySale();
                rrp = item.getRrp();
                lanvivexPlusSale = item.isLanvivexPlusSale();
                priceInfo = item.getPriceInfo();
                bonus = item.getBonus();
                originalBonus = item.getOriginalBonus();
            } else {
                displaySale = false;
                lanvivexPlusSale = false;
                sale = 0.0;
                rrp = null;
                priceInfo = null;
                bonus = null;
                originalBonus = null;
            }
            // PriceFormatter is called with the item even when it is null, and its result becomes
            // the discount block's price text.
            formattedPrice = PriceFormatter.format(item);
            // The cast truncates toward zero: a sale of 19.99 gives 19.
            discountPrice = (int) sale;
            // A null rrp unboxes to false.
            rrpVisible = ViewDataBinding.safeUnbox(rrp);
            boolean bonusMissing = bonus == null;
            boolean originalBonusMissing = originalBonus == null;
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= bonusMissing ? 512L : 256L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= originalBonusMissing ? 2048L : 1024L;
            }
            // 8 hides the view, 0 shows it
            bonusVisibility = bonusMissing ? 8 : 0;
            originalBonusVisibility = originalBonusMissing ? 8 : 0;
        } else {
            displaySale = false;
            lanvivexPlusSale = false;
            originalBonusVisibility = 0;
            bonusVisibility = 0;
            discountPrice = 0;
            rrpVisible = false;
            priceInfo = null;
            bonus = null;
            formattedPrice = null;
        }
        // 0xe adds the lanvivexPlus bit to 0xa, because the price text and total depend on both.
        long modeDirtyFlags = dirtyFlags & 0xeL;
        // For example, suppose only lanvivexPlus changed (0x4). The item branch is skipped, but
        // 0x80 and 0x20 are set here. With qty 3 and a current price of 12.5, the total below
        // becomes 37.5 and the price text stays null.
        if (modeDirtyFlags != 0L && modeDirtyFlags != 0L) {
            // 160 is 0x80|0x20 and 80 is 0x40|0x10. With lanvivexPlus only the total branch (0x80)
            // is computed, otherwise only the price-text branch (0x10).
            dirtyFlags |= lanvivexPlus ? 160L : 80L;
        }
        String priceText;
        double total;
        // 0x90 means either the price-text branch or the total branch was chosen; the price is
        // fetched once for both.
        if ((dirtyFlags & 0x90L) != 0L) {
            long totalDirtyFlags = dirtyFlags & 0x80L;
            // qty keeps its initial 0 when there is no item, so the total then works out to 0.0.
            if (totalDirtyFlags != 0L && item != null) {
                qty = item.getQty();
            }
            Price price;
            if (item != null) {
                price = item.getPrice();
            } else {
                price = null;
            }
            priceText = (dirtyFlags & 0x10L) != 0L && price != null ? price.toString() : null;
            if (totalDirtyFlags != 0L) {
                Current current;
                if (price != null) {
                    current = price.getCurrent();
                } else {
                    current = null;
                }
                // A missing price or a missing current price counts as 0.0, which gives a total of
                // 0.0.
                total = (current != null ? current.getPrice() : 0.0) * qty;
            } else {
                total = 0.0;
            }
        } else {
            priceText = null;
            total = 0.0;
        }
        long priceDirtyFlags = dirtyFlags & 0xeL;
        double shownTotal;
        String shownPriceText;
        if (priceDirtyFlags != 0L) {
            // Only one of the two reaches tvPrice: the total when lanvivexPlus is set, otherwise
            // the price text.
            shownTotal = lanvivexPlus ? total : 0.0;
            shownPriceText = lanvivexPlus ? null : priceText;
        } else {
            shownPriceText = null;
            shownTotal = 0.0;
        }
        // The discount block, bonus views and price info are updated only on an item change or a
        // full refresh, never on a change to lanvivexPlus alone.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.discountBlock.setDiscountPrice(discountPrice);
            this.discountBlock.setPlusDiscount(lanvivexPlusSale);
            this.discountBlock.setPrice(formattedPrice);
            ProductViewBinder.setVisible(this.discountBlock, displaySale);
            this.discountBlock.setRrpVisible(rrpVisible);
            // priceView's visibility follows originalBonus while its text comes from bonus; the
            // separator's visibility follows bonus.
            this.priceView.setVisibility(originalBonusVisibility);
            SellerInfoViews.setBonusPriceText(this.priceView, bonus);
            SellerInfoViews.setAnnotatedStringText(this.discountView, priceInfo);
            this.separator.setVisibility(bonusVisibility);
        }
        if (priceDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.oldPriceView, shownPriceText);
            // Both calls run on every mode pass. With lanvivexPlus false, the total passed here is
            // 0.0; with it true, the text set just above is null.
            ProductViewBinder.bindPriceIfPositive(this.oldPriceView, shownTotal, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 from invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending item or lanvivexPlus bit is replaced by
            // 0x8. No update is lost, because both the item mask and the mode mask include 0x8.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
