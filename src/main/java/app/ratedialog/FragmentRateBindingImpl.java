/*
 * Concrete binding for the rating fragment that owns two included row bindings. It tracks three
 * dirty bits: 1 when row one reports an all-fields change, 2 for row two, and 4 from
 * invalidateAll. executeBindings applies the window-inset padding to the scroll view only when bit
 * 4 was set, and always runs the rows' pending bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach into both rows, so the three bindings stay in step.
 */
package app.ratedialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.IdResources;

import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.ui.extensions.WindowInsetsKt;

import rateus.BR;
import rateus.R;

public class FragmentRateBindingImpl extends FragmentRateBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final SafeNestedScrollView scrollView;

    public FragmentRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: root, scroll view and content layout in 0 to 2, the two
        // included rows in 3 and 4, and the toolbar in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is row one and field 1 is row two, in the order they are passed to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onChangeRateAppRowOne((RowRateAppBinding) object, fieldId);
            case 1:
                return onChangeRateAppRowTwo((RowRateAppBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both rows get the same lifecycle owner as this binding.
        this.rateAppRowOne.setLifecycleOwner(lifecycleOwner);
        this.rateAppRowTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onChangeRateAppRowOne(RowRateAppBinding object, int fieldId) {
        // Only an all-fields notification marks the row dirty; any other field id is reported as
        // unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // ORed in, so a pending bit 4 or bit 2 survives.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeRateAppRowTwo(RowRateAppBinding object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Same as row one, but records bit 2.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long _super_mDirtyFlags;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so changes that arrive during the work
            // below start a fresh cycle.
            _super_mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flag 4 is set by invalidateAll: apply the window-inset padding to the scroll view.
        if ((_super_mDirtyFlags & 4) != 0) {
            // For example, after invalidateAll the flags are 4 and the padding is applied. A later
            // row-one change sets only 1, which skips this call.
            WindowInsetsKt.applyPaddingInsets(scrollView, true, false, true, false);
        }
        // Always runs each row's pending bindings, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.rateAppRowOne);
        ViewDataBinding.executeBindingsOn(this.rateAppRowTwo);
    }

    static {
        // Include metadata for a 6-slot layout.
        sIncludes = new IncludedLayouts(6);
        // Slot 2, the content layout, contains two row_rate_app includes that are placed into
        // slots 3 and 4.
        sIncludes.setIncludes(2, new String[]{"row_rate_app", "row_rate_app"}, new int[]{3, 4}, new int[]{R.layout.row_rate_app, R.layout.row_rate_app});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 5. The other views are found through the
        // include table or by their binding tags.
        sViewsWithIds.put(IdResources.toolbar, 5);
    }

    public FragmentRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 2 local fields, with rows taken from slots 3 and 4 and the toolbar from slot 5.
        super(bindingComponent, root,
                2, (RowRateAppBinding) objects[3], (RowRateAppBinding) objects[4], (ToolbarView) objects[5]
        );
        // Registers this binding as the container of each row binding.
        setContainedBinding(this.rateAppRowOne);
        setContainedBinding(this.rateAppRowTwo);
        // The root, scroll view and content layout from slots 0 to 2 have their tags cleared.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.scrollView = (SafeNestedScrollView) objects[1];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) objects[2];
        this.contentLayout.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either row still has work. Own flags are checked first, under
        // the lock.
        if (this.rateAppRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.rateAppRowTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier row bits are dropped until the rows report
            // again.
            this.mDirtyFlags = 4;
        }
        // Invalidates both rows before scheduling this rebind.
        this.rateAppRowOne.invalidateAll();
        this.rateAppRowTwo.invalidateAll();
        requestRebind();
    }
}
