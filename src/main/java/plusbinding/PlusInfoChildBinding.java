/*
 * Binds one plan child row. setPlanChild marks the binding dirty and asks for a rebind, and a
 * later executeBindings copies the child's description into planTitleText and its price block into
 * priceBlock. The dirty flags are read and written only under the binding's own lock. Besides the
 * flags, hasPendingBindings compares the current child with the one last bound, by reference, so a
 * child put straight into planChild still counts as pending.
 */
package plusbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.plus.data.FeaturesPlanChildUI;
import de.lanvivex.domain.plus.data.PriceBlockUi;
import de.lanvivex.plus.ui.view.PriceBlockView;

/**
 * Binding of row_plus_info_child, as the plus mapper builds it: the plan child's description in the title and
 * its price block. The holder may set planChild directly, so a child other than the one last bound counts as
 * pending.
 */
public class PlusInfoChildBinding extends app.plus.databinding.PlusInfoChildBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view with an id its slot in the array that mapBindings fills. Slot 0 is the root,
     * so there are three slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.plus.databinding.R.id.planTitleText, 1);
        sViewsWithIds.put(app.plus.databinding.R.id.priceBlock, 2);
    }

    /**
     * setPlanChild sets bit 0x1 and invalidateAll sets 0x2. The constructor's invalidateAll
     * replaces this starting value before any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * The child that the last executeBindings used. hasPendingBindings compares it with planChild
     * by identity.
     */
    private FeaturesPlanChildUI boundChild;

    public PlusInfoChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlusInfoChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (PriceBlockView) bindings[2],
                (AppCompatTextView) bindings[1]);
        // The root layout's tag is cleared before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlanChild(FeaturesPlanChildUI child) {
        this.planChild = child;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound by id, so the child can be set only through setPlanChild.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || planChild != boundChild;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are written, so a setPlanChild that arrives
            // during binding marks the binding dirty again.
            mDirtyFlags = 0;
        }
        FeaturesPlanChildUI child = planChild;
        boundChild = child;
        // A null child leaves both views as they were. A child with no price block hides
        // priceBlock.
        if (child != null) {
            planTitleText.setText(child.getDescription());
            PriceBlockUi block = child.getPriceBlock();
            if (block != null) {
                priceBlock.setPriceBlock(block);
            } else {
                priceBlock.setVisibility(View.GONE);
            }
        }
    }
}
