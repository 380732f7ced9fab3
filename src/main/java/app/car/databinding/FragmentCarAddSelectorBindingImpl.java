/*
 * Concrete binding for the add-selector layout. It first collects the views with mapBindings, then
 * the array constructor casts each slot and hands the views to the abstract parent. The only
 * binding work is applying padding insets to mainLayout, done by executeBindings whenever the
 * single dirty bit set by invalidateAll is present.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;
import app.ui.binding4.RootViewBinding;
import app.ui.extensions.WindowInsetsKt;

public class FragmentCarAddSelectorBindingImpl extends FragmentCarAddSelectorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 6 of the bindings array. Slot 0, the root layout, and slot 1,
     * mainLayout, are not found through this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(CarViewIds.include, 2);
        sViewsWithIds.put(IdResources.toolbar, 3);
        sViewsWithIds.put(IdResources.etSearchField, 4);
        sViewsWithIds.put(CarViewIds.ibTextClear, 5);
        sViewsWithIds.put(CarViewIds.rvList, 6);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentCarAddSelectorBindingImpl(DataBindingComponent component, View root) {
        // Seven slots cover indices 0 through 6, which the array constructor reads below.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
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

        // Bit 1 is set only by invalidateAll, which the constructor calls, so the insets are
        // applied on the first pass and again after every later invalidateAll.
        if ((dirtyFlags & 1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(mainLayout, true, false, true, false);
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

    public FragmentCarAddSelectorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The included layout is not listed in sIncludes, so its view is found by id in slot 2 and
        // wrapped here with RootViewBinding.bind; if that slot is empty, toolbarInclude stays
        // null.
        super(component, root, 0,
                (RippleEditText) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[5],
                bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null,
                (BaseRecyclerView) bindings[6],
                (ToolbarView) bindings[3]);

        // Clearing the tags removes the markers used while mapping views, so these views look
        // ordinary afterwards; setRootTag then ties the root view to this binding.
        mainLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
