/*
 * Binds an order detail entry that has a title and a value to two text views inside a LinearLayout
 * root. setItem stores the entry and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * copies and clears the flags, then writes the entry's title and value when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.orders.details.OrderDetailsItem;
import app.res.BindingVariables;

public class TitleSubtitleBinding extends OrderInfoItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    /**
     * Bit 1 means a new item and bit 2 a full refresh; mask 3 in executeBindings covers both.
     */
    public long mDirtyFlags;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; other ids return false and leave the current item in
        // place.
        if (BindingVariables.item != variableId) {
            return false;
        }
        setItem((OrderDetailsItem.TitleWithText) variable);
        return true;
    }

    @Override // app.databinding.OrderInfoItemBinding
    public void setItem(OrderDetailsItem.TitleWithText titleWithText) {
        this.item = titleWithText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String value;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailsItem.TitleWithText titleWithText = this.item;
        // A null item yields null for both texts, and both are still written below, so clearing
        // the item clears both views.
        if ((dirtyFlags & 3) == 0 || titleWithText == null) {
            value = null;
            title = null;
        } else {
            value = titleWithText.getValue();
            title = titleWithText.getTitle();
        }
        // Example: setItem followed by a pass gives flags 1, and 1 & 3 is nonzero, so titleText
        // gets getTitle() and valueText gets getValue().
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 1 go to the superclass in that order, and the root is slot 0 of the 3-slot
        // array from mapBindings.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // invalidateAll below overwrites this -1 with 2, so the first pass still writes both
        // texts.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
