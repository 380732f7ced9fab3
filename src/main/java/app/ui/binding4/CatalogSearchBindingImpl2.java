/*
 * Holds the views of a card-style layout with a back button, a card, a title, a bonus button and a
 * badge image, passing them to ProductCardBaseBinding with no variables or observables. The
 * two-argument constructor resolves views through viewsWithIds, and the three-argument one casts
 * them into the base class and marks the binding dirty. executeBindings only clears the dirty
 * flags and leaves the views untouched.
 */
package app.ui.binding4;

import android.view.View;

import app.resources8.IdResources;

public class CatalogSearchBindingImpl2 extends ProductCardBaseBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps view ids to bindings-array slots 1 to 5; slot 0 holds the root view, giving the 6
        // slots requested from mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(IdResources.btnCatalogSearchBack, 1);
        viewsWithIds.put(IdResources.cvCatalogSearch, 2);
        viewsWithIds.put(IdResources.tvCatalogSearchTitle, 3);
        viewsWithIds.put(IdResources.btnCatalogSearchBonus, 4);
        viewsWithIds.put(IdResources.ivBonusBadge, 5);
    }

    public CatalogSearchBindingImpl2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public CatalogSearchBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's: slot 1 back button, 4 bonus button, 0 root
        // layout, 2 card, 5 badge, 3 title. A local field count of 0 means no observables are
        // registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the root view's tag after mapping.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set dirtyFlags to all ones by this point; invalidateAll
        // narrows it to 0x1 and requests the first rebind.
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
