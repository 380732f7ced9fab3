/*
 * Concrete binding for the benefits detail screen that applies window insets to three of its views
 * on a full invalidation. mapBindings fills eight slots: slots 4 to 7 come from the id table, and
 * slots 0 to 3 hold views without an entry in it. The array constructor casts the slots into the
 * parent fields, clears the tags on slots 0 to 3, registers on the root and calls invalidateAll.
 * The resulting executeBindings applies one margin and two padding inset calls, then clears the
 * flag.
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
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class LearnMoreBenefitsBindingImpl extends LearnMoreBenefitsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 4 to 7 are listed. Slots 0 to 3 (root, scroll view, learn-more text and toggle
     * button) have no id entry here, so mapBindings has to locate them through their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * executeBindings tests only bit 1. The field is guarded by the instance lock.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tvBenefitAdvantages, 4);
        sViewsWithIds.put(IdRes.rvBenefits, 5);
        sViewsWithIds.put(IdRes.cvBtnActivate, 6);
        sViewsWithIds.put(IdRes.llLearnMoreRootBox, 7);
    }

    public LearnMoreBenefitsBindingImpl(DataBindingComponent component, View view) {
        // Eight slots: four located by tag and four by id.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock so a parallel invalidateAll is
            // either covered by this pass or triggers another.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so these inset calls run once per full invalidation.
        if ((flag & 1) != 0) {
            // The toggle button gets margin insets, while the next two views get padding insets.
            // All three calls pass the same boolean pattern of true, false, true, false.
            WindowInsetsKt.applyMarginInsets(this.toggleButton, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.learnMoreText, true, false, true, false);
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
            // Setting bit 1 is what makes the next executeBindings reapply the three inset calls.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public LearnMoreBenefitsBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot 3 becomes toggleButton, 1 scrollView, 0 rootLayout and 2 learnMoreText. Slots 4 to
        // 7 follow the id table.
        super(component, view, 0, (TwoStateButton) objects[3], (BottomShadowBox) objects[6], (LinearLayout) objects[7],
                (SafeNestedScrollView) objects[1], (ConstraintLayout) objects[0], (BaseRecyclerView) objects[5],
                (AppCompatTextView) objects[4], (AppCompatTextView) objects[2]);
        // All bits start dirty, and invalidateAll replaces this with 1.
        this.dirtyFlags = -1;

        // Exactly the four tag-located views have their tags cleared. The id-located views in
        // slots 4 to 7 are left as they are.
        this.toggleButton.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        this.learnMoreText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

}
