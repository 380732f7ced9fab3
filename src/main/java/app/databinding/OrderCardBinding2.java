/*
 * Binds one nullable OrderUI to an order card. The constructor hands fourteen located views to
 * RowOrderListBinding, and bindOrder stores the order in mOrder and sets dirty bit 0x1.
 * executeBindings then reads the order's date, number, price, bank details and estimated delivery
 * and writes them into the card, splitting each ValueWithTitle into its title and value. A null
 * order or null part leaves the matching values null. The button and the details layout are shown
 * only when bank details or an estimated delivery exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.IdResources;
import ui.binding3.HistoryBindingsKt;
import app.ui.text.VisibilityAdapters;
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI;
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle;

public class OrderCardBinding2 extends RowOrderListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids found without binding tags: parent layout 10, date label 11, arrow 12, divider 13,
     * packages layout 14; slots 0 to 9 are the card root and views reached through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 0x1 marks a new order and 0x2 a full invalidation; -1 keeps a rebind pending from
     * construction.
     */
    public long dirtyFlags = -1;
    public final CardView cardView;

    static {
        sViewsWithIds.put(IdResources.clParent, 10);
        sViewsWithIds.put(IdResources.tvDateLabel, 11);
        sViewsWithIds.put(IdResources.ivArrow, 12);
        sViewsWithIds.put(app.resources8.IdResources.viewDivider, 13);
        sViewsWithIds.put(IdResources.llPackages, 14);
    }

    public OrderCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14: the card root, nine tagged views and the five id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }

    public OrderCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; each cast
        // throws ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[13]
        );
        // Clears the binding tags of the views that receive values in executeBindings.
        this.button.setTag(null);
        this.detailsLayout.setTag(null);
        // The card root is kept in this class rather than passed to the superclass.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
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
            // 0x2 alone makes executeBindings write every view, even if no order has been set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.order == variableId) {
            // A non-null value that is not an OrderUI fails this cast.
            bindOrder((OrderUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindOrder(@Nullable OrderUI Order) {
        this.mOrder = Order;
        synchronized (this) {
            // Example: invalidateAll leaves 0x2, and bindOrder makes it 0x3; the next
            // executeBindings sees 0x3 and rebinds once.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so an order set during this pass marks the flag
            // again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderUI order = this.mOrder;

        // These defaults stay null or false when the order or one of its parts is missing. That
        // blanks the texts and hides the optional views.
        ValueWithTitle<String> bankDetails = null;
        String orderNumberValue = null;
        boolean hasBankDetails = false;
        String orderNumberTitle = null;
        ValueWithTitle<String> orderNumber = null;
        boolean hasEstimatedDelivery = false;
        ValueWithTitle<String> price = null;
        String estimatedValue = null;
        ValueWithTitle<String> estimated = null;
        String estimatedTitle = null;
        String priceValue = null;
        String priceTitle = null;
        String orderDateText = null;

        // Values are computed and applied under the same 0x3 test, so a null order clears every
        // text in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null order leaves all five parts null, so the checks below fall through to the
            // defaults.
            if (order != null) {
                // read order.getOrderNumber()
                orderNumber = order.getOrderNumber();
                // read order.getPrice()
                price = order.getPrice();
                // read order.getBankDetails()
                bankDetails = order.getBankDetails();
                // read order.getEstimatedDelivery()
                estimated = order.getEstimatedDelivery();
                // read order.getDate()
                orderDateText = order.getDate();
            }

            // The order number's title and value go to two separate text views below.
            if (orderNumber != null) {
                // read order.getOrderNumber().getTitle()
                orderNumberTitle = orderNumber.getTitle();
                // read order.getOrderNumber().getValue()
                orderNumberValue = orderNumber.getValue();
            }
            // The price is split the same way; a null price leaves both of its texts null.
            if (price != null) {
                // read order.getPrice().getValue()
                priceValue = price.getValue();
                // read order.getPrice().getTitle()
                priceTitle = price.getTitle();
            }

            // read order.getBankDetails() != null
            hasBankDetails = bankDetails != null;

            // read order.getEstimatedDelivery() != null
            hasEstimatedDelivery = estimated != null;

            // The same null test decides both the details layout's visibility and whether its two
            // texts get values.
            if (estimated != null) {
                // read order.getEstimatedDelivery().getTitle()
                estimatedTitle = estimated.getTitle();
                // read order.getEstimatedDelivery().getValue()
                estimatedValue = estimated.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bankDetails is passed even when null; the next line hides the button in that case.
            HistoryBindingsKt.setButtonTitle(this.button, bankDetails);
            VisibilityAdapters.setVisible(this.button, hasBankDetails);
            VisibilityAdapters.setVisible(this.detailsLayout, hasEstimatedDelivery);
            // Mapping as coded: date to titleText, delivery value to priceText and delivery title
            // to statusText, order number value to dateText and its title to quantityText, price
            // title to totalText and price value to actionText.
            TextViewBindingAdapter.setText(this.titleText, orderDateText);
            TextViewBindingAdapter.setText(this.priceText, estimatedValue);
            TextViewBindingAdapter.setText(this.statusText, estimatedTitle);
            TextViewBindingAdapter.setText(this.dateText, orderNumberValue);
            TextViewBindingAdapter.setText(this.quantityText, orderNumberTitle);
            TextViewBindingAdapter.setText(this.totalText, priceTitle);
            TextViewBindingAdapter.setText(this.actionText, priceValue);
        }
    }
}
