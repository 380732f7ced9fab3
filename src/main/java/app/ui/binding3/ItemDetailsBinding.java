/*
 * Wraps an inflated layout of three mapped views (the root ConstraintLayout, a text view and a
 * BaseRecyclerView) and passes the latter two to ProductDetailsBinding5, binding no data of its
 * own. The constructor maps the views, tags the root and calls invalidateAll. invalidateAll sets
 * the single dirty flag to 1, and executeBindings only zeroes it, so hasPendingBindings turns
 * false after one pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class ItemDetailsBinding extends ProductDetailsBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the views that have ids but no expressions their slots: 1 for the details text and 2
     * for the list. Slot 0 is the root, which is why mapBindings gets an array size of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.tvDetails, 1);
        sViewsWithIds.put(ViewIds.tlItemDetails, 2);
    }

    public ItemDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public ItemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (BaseRecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , null
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        // Accepts any variable id without storing the value, so nothing passed here changes what
        // executeBindings does.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
