/*
 * Concrete binding for the price block that locates its views and tracks a dirty flag without
 * binding data. mapBindings fills eight slots from the static id table. The array constructor
 * casts slots 1 to 7 into the parent fields and keeps slot 0, the top LinearLayout, as
 * rootLayout6. It then clears that view's tag, registers the binding and calls invalidateAll,
 * whose scheduled executeBindings only resets the flag.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.plus.res.IdRes;
import app.resources8.IdResources;

public class PriceBlockBindingImpl extends PriceBlockBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 for the seven child ids. Slot 0 is the top LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending. The field is read and written only under the lock.
     */
    public long dirtyFlags;
    /**
     * The layout's actual top view. The inherited rootLayout holds the inner clPlan layout
     * instead.
     */
    public final LinearLayout rootLayout6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.llStandard, 1);
        sViewsWithIds.put(IdRes.tvStandard, 2);
        sViewsWithIds.put(IdRes.tvPriceStandard, 3);
        sViewsWithIds.put(IdRes.clPlan, 4);
        sViewsWithIds.put(IdResources.ivLogo, 5);
        sViewsWithIds.put(IdRes.tvPlan, 6);
        sViewsWithIds.put(IdRes.tvPricePlan, 7);
    }

    public PriceBlockBindingImpl(DataBindingComponent component, View view) {
        // Eight slots: the root plus seven ids.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // Every variable id is accepted without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // Reset under the lock to stay consistent with invalidateAll.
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
            // Sets bit 1 before scheduling, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public PriceBlockBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // For example, slot 4 (clPlan) becomes rootLayout, slot 6 (tvPlan) planTitleText and slot
        // 2 (tvStandard) standardTitleText.
        super(component, view, 0,
                (ConstraintLayout) objects[4], (ImageView) objects[5], (LinearLayout) objects[1],
                (AppCompatTextView) objects[6], (AppCompatTextView) objects[7], (AppCompatTextView) objects[3],
                (AppCompatTextView) objects[2]);
        // Starts fully dirty until invalidateAll sets the flag to 1.
        this.dirtyFlags = -1;

        this.rootLayout6 = (LinearLayout) objects[0];
        // Clears the tag on the root after mapBindings has located it.
        this.rootLayout6.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

}
