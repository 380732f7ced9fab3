/*
 * Binds a title-and-value row to an OrderDetailsItem.TitleWithText. No view needs an id lookup and
 * nothing is observed, so the only triggers are setItem, which sets bit 0x1, and invalidateAll,
 * which sets bit 0x2. Either bit makes executeBindings copy the two strings into the text views.
 * The constructor maps three tagged views, passes the two text views to OrderInfoItemBinding and
 * keeps the root LinearLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.orders.details.OrderDetailsItem;
import app.res.BindingVariables;

public class RowTextPairBinding extends OrderInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes nothing and every mapped view is found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RowTextPairBinding(@NonNull final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // 3 slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; bit 0x2 alone passes the 0x3 mask and binds
                // both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            // A value of another type fails the cast with a ClassCastException; null is accepted
            // and leads to null text in both views.
            setItem((OrderDetailsItem.TitleWithText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderDetailsItem.TitleWithText Item) {
        // The reference is stored before the bit is set, so the scheduled pass reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsItem.TitleWithText item = this.item;
        String itemTitle = null;
        String itemTitleText = null;

        // Example: after setItem(null) the flags are 0x1, the item is null, both strings stay
        // null, and both views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemTitleText = item.getValue();
                }
        }
        // This uses the same 0x3 mask as the read above, so the strings written here always come
        // from this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // item.value goes to valueText and item.title goes to titleText. Swapping the slots
                // in the constructor would swap the texts.
                TextViewBindingAdapter.setText(this.titleText, itemTitle);
                TextViewBindingAdapter.setText(this.valueText, itemTitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
