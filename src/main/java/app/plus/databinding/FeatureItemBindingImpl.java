/*
 * Concrete binding for the feature item that finds its icon and title and tracks a dirty flag
 * without binding data. mapBindings fills three slots from the static id table, and the array
 * constructor casts slots 1 and 2 into the parent fields. It keeps slot 0 as rootLayout, clears
 * that view's tag, registers on the root and calls invalidateAll, whose scheduled executeBindings
 * only resets the flag.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.plus.res.IdRes;

public class FeatureItemBindingImpl extends FeatureItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ivFeatureIcon goes to slot 1 and tvFeatureTitle to slot 2, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means pending, and it is only touched inside synchronized blocks.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ivFeatureIcon, 1);
        sViewsWithIds.put(IdRes.tvFeatureTitle, 2);
    }

    public FeatureItemBindingImpl(DataBindingComponent component, View view) {
        // Three slots: the root plus two ids.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        // No observed fields, so there is never a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // All variable ids are accepted without effect.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 1 so hasPendingBindings returns true until the scheduled executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FeatureItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (ImageView) objects[1], (AppCompatTextView) objects[2]);
        // Starts fully dirty, then invalidateAll sets the flag to 1.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag after it has been located.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

}
