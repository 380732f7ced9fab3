/*
 * Binds a layout with a manual view and a video tutorials view to a PreviewItem. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings then hands the item to
 * ProductViewBinder.bindVideoPreview for videoTutorialsView. Bit 0x2 is the full refresh from
 * invalidateAll. manualView is only located by id and receives no value here.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductViewBinder;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;

import de.lanvivex.product.ui.view.pdf.ManualView;
import de.lanvivex.product.ui.view.video.ProductVideoTutorialsView;

import video.preview.PreviewItem;

public class ManualBinding extends ManualTutorialsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // manualView has an id but no binding expression, so it gets slot 2 of the three-slot
        // bindings array. The root is slot 0 and videoTutorialsView is slot 1.
        sViewsWithIds.put(ViewIds.manualView, 2);
    }

    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ManualBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ManualBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No observable local fields are registered, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
                , (ManualView) bindings[2]
                , (ProductVideoTutorialsView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoTutorialsView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((PreviewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PreviewItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a setItem call during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewItem item = this.item;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ProductViewBinder.bindVideoPreview(this.videoTutorialsView, item);
        }
    }

}
