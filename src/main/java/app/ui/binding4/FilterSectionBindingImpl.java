/*
 * Connects a filter-section layout to FilterSectionBinding by looking up its title, recommendation
 * and recycler views by id and keeping the root LinearLayout, which the base class does not hold.
 * No variables or observables are bound, so a rebind pass only clears the dirty flags. The
 * constructor chain maps views, clears their tags and marks everything dirty.
 */
package app.ui.binding4;

import android.view.View;

import app.resources8.IdResources;

public class FilterSectionBindingImpl extends FilterSectionBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root view, so three ids fill slots 1 to 3 and mapBindings is asked for 4
        // slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(IdResources.tvTitle, 1);
        viewsWithIds.put(IdResources.tvRecommendation, 2);
        viewsWithIds.put(IdResources.rvFilterChoices, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public FilterSectionBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public FilterSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the recycler view, 2 the recommendation and 1 the title, in the base
        // constructor's parameter order; 0 observables are tracked.
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[3]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[2]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[1]
        );
        // The root LinearLayout is kept only here, since the base constructor has no parameter for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have set dirtyFlags to all ones already; invalidateAll replaces that
        // with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
