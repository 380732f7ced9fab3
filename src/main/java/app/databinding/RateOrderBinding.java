/*
 * Wraps a FrameLayout root and one id-mapped CompatTextView for the SingleTextBinding superclass.
 * mapBindings fills two slots, the root at 0 and the text view at 1. With nothing observed and no
 * variables, its flag only tracks the gap between invalidateAll() and the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Layout with one text view and a FrameLayout root and no binding variables, so executeBindings() never writes
 * to any view.
 */
public class RateOrderBinding extends SingleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.tvRateOrder, 1);
    }
    public final FrameLayout rootFrame;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public RateOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RateOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 gives onFieldChange() no slots to route, so it returns false.
        super(bindingComponent, root, 0
            , (CompatTextView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The root was found by its binding tag, which is cleared before setRootTag() attaches
        // this binding to it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and any id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), since the flags start at
            // -1 and invalidateAll() leaves 0x1.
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
