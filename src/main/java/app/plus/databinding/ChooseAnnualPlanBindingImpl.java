/*
 * Concrete binding for the plan-selection layout that, alone among the row bindings, does real
 * work in executeBindings by applying window insets to the root ConstraintLayout. mapBindings
 * fills six slots using the static id table. The array constructor casts them, clears the root
 * tag, registers the binding and calls invalidateAll. That call sets bit 1 and schedules
 * executeBindings, which applies the insets once and clears the flag.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.plus.res.IdRes;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.button.TwoStateButton;

public class ChooseAnnualPlanBindingImpl extends ChooseAnnualPlanBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 for the child ids. The root sits in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only bit executeBindings checks. It is guarded by the instance lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.spaceOne, 1);
        sViewsWithIds.put(IdResources.viewDivider, 2);
        sViewsWithIds.put(IdRes.recyclerView, 3);
        sViewsWithIds.put(IdRes.btnProceed, 4);
        sViewsWithIds.put(IdRes.tvChooseOptions, 5);
    }

    public ChooseAnnualPlanBindingImpl(DataBindingComponent component, View view) {
        // Six slots: slot 0 for the root and five listed ids.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // Every variable id is reported as set, but nothing is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are copied and reset under the lock, so the insets are applied from a
            // stable snapshot and a concurrent invalidateAll is not lost.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Because bit 1 is set only by invalidateAll, for example on construction, the insets are
        // applied once per full invalidation rather than on every frame.
        if ((flag & 1) != 0) {
            // Passes true only in the last of the four boolean positions.
            WindowInsetsKt.applyPaddingInsets(this.rootLayout, false, false, false, true);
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
            // Setting bit 1 here is what later makes executeBindings reapply the insets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ChooseAnnualPlanBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slots map to parameters by the id table: 4 is the button, 3 the list, 1 the spacer, 5
        // the text and 2 the divider.
        super(component, view, 0,
                (TwoStateButton) objects[4], (RecyclerView) objects[3], (Space) objects[1],
                (AppCompatTextView) objects[5], (View) objects[2]);
        // All bits start dirty. invalidateAll immediately replaces this with 1, so the insets run
        // on the first pass.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag left on the root after it was located.
        this.rootLayout.setTag(null);

        // Links the binding to the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

}
