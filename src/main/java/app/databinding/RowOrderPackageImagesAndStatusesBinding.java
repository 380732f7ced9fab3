package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.p_2;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.IdResources;
import order.tracking.PackageItem;

/**
 * No binding expressions: k() only clears the flags, and item is stored but never read here.
 */
public class RowOrderPackageImagesAndStatusesBinding extends OrderPackageImagesBinding  {

    public static final p_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; 4 at the next constructor adds root slot 0.
        sViewsWithIds.put(IdResources.rvPackageStatus, 1);
        sViewsWithIds.put(app.resources.IdResources.rvArticles, 2);
        sViewsWithIds.put(IdResources.btnGoToItems, 3);
    }
    // views
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;
    public RowOrderPackageImagesAndStatusesBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, p_2.C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowOrderPackageImagesAndStatusesBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        N(root);
        z();
    }

    @Override
    public void k() {
        // Nothing is rebound, so the flags are only reset.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void z() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        I();
    }

    @Override
    public boolean w() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts BindingVariables.packageItem, not item, as the id routed to setItem. Any other
        // id returns false.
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
        // Sets no dirty bit, calls no notify and triggers no rebind; it only stores the field.
        this.item = Item;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
