/*
 * Wraps an inflated fragment_plus_info view tree. The public constructor maps the tree into a
 * four-slot array. The private one hands the three views with ids to the base binding and tags the
 * root. The dirty-flag methods only track that a rebind was requested, because executeBindings has
 * nothing to write.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentPlusInfoBinding;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Binding of fragment_plus_info, as the plus mapper builds it: the info list, the choose-package button and the
 * preloader by id. No variables.
 */
public class PlusInfoBinding extends FragmentPlusInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 3 and the count passed is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.host, 1);
        sViewsWithIds.put(R.id.btnChoosePackage, 2);
        sViewsWithIds.put(R.id.preloader, 3);
    }

    public long mDirtyFlags = -1L;

    public PlusInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlusInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TwoStateButton) bindings[2], (PreloaderView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the scheduled
        // executeBindings clears the flag.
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
