/*
 * Binds a package item to a layout holding a package status list, an articles list and a
 * go-to-items button, which are located by id into slots 1 to 3. setVariable accepts only the
 * package item id and hands the value to setItem, which only stores it: no dirty bit is set and no
 * rebind is requested. executeBindings resets the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.BR;
import order.tracking.PackageItem;

public class PackageStatusBinding extends OrderPackageImagesBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every child is located through these ids, so only the root, which is located by tag, has its
     * tag cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(account.R.id.rvPackageStatus, 1);
        viewsWithIds.put(uikit.R.id.rvArticles, 2);
        viewsWithIds.put(account.R.id.btnGoToItems, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public PackageStatusBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, includes, viewsWithIds));
    }
    public PackageStatusBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base constructor's argument order: the button in slot 3
        // goes first, then the articles list in slot 2, then the status list in slot 1.
        super(_bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit in use. It keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.packageItem == variableId) {
            setItem((PackageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PackageItem Item) {
        this.item = Item;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
