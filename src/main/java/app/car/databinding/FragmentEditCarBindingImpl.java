/*
 * Concrete binding for the car edit layout. Construction maps eight slots from the view tree,
 * passes six views up to the parent and keeps the root coordinator and the inner content layout as
 * its own fields. Its only binding work is applying padding insets to contentLayout, which
 * executeBindings does when the single dirty bit is set.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;

public class FragmentEditCarBindingImpl extends FragmentEditCarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 are found by id; slot 0 (the root) and slot 1 (the content layout) are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.toolbar, 2);
        sViewsWithIds.put(CarViewIds.scrollLayout, 3);
        sViewsWithIds.put(IdResources.tvTitle, 4);
        sViewsWithIds.put(CarViewIds.lvCarMenuCardView, 5);
        sViewsWithIds.put(CarViewIds.lvCarMenu, 6);
        sViewsWithIds.put(CarViewIds.deleteCar, 7);
    }

    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public long mDirtyFlags = -1L;

    public FragmentEditCarBindingImpl(DataBindingComponent component, View root) {
        // Eight slots cover indices 0 to 7, matching the highest index in sViewsWithIds.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only invalidateAll sets this bit. Two invalidateAll calls before a pass therefore still
        // produce one insets call, since both set the same bit and the pass clears it.
        if ((dirtyFlags & 1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(contentLayout, true, false, true, false);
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

    public FragmentEditCarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (LoadingButton) bindings[7],
                (RecyclerView) bindings[6],
                (MaterialCardView) bindings[5],
                (SafeNestedScrollView) bindings[3],
                (ToolbarView) bindings[2],
                (AppCompatTextView) bindings[4]);

        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // Assigned before invalidateAll, so the pass that call schedules finds the field already
        // set.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
