/*
 * Binds one sold-by entry to a single text view. setItem stores the entry and sets dirty bit 1,
 * and invalidateAll replaces the flags with bit 2. executeBindings, scheduled by requestRebind,
 * copies and clears the flags under the lock, then pushes the entry's title into label. The
 * single-slot view array from mapBindings holds only that label, which is also the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.ui.text.AnnotatedTextBindingsKt;

import de.lanvivex.domain.system.data.AnnotatedStringUI;

import order.tracking.PackageItem;

public class AnnotatedTextBinding3 extends PackageSoldByItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means a new item was set and bit 2 means a full refresh. executeBindings reads and
     * clears both together, and any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public AnnotatedTextBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the soldBy variable is accepted; any other id returns false and leaves the flags
        // untouched.
        if (BindingVariables.soldBy != variableId) {
            return false;
        }
        setItem((PackageItem.SoldBy) variable);
        return true;
    }

    @Override // app.databinding.PackageSoldByItemBinding
    public void setItem(PackageItem.SoldBy soldBy) {
        this.item = soldBy;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.soldBy);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        AnnotatedStringUI annotatedStringUI;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PackageItem.SoldBy soldBy = this.item;
        // Mask 3 covers both bits, so the title is read after setItem (flags 1) or invalidateAll
        // (flags 2). A null item leaves the text as null, and that null is still pushed to label.
        if ((dirtyFlags & 3) == 0 || soldBy == null) {
            annotatedStringUI = null;
        } else {
            annotatedStringUI = soldBy.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            AnnotatedTextBindingsKt.setAnnotatedText(this.label, annotatedStringUI, null);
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

    public AnnotatedTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[0]);
        // invalidateAll below overwrites this -1 with 2, which is enough for the first
        // executeBindings to run the mask 3 branch.
        this.mDirtyFlags = -1;
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
