/*
 * Wraps an inflated fragment_plus_profile view tree for its base binding. The public constructor
 * maps the tree into fourteen slots. The private one casts slots 1 to 13 to the button, preloader,
 * list, text and container types the base constructor expects, in the base's parameter order, and
 * then tags the root. The remaining methods only track whether a rebind is pending, since there is
 * nothing to bind.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Binding of fragment_plus_profile, as the plus mapper builds it: the plan and its details, the benefits list,
 * the package actions and the preloader by id. No variables.
 */
public class PlusProfileBinding extends databinding.PlusProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnChangePackage, 1);
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.rvBenefits, 3);
        sViewsWithIds.put(R.id.tvCancelSubscription, 4);
        sViewsWithIds.put(R.id.tvUpgradeOption, 5);
        sViewsWithIds.put(R.id.planContainer, 6);
        sViewsWithIds.put(R.id.detailsContainer, 7);
        sViewsWithIds.put(R.id.tvFreeTrial, 8);
        sViewsWithIds.put(R.id.tvPlanName, 9);
        sViewsWithIds.put(R.id.tvFeeText, 10);
        sViewsWithIds.put(R.id.tvFeePrice, 11);
        sViewsWithIds.put(R.id.tvSubscriptionType, 12);
        sViewsWithIds.put(R.id.tvActiveTill, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before the
     * binding is handed out.
     */
    public long mDirtyFlags = -1L;

    public PlusProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PlusProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the id table above: slot n here is the view registered with
        // value n. Reordering either one hands the base the wrong views or fails a cast.
        super(bindingComponent, root, 0, (TwoStateButton) bindings[1], (PreloaderView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ViewGroup) bindings[6],
                (ViewGroup) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronised with invalidateAll and executeBindings, so a check from another thread sees
        // their last write to the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
