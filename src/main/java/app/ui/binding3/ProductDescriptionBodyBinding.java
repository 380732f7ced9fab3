/*
 * Concrete binding for the product description block. It locates six views into a six-slot array
 * and passes them to ProductDescriptionBinding; no variables or expressions are bound.
 * Construction runs in this order: map the views, clear the root's tag, store the binding on the
 * root, mark it dirty. executeBindings then just resets the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources7.ViewIds;

import de.lanvivex.ui.component.text.CompatTextView;

public class ProductDescriptionBodyBinding extends ProductDescriptionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 come from these ids. Slot 0, the root, is located by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.startGuideline, 1);
        sViewsWithIds.put(ViewIds.endGuideline, 2);
        sViewsWithIds.put(ViewIds.tvDescriptionHeader, 3);
        sViewsWithIds.put(ViewIds.tvSeeAllDescription, 4);
        sViewsWithIds.put(ViewIds.tvDescriptionBody, 5);
    }

    public ProductDescriptionBodyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids above. The count must stay one above the
        // highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductDescriptionBodyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, slot 2 (the
        // endGuideline id) fills the endGuideline parameter, and slot 1 fills startGuideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (CompatTextView) bindings[4]
            );
        // The root's binding tag is only needed during mapping, so it is cleared before setRootTag
        // stores this binding on the root.
        this.descriptionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
