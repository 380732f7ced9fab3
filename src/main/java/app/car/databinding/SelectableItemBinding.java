/*
 * Binds one selectable row to a SelectableItemUIModel. It locates four views in a
 * ConstraintLayout, passes three to SelectableTextBinding and keeps the root. setVariable or
 * setItem stores the model in mItem and marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings clears the flags and, when either bit is set, writes the model's title into
 * title. Nothing inside the model is observed, so a changed title appears only after another
 * setItem or invalidateAll.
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

import de.lanvivex.cars.adapter.data.SelectableItemUIModel;

public class SelectableItemBinding extends SelectableTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 and 3 come from ids. Slot 0 is the root and slot 1, title, has no id entry, so the
     * array holds 4 entries.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(CarViewIds.logoCar, 2);
        viewIdMap.put(CarViewIds.ivChevron, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to ivChevron and slot 2 to logoCar. The superclass parameter order (ivChevron,
        // logoCar, title) decides which field gets which view, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept in this class; the superclass holds only the three child views.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // title was located by its tag, so that tag is cleared alongside the root's.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which has no effect because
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
        // Any other id returns false. A value of the wrong type for BindingRes.d throws
        // ClassCastException at the cast.
        if (BindingRes.d == variableId) {
            setItem((SelectableItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectableItemUIModel Item) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about BindingRes.d, then requestRebind schedules the rebind
        // instead of running it here.
        notifyPropertyChanged(BindingRes.d);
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
            dirtyFlags = mDirtyFlags;
            // The copy and the clear happen under one lock, so a setItem arriving later in this
            // method leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        SelectableItemUIModel item = mItem;
        java.lang.String itemTitle = null;

        // After setItem alone, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2. Either way
        // the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, so the text is cleared rather than left
                // showing the previous item.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
