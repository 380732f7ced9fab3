/*
 * Binds an order detail row to an OrderDetailsItem.TitleWithTextClickable: a title text, a value
 * text and an icon on the right. setVariable and bindOrderInfo store the item and set dirty bit 1,
 * and invalidateAll sets bit 2 to request a full rebind. executeBindings takes and clears the bits
 * under the lock. If bit 1 or bit 2 is set, it copies the title and value into the two texts and
 * shows the right icon only when the item has a click destination.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.orders.details.OrderDetailsItem;
import app.res.BindingVariables;
import app.ui.text.VisibilityAdapters;

public class OrderDetailBinding2 extends RowOrderInfoClickableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so any pass before invalidateAll() treats every view as stale.
     */
    public long dirtyFlags = -1L;

    /**
     * The layout's root ConstraintLayout from binding slot 0. This subclass keeps it in its own
     * field, because the first view argument it passes to the superclass is null.
     */
    public final ConstraintLayout titleLayout;

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots, 0 to 3, and the next constructor casts each slot by its
        // index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
            sViewsWithIds));
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 fills the second view position (the right icon) and null fills the first, so
        // leftIcon stays null in this binding. The two texts come from slots 2 and 1.
        super(bindingComponent, view, 0
            , null
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rightIcon.setTag(null);
        this.titleLayout = (ConstraintLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // Sets bit 2, so the first executeBindings pass writes every view even before an item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. A pending bit 1 is dropped, but no view is skipped,
            // because mask 3 in executeBindings treats bit 2 exactly like bit 1.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted, and any other id returns false. A value of the wrong
        // type makes the cast fail.
        if (BindingVariables.item == variableId) {
            bindOrderInfo((OrderDetailsItem.TitleWithTextClickable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindOrderInfo(OrderDetailsItem.TitleWithTextClickable OrderInfo) {
        // The item is stored before the bit is set, then observers of the item property are
        // notified and a rebind is requested. The views change only when executeBindings runs
        // later.
        this.orderInfo = OrderInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered (the superclass receives 0 local fields), so every
        // change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a bit set by another
        // thread after the copy survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailsItem.TitleWithTextClickable orderInfo = this.orderInfo;

        java.lang.String orderInfoValue = null;
        java.lang.String orderInfoClickDestination = null;
        java.lang.String orderInfoTitle = null;
        boolean orderInfoClickable = false;

        // Example: with a null item, title, value and destination all stay null. Clickable is then
        // false, both texts are cleared and the right icon is hidden.
        if ((dirtyFlags & 3) != 0) {

            if (orderInfo != null) {
                // read order_info.value
                orderInfoValue = orderInfo.getValue();
                // read order_info.title
                orderInfoTitle = orderInfo.getTitle();
                // read order_info.clickDestination
                orderInfoClickDestination = orderInfo.getClickDestination();
            }


                // read order_info.clickDestination != null
                orderInfoClickable = (orderInfoClickDestination) != (null);
        }
        // This uses the same mask as the read block above, so the views are always written from
        // values read in this pass.
        if ((dirtyFlags & 3) != 0) {
            VisibilityAdapters.setVisible(this.rightIcon, orderInfoClickable);
            TextViewBindingAdapter.setText(this.titleText, orderInfoTitle);
            TextViewBindingAdapter.setText(this.valueText, orderInfoValue);
        }
    }

}
