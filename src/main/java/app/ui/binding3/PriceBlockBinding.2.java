/*
 * Binds a ProductItem and a selected flag onto a price block made of a discount/RRP card, bonus
 * text and indicator, price-info text and the price text. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, derives the display values from the current item and flag, and writes only the
 * views whose inputs changed. Item changes refresh the card, bonus and info views; item or
 * selection changes refresh tvPrice, which shows either the unit price text or a quantity total.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.CommonBindingAdapters;
import app.product.list.ProductViewBinder;
import de.lanvivex.core.db.models.Current;
import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.checkout.ui.view.DiscountAndRRPBlockView;
import price.PriceFormatter;
import product.BR;
import app.ui.text.VisibilityAdapters;

public class PriceBlockBinding extends PriceBlockBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8; bit 0x2 marks item, 0x4 selected and 0x8 a full refresh.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public PriceBlockBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: the root constraint layout at index 0 and the five bound views at
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PriceBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DiscountAndRRPBlockView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discountCardView.setTag(null);
        this.tvBonus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceInfo.setTag(null);
        this.bonusIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any variable id other than discountVisible, item and selected returns false, so the
        // caller can tell the id was not handled here.
        if (BR.discountVisible == variableId) {
            this.setDiscountVisible((Boolean) object);
        }
        else if (BR.item == variableId) {
            this.setItem((ProductItem) object);
        }
        else if (BR.selected == variableId) {
            this.setSelected((Boolean) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscountVisible(boolean DiscountVisible) {
        this.mDiscountVisible = (DiscountVisible);
    }
    /**
     * Stores the item, marks bit 0x2, notifies observers of BR.item and schedules a rebind; views
     * change only when executeBindings runs.
     */
    public void setItem(ProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = (Selected);
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem item = mItem;
        boolean selected = mSelected;
        // Mask 0xa is item (0x2) or full refresh (0x8). A change to selected alone (0x4) skips
        // this block, and its else-branch defaults never reach a view, because the matching write
        // block uses the same mask.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        int itemQty = 0;
        int discountPrice;
        boolean rrpVisible;
        boolean priceInfoVisible;
        int originalBonusVisibility;
        boolean lanvivexPlusSale;
        boolean displaySale;
        int bonusVisibility;
        String formattedPrice;
        AnnotatedString itemPriceInfo;
        Price itemBonus;

        if (itemDirtyFlags != 0) {
            double itemSale;
            Boolean itemRrp;
            Price itemOriginalBonus;
            // A null item yields no sale, no RRP, no bonuses and no price info, which hides both
            // bonus views and the price-info text.
            if (item != null) {
                itemSale = item.getSale();
                itemRrp = item.getRrp();
                lanvivexPlusSale = item.isLanvivexPlusSale();
                displaySale = item.isDisplaySale();
                itemPriceInfo = item.getPriceInfo();
                itemBonus = item.getBonus();
                itemOriginalBonus = item.getOriginalBonus();
            } else {
                lanvivexPlusSale = false;
                displaySale = false;
                itemSale = 0.0;
                itemRrp = null;
                itemPriceInfo = null;
                itemBonus = null;
                itemOriginalBonus = null;
            }
            formattedPrice = PriceFormatter.format(item);
            // The cast truncates toward zero, so a sale of 15.7 becomes 15.
            discountPrice = (int) itemSale;
            rrpVisible = safeUnbox(itemRrp);
            priceInfoVisible = itemPriceInfo != null;
            boolean noBonus = itemBonus == null;
            boolean noOriginalBonus = itemOriginalBonus == null;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= noBonus ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= noOriginalBonus ? 0x800L : 0x400L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: a null bonus hides the indicator, and a null
            // original bonus hides tvBonus.
            bonusVisibility = noBonus ? 8 : 0;
            originalBonusVisibility = noOriginalBonus ? 8 : 0;
        } else {
            lanvivexPlusSale = false;
            displaySale = false;
            originalBonusVisibility = 0;
            bonusVisibility = 0;
            discountPrice = 0;
            rrpVisible = false;
            priceInfoVisible = false;
            itemPriceInfo = null;
            itemBonus = null;
            formattedPrice = null;
        }
        // Mask 0xe is item, selected or full refresh. The added bits pick which price input is
        // computed: selected adds 0x80 and 0x20, unselected adds 0x40 and 0x10.
        long selectedDirtyFlags = dirtyFlags & 0xeL;
        if (selectedDirtyFlags != 0 && selectedDirtyFlags != 0) {
            dirtyFlags |= selected ? 0xa0L : 0x50L;
        }
        String priceText;
        double totalPrice;
        // 0x80 is set only on the selected path and 0x10 only on the unselected one, so at most
        // one of the quantity total and the unit price text is computed.
        if ((dirtyFlags & 0x90L) != 0) {
            long totalDirtyFlags = dirtyFlags & 0x80L;
            if (totalDirtyFlags != 0 && item != null) {
                itemQty = item.getQty();
            }
            Price itemPrice;
            if (item != null) {
                itemPrice = item.getPrice();
            } else {
                itemPrice = null;
            }
            priceText = (dirtyFlags & 0x10L) != 0 && itemPrice != null ? itemPrice.toString() : null;
            if (totalDirtyFlags != 0) {
                Current current;
                if (itemPrice != null) {
                    current = itemPrice.getCurrent();
                } else {
                    current = null;
                }
                // For example, a current unit price of 2.5 with qty 3 gives 7.5; a missing price
                // or current value counts as 0.0.
                totalPrice = (current != null ? current.getPrice() : 0.0) * itemQty;
            } else {
                totalPrice = 0.0;
            }
        } else {
            priceText = null;
            totalPrice = 0.0;
        }
        long priceDirtyFlags = dirtyFlags & 0xeL;
        double shownTotalPrice;
        String shownPriceText;
        if (priceDirtyFlags != 0) {
            // Selected shows the total and clears the text, and unselected does the reverse: a
            // total of 7.5 gives (7.5, null) when selected and (0.0, price text) when not.
            shownTotalPrice = selected ? totalPrice : 0.0;
            shownPriceText = selected ? null : priceText;
        } else {
            shownPriceText = null;
            shownTotalPrice = 0.0;
        }

        // Same item mask as above, so the card, bonus and info views are written only after an
        // item change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.discountCardView.setDiscountPrice(discountPrice);
            this.discountCardView.setPlusDiscount(lanvivexPlusSale);
            this.discountCardView.setPrice(formattedPrice);
            CommonBindingAdapters.setVisible(this.discountCardView, displaySale);
            this.discountCardView.setRrpVisible(rrpVisible);
            this.tvBonus.setVisibility(originalBonusVisibility);
            ProductViewBinder.setBonusPriceText(this.tvBonus, itemBonus);
            this.tvPriceInfo.setVisibility(VisibilityAdapters.toVisibility(priceInfoVisible));
            ProductViewBinder.setAnnotatedText(this.tvPriceInfo, itemPriceInfo);
            this.bonusIndicator.setVisibility(bonusVisibility);
        }
        if (priceDirtyFlags != 0) {
            // The text is set first, and then bindPriceIfPositive receives the shown total, so in
            // the unselected case it gets 0.0 after the price text is applied.
            TextViewBindingAdapter.setText(this.tvPrice, shownPriceText);
            CommonBindingAdapters.bindPriceIfPositive(this.tvPrice, shownTotalPrice, null);
        }
    }
}
