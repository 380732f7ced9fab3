/*
 * Binds a compact order detail row to an OrderDetailsItem.TitleWithTextClickable: a title text, a
 * value text and an icon on the left. setVariable and bindOrderInfo store the item and set dirty
 * bit 1, while invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock.
 * If either bit is set, it writes the title and value and shows the left icon only when the item
 * has a click destination.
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

public class OrderDetailCompactBinding extends RowOrderInfoClickableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set so that any pass before invalidateAll() rebinds every view.
     */
    public long dirtyFlags = -1L;

    /**
     * The root ConstraintLayout from binding slot 0, kept in its own field because the superclass
     * does not receive it.
     */
    public final ConstraintLayout titleLayout;

    public OrderDetailCompactBinding(DataBindingComponent bindingComponent, View view) {
        // Four binding slots, 0 to 3. The root is in slot 0, the value and title texts are in
        // slots 1 and 2, and the icon is in slot 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
            sViewsWithIds));
    }

    public OrderDetailCompactBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 fills the first view position (the left icon) and null fills the second, so
        // rightIcon stays null here. This reverses the positions used by OrderDetailBinding2.
        super(bindingComponent, view, 0
            , (ImageView) bindings[3]
            , null
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        // Clearing the tags removes the markers that mapBindings relied on to locate these views.
        this.leftIcon.setTag(null);
        this.titleLayout = (ConstraintLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // Starts a full rebind, so the views are cleared and the icon hidden even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, which is enough because mask 3 treats bit 2 the same as
            // bit 1.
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
        // Accepts only the item variable and returns false for any other id. The cast fails if the
        // value has a different type.
        if (BindingVariables.item == variableId) {
            bindOrderInfo((OrderDetailsItem.TitleWithTextClickable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindOrderInfo(OrderDetailsItem.TitleWithTextClickable OrderInfo) {
        // Stores the item, marks bit 1, notifies listeners of the item property and then requests
        // a rebind. The views are updated later, in executeBindings.
        this.orderInfo = OrderInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // There are zero local fields, so there is nothing to observe and every change is
        // declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are taken and reset inside one lock. A bit that another thread sets after this
        // point is kept for the next pass.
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

        // Example: an item with a null click destination still gets its title and value written,
        // but clickable is false, so the left icon is hidden.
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
        // The views are written under the same mask as the reads, so they always reflect this
        // pass's values.
        if ((dirtyFlags & 3) != 0) {
            VisibilityAdapters.setVisible(this.leftIcon, orderInfoClickable);
            TextViewBindingAdapter.setText(this.titleText, orderInfoTitle);
            TextViewBindingAdapter.setText(this.valueText, orderInfoValue);
        }
    }

}
