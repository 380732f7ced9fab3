/*
 * Concrete binding for a car list row with no variables. It maps nine views, passes all of them to
 * the parent and keeps only a dirty flag of its own. executeBindings has no expressions to
 * evaluate and only clears the flag, so the flag matters only to hasPendingBindings.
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

public class RowCarListBindingImpl extends RowCarListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 to 8; slot 0, the root frame, is not listed.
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
        sViewsWithIds.put(CarViewIds.btnRowDelete, 8);
    }

    public long mDirtyFlags = -1L;

    public RowCarListBindingImpl(DataBindingComponent component, View root) {
        // Nine slots cover indices 0 to 8; btnRowDelete sits at the last one.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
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
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public RowCarListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slot for each argument follows sViewsWithIds. For example, IdResources.btnDelete
        // maps to 3, so bindings[3] becomes btnDelete, while rootFrame takes slot 0.
        super(component, root, 0,
                (AppCompatImageButton) bindings[3],
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[0],
                (ConstraintLayout) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);

        // rootFrame is the root view, so its tag is cleared before setRootTag ties the root to
        // this binding.
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
