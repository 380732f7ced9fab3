/*
 * Binds a PackageNumber item onto a row that shows the item's title and package number, next to a
 * copy button with no binding expression. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, and writes both texts
 * when either bit in 0x3 is set. invalidateAll at the end of construction sets 0x2, so the first
 * pass writes both texts, passing null while no item is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.IdResources;

public class PackageNumberBinding2 extends PackageNumberRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The map is filled in the static block below and lets mapBindings find the copy button by id,
     * since it has no binding tag.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The copy button goes to index 3 of the view array.
        viewIdMap.put(IdResources.btnCopyPackageNumber, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public PackageNumberBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 views are collected: the root layout at index 0, the two text views at 1 and 2, and
        // the copy button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public PackageNumberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The copy button is not cleared here because it was located by id rather than by a
        // binding tag.
        this.rootLayout.setTag(null);
        this.numberView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the packageNumber id is accepted; other ids return false and leave the item
        // unchanged.
        if (BindingVariables.packageNumber == variableId) {
            setItem((order.tracking.PackageItem.PackageNumber) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable order.tracking.PackageItem.PackageNumber Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock shared with executeBindings and hasPendingBindings, so a change
            // made during a pass stays pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.packageNumber);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemPackageNumber = null;
        order.tracking.PackageItem.PackageNumber item = this.item;

        // Both properties are read together. A null item leaves both strings null, and the block
        // below then passes null for both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getPackageNumber()
                    itemPackageNumber = item.getPackageNumber();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The package number and title are written in the same pass, so both text views always
            // reflect one item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, itemPackageNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full refresh rewrites both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
