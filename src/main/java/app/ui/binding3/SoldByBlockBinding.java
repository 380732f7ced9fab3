/*
 * Binds a product block layout of twelve view slots to ViewProductSimilarBinding, which receives
 * eleven of them as typed views. Slots 1 to 11 are located by id through sViewsWithIds, and slot
 * 0, the root layout, is found by its tag. The array constructor passes those slots in the order
 * the superclass constructor expects, keeps slot 0 itself, then registers the binding and marks it
 * dirty. There are no variables or observed fields, so executeBindings only clears the flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;

public class SoldByBlockBinding extends ViewProductSimilarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutSoldBy;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        // Each id maps to the array index that mapBindings fills, and the constructor reads these
        // indexes back, so changing one here means changing the matching cast.
        sparseIntArray.put(ViewIds.layoutSoldBy, 1);
        sparseIntArray.put(IdResources.tvSoldByCompany, 2);
        sparseIntArray.put(ViewIds.tvCompanyName, 3);
        sparseIntArray.put(ViewIds.tvCompanyLanvivex, 4);
        sparseIntArray.put(ViewIds.tvOEN, 5);
        sparseIntArray.put(ViewIds.tvSimilar, 6);
        sparseIntArray.put(ViewIds.tvSuitable, 7);
        sparseIntArray.put(ViewIds.tvEuTyreLabel, 8);
        sparseIntArray.put(ViewIds.llReviews, 9);
        sparseIntArray.put(ViewIds.tvReviews, 10);
        sparseIntArray.put(IdResources.tvCountReview, 11);
    }

    public SoldByBlockBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public SoldByBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers. For example, slot 4,
        // the tvCompanyLanvivex view, goes third, and slot 2 goes tenth.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[9],
                (CompatTextView) bindings[4],
                (CompatTextView) bindings[3],
                (CompatTextView) bindings[11],
                (CompatTextView) bindings[8],
                (CompatTextView) bindings[5],
                (CompatTextView) bindings[10],
                (CompatTextView) bindings[6],
                (CompatTextView) bindings[2],
                (CompatTextView) bindings[7]);
        // This field holds slot 0, not the view with id ViewIds.layoutSoldBy. That view is slot 1
        // and went to the superclass as its first view.
        this.layoutSoldBy = (LinearLayout) bindings[0];
        this.layoutSoldBy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
