/*
 * Concrete binding for the car list layout, with no variables and no bound expressions. It locates
 * six views, passes five to the parent and keeps the root coordinator itself. The dirty flag
 * follows the same pattern as the other bindings, but executeBindings only clears it because there
 * is nothing to write into the views.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.FloatButton;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;

public class FragmentCarBindingImpl extends FragmentCarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root coordinator, which is not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.toolbar, 1);
        sViewsWithIds.put(CarViewIds.listCar, 2);
        sViewsWithIds.put(IdResources.emptyView, 3);
        sViewsWithIds.put(IdResources.fab, 4);
        sViewsWithIds.put(IdResources.pvPreloader, 5);
    }

    public final CoordinatorLayout rootCoordinator;
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentCarBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false afterwards; no
        // view is touched.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public FragmentCarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view class in that slot, or construction fails with
        // ClassCastException; for example, slot 2 must hold a RecyclerViewEmptySupp.
        super(component, root, 0,
                (EmptyView) bindings[3],
                (FloatButton) bindings[4],
                (RecyclerViewEmptySupp) bindings[2],
                (PreloaderView) bindings[5],
                (ToolbarView) bindings[1]);

        rootCoordinator = (CoordinatorLayout) bindings[0];
        rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
