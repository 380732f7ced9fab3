/*
 * Binds a layout whose root is a LinearLayout holding an included sub-layout, a text view and a
 * recycler list, and hands the last two to RecyclerListBinding. The static table maps two view ids
 * to binding slots, the two-argument constructor asks the library to collect four slots, and the
 * array constructor casts them into fields. No expression here reads a variable, so
 * executeBindings only clears the dirty flag and the other overrides just track whether a pass is
 * pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import app.ui.binding4.RootViewBinding;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.text.CompatTextView;

public class CarsSuitableBinding extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RootViewBinding includeBinding;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Slots 2 and 3 are located by view id; slots 0 and 1, the root and the included layout,
        // are taken from the layout's binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tvCurrentCar, 2);
        sViewsWithIds.put(ViewIds.rvSuitable, 3);
    }

    public CarsSuitableBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted and stores nothing, since executeBindings reads no
        // variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a pending pass, which executeBindings resets to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public CarsSuitableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (BaseRecyclerView) bindings[3], (CompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Slot 1 can be null, in which case includeBinding stays null, so callers must check it
        // before use.
        this.includeBinding = bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(view);
        invalidateAll();
    }
}
