/*
 * Binds a copyable title and value row of the order details. setItem stores a
 * TitleWithTextCopyable, marks it dirty and requests a rebind, and executeBindings writes its two
 * strings to the text views. The copy button in slot 3 is only looked up, with no binding here.
 * The item bit and the full-rebind bit share one synchronized flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.CommonIdResources;
import app.orders.details.OrderDetailsItem;
import app.res.BindingVariables;

public class CouponCopyBinding extends RowOrderInfoCopyableBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(CommonIdResources.ibCopy, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller learns this binding does not hold it.
        if (BindingVariables.item != variableId) {
            return false;
        }
        setItem((OrderDetailsItem.TitleWithTextCopyable) variable);
        return true;
    }

    public CouponCopyBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the copy button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CouponCopyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(OrderDetailsItem.TitleWithTextCopyable item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String value;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetailsItem.TitleWithTextCopyable item = this.item;
        // Mask 3 covers the item bit 1 and the full-rebind bit 2.
        long itemFlags = dirtyFlags & 3;
        // A null item, or no dirty bit, leaves both strings null.
        if (itemFlags != 0 && item != null) {
            title = item.getTitle();
            value = item.getValue();
        } else {
            title = null;
            value = null;
        }
        if (itemFlags != 0) {
            // The item's value goes to the view held as title and its title to the view held as
            // subtitle; a null item clears both.
            TextViewBindingAdapter.setText(this.title, value);
            TextViewBindingAdapter.setText(this.subtitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, so the first pass writes the texts even before an item is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
