/*
 * Binds an OrderDetailsItem.TitleWithTextCopyable to the two text views of a row; the copy button
 * is only located, never bound. There are no observed values, so the only dirty bits are 0x1 for a
 * new item and 0x2 for invalidateAll. executeBindings rewrites both texts whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orders.details.OrderDetailsItem;
import app.res.BindingVariables;

public class CopyButtonRowBinding extends RowOrderInfoCopyableBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the copy button is found by id. Index 0 is the root and 1 and 2 are the text views,
        // so the count given to mapBindings is 4.
        sViewsWithIds.put(app.resources8.IdResources.ibCopy, 3);
    }

    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public CopyButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CopyButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed value slots, which matches
        // onFieldChange returning false for every slot.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageButton) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        // The root is kept in its own field because the base class takes only the button and the
        // two text views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the startup bit, which lies inside mask 0x3, so the first pass writes both
            // texts even before any item is set, leaving them null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.item is accepted. Other ids change nothing and return false.
        if (BindingVariables.item == variableId) {
            setItem((OrderDetailsItem.TitleWithTextCopyable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(OrderDetailsItem.TitleWithTextCopyable item) {
        this.item = item;
        synchronized (this) {
            // A new item sets only 0x1. Nothing in executeBindings() depends on 0x2 alone, so the redraw matches
            // the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No value slots are registered, so nothing can arrive here, and returning false requests
        // no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsItem.TitleWithTextCopyable item = this.item;
        String textCopyableValue = null;
        String textCopyableTitle = null;

        // With a null item both strings stay null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // The local names run opposite to their getters: title ends up showing getTitle()
                // and subtitle shows getValue().
                textCopyableValue = item.getTitle();
                textCopyableTitle = item.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, textCopyableTitle);
            TextViewBindingAdapter.setText(this.title, textCopyableValue);
        }
    }
}
