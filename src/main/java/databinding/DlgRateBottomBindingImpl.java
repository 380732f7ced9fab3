/*
 * Binds the rating dialog's bottom layout. The static table puts the progress bar, tabs and pager
 * in slots 1–3 of the array that mapBindings fills, with slot 0 for the root container, and the
 * second constructor casts those slots into fields. There are no bound expressions, so the dirty
 * flags only record whether a rebind was requested since the last executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import rateus.R;

public class DlgRateBottomBindingImpl extends DlgRateBottomBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout container;

    public DlgRateBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views with ids. sIncludes is null because the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // Clearing the flags is the whole binding pass, after which hasPendingBindings reports
            // false.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public DlgRateBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                0, (ProgressBar) objects[1], (TabLayout) objects[2], (ViewPager) objects[3]
        );
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
