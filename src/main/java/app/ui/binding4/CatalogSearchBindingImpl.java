/*
 * Holds the views of a card-style layout with a back button, a card, a title, a bonus button and a
 * badge image, handing them to ProductCardBaseBinding and binding no variables or observables. The
 * two-argument constructor locates the views through viewsWithIds, and the three-argument one
 * casts them into the base class and marks the binding dirty. executeBindings writes nothing to
 * the views and only clears the dirty flags.
 */
package app.ui.binding4;

import android.view.View;

import app.resources8.IdResources;

public class CatalogSearchBindingImpl extends ProductCardBaseBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is left for the root view, which is
        // why mapBindings is asked for 6 slots to hold 5 ids.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(IdResources.btnCatalogSearchBack, 1);
        viewsWithIds.put(IdResources.cvCatalogSearch, 2);
        viewsWithIds.put(IdResources.tvCatalogSearchTitle, 3);
        viewsWithIds.put(IdResources.btnCatalogSearchBonus, 4);
        viewsWithIds.put(IdResources.ivBonusBadge, 5);
    }

    public CatalogSearchBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public CatalogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 1 back
        // button, 4 bonus button, 0 root layout, 2 card, 5 badge, 3 title. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the root view's tag once the view has been mapped.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Instance field initializers run after super returns, so the all-ones start value is
        // already set here; invalidateAll replaces it with 0x1 and schedules the first pass.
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
