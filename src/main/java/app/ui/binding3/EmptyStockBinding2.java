/*
 * Binds the empty-stock layout, which holds a root layout, a message text view and a catalogue
 * button, and binds no data variables. The constructor maps the views, hands the button and text
 * view to the superclass, keeps the root and calls invalidateAll(), which sets one dirty bit and
 * schedules a rebind. executeBindings() then clears that bit and changes no view, so
 * hasPendingBindings() is true only between those two calls.
 */
package app.ui.binding3;

import android.view.View;

import app.resources7.ViewIds;

public class EmptyStockBinding2 extends EmptyStockBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by resource id rather than by binding tag; the values 1 and 2 are
     * their slots in the array that mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvEmptyStockMessage, 1);
        sViewsWithIds.put(ViewIds.btnEmptyStockGoToCatalogue, 2);
    }

    // views
    public final de.lanvivex.ui.component.layout.HideKeyboardLayout rootLayout;


    public EmptyStockBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View view) {
        // The 3 is the array length: slot 0 is the root, and slots 1 and 2 come from
        // sViewsWithIds.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public EmptyStockBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (de.lanvivex.ui.component.layout.HideKeyboardLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops the all-ones start value of mDirtyFlags.
        synchronized (this) {
            // 0x1 is the only bit used here. executeBindings() clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted and stores nothing, because executeBindings() reads no
        // variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work done here. Afterwards hasPendingBindings() returns false until invalidateAll()
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
