/*
 * Concrete binding for the PDF page layout, with no bound variables. The constructor maps the
 * root's views through sViewsWithIds and passes the image view and the container to the base
 * class. It then marks everything dirty. executeBindings only clears that flag, since there is
 * nothing to bind.
 */
package app.pdf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdf.resources.ViewResources;

public class PdfPageBindingImpl extends PdfPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the mapped bindings array is the view with id ivPdf; index 0 holds the
        // FrameLayout container, matching the casts in the constructor below.
        sViewsWithIds.put(ViewResources.ivPdf, 1);
    }

    /**
     * Starts as -1L, so hasPendingBindings() reports pending changes until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public PdfPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, matching the indices 0 and 1 read by the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PdfPageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
        );
        this.pdfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flags to 1 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any id is reported as handled.
     */
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
