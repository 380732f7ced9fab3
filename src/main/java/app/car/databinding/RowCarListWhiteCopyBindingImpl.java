/*
 * Second concrete binding for RowCarListWhiteBinding, using the same id table, slot count and
 * constructor mapping as RowCarListWhiteBindingImpl. Nothing is bound. The dirty flag goes from
 * all bits set to 1 in the constructor and back to 0 in each executeBindings.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;

public class RowCarListWhiteCopyBindingImpl extends RowCarListWhiteBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are the same seven id-to-slot pairs as in the other white row binding. Changing one
     * table without the other makes the two classes map views differently.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.lvAction, 1);
        sViewsWithIds.put(CarViewIds.btnEdit, 2);
        sViewsWithIds.put(IdResources.btnDelete, 3);
        sViewsWithIds.put(IdResources.swipeContent, 4);
        sViewsWithIds.put(CarViewIds.logoCar, 5);
        sViewsWithIds.put(IdResources.tvTitle, 6);
        sViewsWithIds.put(IdResources.tvDesc, 7);
    }

    public long mDirtyFlags = -1L;

    public RowCarListWhiteCopyBindingImpl(DataBindingComponent component, View root) {
        // Eight slots cover indices 0 to 7.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing it in, because no other bit is ever used here;
            // requestRebind then asks for a pass.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public RowCarListWhiteCopyBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are cast by slot, so a layout whose slot 5 is not an ImageView fails here with
        // ClassCastException.
        super(component, root, 0,
                (AppCompatImageButton) bindings[3],
                (AppCompatImageButton) bindings[2],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[0],
                (ConstraintLayout) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);

        // Clears the root's mapping tag, attaches this binding as the root tag, then requests the
        // first pass.
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
