/*
 * Binds a layout whose LinearLayout root holds two text views found by id. It has no variables and
 * observes no fields. The first constructor lets mapBindings fill a three-slot array, with the
 * root at 0 and the text views at 1 and 2. The second constructor hands that array to the
 * CompatTextPairBinding superclass, then tags the root and invalidates. The dirty flag only
 * records whether a rebind is pending: hasPendingBindings() reports it until executeBindings()
 * zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Layout with no binding variables. Its two text views are only looked up by id, and executeBindings() never
 * writes to any view.
 */
public class ActualizationSuccessBinding extends CompatTextPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings puts the view carrying
     * that id at the given index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.tvActualizationSuccess, 1);
        sViewsWithIds.put(IdResources.tvHappyShopping, 2);
    }
    public final LinearLayout mRoot;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public ActualizationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActualizationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and onFieldChange() returns false
        // for every call.
        super(bindingComponent, root, 0
            , (CompatTextView) bindings[1]
            , (CompatTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag() attaches this
        // binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags start at -1 and are 0x1 after the constructor, so a fresh binding reports pending
        // work until its first executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag bit. executeBindings() clears it without binding anything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
