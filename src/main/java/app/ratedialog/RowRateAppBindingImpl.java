/*
 * Concrete binding for a rate-app row. mapBindings collects the LinearLayout root and four views
 * into a five-slot array, and the array constructor passes them to RowRateAppBinding in that
 * class's parameter order rather than slot order. Setting a variable stores nothing, and
 * executeBindings only zeroes the dirty flags, so the row's views get no values from the binding
 * itself.
 */
package app.ratedialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import rateus.R;

public class RowRateAppBindingImpl extends RowRateAppBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The flags start at -1, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets them to 1.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout container;

    public RowRateAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.btnRate, 4);
    }

    public RowRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slots are 1 image, 2 title, 3 description and 4 btnRate. The super call takes
        // button, description, image and title in that order, hence the indexes 4, 3, 1, 2.
        super(bindingComponent, root,
                0, (Button) objects[4], (TextView) objects[3], (ImageView) objects[1], (TextView) objects[2]
        );
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
