/*
 * Shows one JaldaNiaItemUiModel as two texts: the price's toString and the title. Nothing inside
 * the item is observed, so setItem and invalidateAll are the only triggers. Each one marks
 * dirtyFlags and queues a rebind, and the following executeBindings writes both texts.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;

import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel;

/**
 * Binds one JaldaNiaItemUiModel. Bit 0 is set by setItem() and bit 1 by invalidateAll(); either
 * one refreshes both texts.
 */
public class JaldaNiaItemBinding2 extends JaldaNiaItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        // Slots 3 and 4 hold views reached only by id; they carry no expressions.
        sViewsWithIds.put(ViewIds.llOilItem, 3);
        sViewsWithIds.put(IdResources.pvPreloader, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1;
    public JaldaNiaItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public JaldaNiaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: edits made to the same item object show up only after setItem or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both texts start null, so a null item or a null price writes null text and clears the
        // view rather than keeping earlier content.
        java.lang.String itemPriceString = null;
        java.lang.String itemTitle = null;
        JaldaNiaItemUiModel item = this.item;

        // Mask 3 covers both bits, so either trigger reads the item and writes both views.
        if ((dirtyFlags & 3L) != 0) {
                PriceUI itemPrice = null;
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                if (itemPrice != null) {
                    // read item.price.toString()
                    itemPriceString = itemPrice.toString();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemPriceString);
            TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setItem(de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of the change now; the views change only when the queued
        // rebind runs.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
}
