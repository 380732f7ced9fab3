/*
 * Binds an order details row whose only dynamic text is a detail label built from the status
 * string resource followed by a colon. It has no variables and observes nothing, so the label is
 * written only when invalidateAll runs, first from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;
import app.res.StringResources;

import de.lanvivex.ui.component.text.CompatTextView;

public class RowOrderDetailsBinding extends OrderDetailsTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Status, order number and date views are located by id; the root and the detail text come
        // from binding tags.
        sViewsWithIds.put(IdResources.tvStatus, 2);
        sViewsWithIds.put(IdResources.tvOrderNumber, 3);
        sViewsWithIds.put(app.resources8.IdResources.tvDate, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll() in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1;
    public RowOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 detail text, 2 status, 3 order number, 4 date; the
        // superclass takes them in the order 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (CompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Status, order number and date are not cleared because they were found by id.
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x1 exists here, and only invalidateAll() sets it, so the label is written once per invalidateAll()
        // call.
        if ((dirtyFlags & 0x1l) != 0) {
                // The string is looked up through the view's resources on each pass; a resource
                // value S is shown as S followed by a colon.
                TextViewBindingAdapter.setText(this.tvDetail, this.tvDetail.getResources().getString(StringResources.status) + ":");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
