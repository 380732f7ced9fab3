/*
 * Binds a header row whose whole layout is one AppCompatTextView, which is both the root and the
 * title. setVariable or setHeader stores a CarOptionHeaderUiModel and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings writes the header's title into the view when either
 * bit is set. Nothing inside the header is observed, so a changed title appears only after another
 * setHeader or invalidateAll.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.car.resources.BindingRes;

import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel;

public class SelectableTitleItemBinding extends SelectableTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id map and no includes: the only slot is the root, so mapBindings needs an array
     * of 1.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public SelectableTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    public SelectableTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so title and the root view are the same object.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Since title is the root, this clears the root's layout tag before setRootTag attaches
        // the binding to that view.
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
        // Any other id returns false. A value of the wrong type for BindingRes.c throws
        // ClassCastException at the cast.
        if (BindingRes.c == variableId) {
            setHeader((CarOptionHeaderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable CarOptionHeaderUiModel Header) {
        // The header is stored before the bit is set, so the next executeBindings reads the new
        // header.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about BindingRes.c, then requestRebind schedules the rebind
        // instead of running it here.
        notifyPropertyChanged(BindingRes.c);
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
            // The copy and the clear happen under one lock, so a setHeader arriving later in this
            // method leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        CarOptionHeaderUiModel header = mHeader;
        java.lang.String headerTitle = null;

        // After setHeader alone, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2. Either way
        // the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves headerTitle null, so the view's text is cleared.
                if (header != null) {
                    // read header.title
                    headerTitle = header.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, headerTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
