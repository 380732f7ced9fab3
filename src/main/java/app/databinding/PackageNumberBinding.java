/*
 * Binds one package-number row: the item's package number goes to numberView and its title to
 * labelView. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is
 * present, executeBindings clears both and rewrites the two texts. The copy button is found by id
 * but gets no binding here.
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

import app.res.BindingVariables;
import app.res.IdResources;
import order.tracking.PackageItem;

public class PackageNumberBinding extends PackageNumberRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the copy button is mapped by id, to slot 3. Slots 1 and 2 are the text views found
        // by layout tags, and slot 0 is the root.
        sViewsWithIds.put(IdResources.btnCopyPackageNumber, 3);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public PackageNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PackageNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes copyButton, numberView, labelView in that order, so slot 2 becomes
        // numberView and slot 1 becomes labelView.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        numberView.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so a full invalidation rewrites the texts from the current
            // item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block still releases the lock on exit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((PackageItem.PackageNumber) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PackageItem.PackageNumber item) {
        // Assigned without comparing to the old item, so the same item again still sets 0x1 and
        // rebinds.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String numberText = null;
        String labelText = null;
        PackageItem.PackageNumber item = this.item;
        // Example: with a null item and bits 0x2, both strings stay null and both text views are
        // cleared.
        if ((dirtyFlags & 3) != 0 && item != null) {
            numberText = item.getPackageNumber();
            labelText = item.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.numberView, numberText);
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }
}
