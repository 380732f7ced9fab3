/*
 * Maps the three views of the vertical image-and-text filter row into its base binding's fields.
 * It binds no data. invalidateAll sets one bit so a pass is reported as pending, and
 * executeBindings only clears that bit.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.CheckedLinearLayout;
import app.resources8.IdResources;

public class RowFilterChoiceVerticalImageTextBindingImpl extends RowFilterChoiceVerticalImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(IdResources.ivChoiceIcon, 1);
        // Icon and text are located by id into slots 1 and 2; slot 0, the container, is located by
        // its binding tag.
        VIEWS_WITH_IDS.put(IdResources.tvChoiceText, 2);
    }

    public long dirtyFlags;


    public RowFilterChoiceVerticalImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, read by index in the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public RowFilterChoiceVerticalImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedLinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.dirtyFlags = -1L;

        // this.root is the CheckedLinearLayout field from slot 0, not the root parameter; only
        // this tag-located view has its tag cleared.
        this.root.setTag(null);

        // Here root is the constructor parameter, the view the binding was created for.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks a pass as due until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; zeroing the bits is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag mapping end*/
}
