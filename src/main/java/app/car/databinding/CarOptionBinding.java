/*
 * Binds one car option row. It locates four views in a ConstraintLayout, passes three to
 * RowSelectedCarBinding and keeps the root itself. Its single variable, a CarOptionUiModel,
 * arrives through setVariable or setCarOption, which stores it and marks bit 0x1. invalidateAll
 * marks bit 0x2, and executeBindings writes the model's title into carTitle when either bit is
 * set. Nothing inside the model is observed, so a changed title appears only after another
 * setCarOption or invalidateAll.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.car.resources.BindingRes;
import app.car.resources.CarViewIds;

import de.lanvivex.cars.adapter.data.CarOptionUiModel;

public class CarOptionBinding extends RowSelectedCarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 and 3 come from ids. Slot 0 is the root, and slot 1 has no id entry and is located
     * by tag, so the array holds 4 entries.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(CarViewIds.vIndicator, 2);
        viewIdMap.put(CarViewIds.ivChevron, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public CarOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public CarOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The view arguments are matched by position to the RowSelectedCarBinding
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is kept in this class, not the superclass; slot 0 is the top view of the
        // layout.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.carTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also drops a pending 0x1. That has no effect, because
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for BindingRes.b throws
        // ClassCastException at the cast.
        if (BindingRes.b == variableId) {
            setCarOption((CarOptionUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarOption(@Nullable CarOptionUiModel CarOption) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.carOption = CarOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about BindingRes.b first; requestRebind then schedules the
        // rebind rather than running it inside this call.
        notifyPropertyChanged(BindingRes.b);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a setCarOption arriving later in
            // this method leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarOptionUiModel carOption = this.carOption;
        java.lang.String carOptionTitle = null;

        // The mask 0x3 covers both bits. After setCarOption alone, 0x1 & 0x3 = 0x1, so the title
        // is read; after invalidateAll, 0x2 & 0x3 = 0x2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves carOptionTitle null, so the text is cleared rather than left
                // stale.
                if (carOption != null) {
                    // read carOption.title
                    carOptionTitle = carOption.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.carTitle, carOptionTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carOption
        flag 1 (0x2L): null
    flag mapping end*/
}
