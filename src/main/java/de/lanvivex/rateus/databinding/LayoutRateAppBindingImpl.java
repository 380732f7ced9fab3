/*
 * Data binding implementation for layout_rate_app. The layout has no variables, so this class only
 * maps its views and tracks a dirty flag. mapBindings fills an array indexed by sViewsWithIds,
 * with index 0 as the root container, and the constructor passes entries 1 to 3 to the base class.
 */
package de.lanvivex.rateus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import rateus.R;

public class LayoutRateAppBindingImpl extends LayoutRateAppBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout container;

    public LayoutRateAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.btnRateApp, 3);
    }

    public LayoutRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                0, (Button) objects[3], (TextView) objects[2], (TextView) objects[1]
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
            // The single bit 1 marks everything dirty; hasPendingBindings then reports true until
            // executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
