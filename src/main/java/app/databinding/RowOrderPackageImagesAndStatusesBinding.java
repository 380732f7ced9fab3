/*
 * Maps the package images and statuses row to its views and holds a PackageItem, but binds nothing
 * from it. setVariable accepts only BindingVariables.packageItem and stores it through setItem,
 * which neither sets a dirty bit nor requests a rebind; invalidateAll sets 0x2, and
 * executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.IdResources;
import order.tracking.PackageItem;

/**
 * No binding expressions: executeBindings() only clears the flags, and item is stored but never read here.
 */
public class RowOrderPackageImagesAndStatusesBinding extends OrderPackageImagesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views are found by id into slots 1 to 3, leaving only the root to be
        // found from its tag.
        sViewsWithIds.put(IdResources.rvPackageStatus, 1);
        sViewsWithIds.put(app.resources8.IdResources.rvArticles, 2);
        sViewsWithIds.put(IdResources.btnGoToItems, 3);
    }
    // views
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;
    public RowOrderPackageImagesAndStatusesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowOrderPackageImagesAndStatusesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 2 the articles list and 1 the status list, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id checked is packageItem, not item; any other id returns false.
        if (BindingVariables.packageItem == variableId) {
            setItem((PackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PackageItem Item) {
        // Unlike setItem in the other row bindings here, this only stores the value: no dirty bit,
        // no notifyPropertyChanged and no rebind.
        this.item = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
