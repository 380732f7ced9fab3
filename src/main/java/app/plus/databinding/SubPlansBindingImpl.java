/*
 * Concrete binding for the subscription plans screen that applies padding insets to its root on a
 * full invalidation. mapBindings fills ten slots: slots 1 to 9 come from the id table and slot 0
 * holds the root ConstraintLayout. The array constructor casts the slots into the parent fields,
 * clears the root tag, registers the binding and calls invalidateAll. That sets bit 1 and
 * schedules executeBindings, which applies the insets once and resets the flag.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.plus.res.IdRes;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class SubPlansBindingImpl extends SubPlansBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 9 for nine child ids. Slot 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is examined by executeBindings. The field is guarded by the instance lock.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.nvContainer, 1);
        sViewsWithIds.put(IdRes.rvSubPlans, 2);
        sViewsWithIds.put(IdRes.tvCostsPrice, 3);
        sViewsWithIds.put(IdRes.tvByPlacing, 4);
        sViewsWithIds.put(IdRes.cvBtnActivate, 5);
        sViewsWithIds.put(IdRes.llPlusRootBox, 6);
        sViewsWithIds.put(IdRes.tvHasTrial, 7);
        sViewsWithIds.put(IdRes.btnActivate, 8);
        sViewsWithIds.put(IdResources.pvPreloader, 9);
    }

    public SubPlansBindingImpl(DataBindingComponent component, View view) {
        // Ten slots: slot 0 for the root and nine listed ids.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        // With no observed fields, no change here leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // All variable ids are reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll is
            // never lost between the read and the reset.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, for example during construction, so the root's
        // insets are reapplied once per full invalidation.
        if ((flag & 1) != 0) {
            // Only the root gets insets, passing true in the first and third boolean positions.
            WindowInsetsKt.applyPaddingInsets(this.rootLayout, true, false, true, false);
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
            // Setting bit 1 here causes the next executeBindings to reapply the root's padding
            // insets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public SubPlansBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slots follow the id table: 8 is the activate button, 5 the card, 6 the root box, 1 the
        // scroll view, 9 the preloader and 2 the list. Slots 4, 3 and 7 become byPlacingText,
        // costsPriceText and trialText.
        super(component, view, 0, (TwoStateButton) objects[8], (ConstraintLayout) objects[0], (BottomShadowBox) objects[5], (LinearLayout) objects[6], (SafeNestedScrollView) objects[1], (PreloaderView) objects[9], (BaseRecyclerView) objects[2], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[7]);
        // All bits start dirty, and invalidateAll narrows the flag to 1 so the first pass applies
        // the insets.
        this.dirtyFlags = -1;

        // Only the root's tag is cleared. rootLayout already holds slot 0 through the parent
        // constructor.
        this.rootLayout.setTag(null);

        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

}
