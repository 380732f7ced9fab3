/*
 * Shows a PackageItem.SoldBy title in the row's label. setItem, or setVariable with the soldBy id,
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When bit 0x1 or the full-rebind bit 0x2 is set, it passes item.getTitle() to
 * AnnotatedTextBindingsKt.setAnnotatedText. The constructor's invalidateAll queues this pass once
 * even if no item is ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.res.BindingVariables;
import app.ui.text.AnnotatedTextBindingsKt;

import de.lanvivex.domain.system.data.AnnotatedStringUI;

import order.tracking.PackageItem;

public class SoldByTextBinding extends PackageSoldByItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = null;

    /**
     * Bit 0x1 means the item changed and bit 0x2 a full rebind; the -1 starting value lasts until
     * the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public SoldByTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , includes, viewIds));
    }

    public SoldByTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the soldBy id is accepted; other ids return false and leave the item unchanged.
        if (BindingVariables.soldBy == variableId) {
            setItem((PackageItem.SoldBy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PackageItem.SoldBy Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.soldBy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset together under the lock, so a setItem arriving during
        // binding sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        PackageItem.SoldBy item = this.item;
        // item.title
        AnnotatedStringUI itemTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null title; the third argument is always null here.
            AnnotatedTextBindingsKt.setAnnotatedText(this.label, itemTitle, null);
        }
    }
}
