/*
 * Concrete row binding: mapBindings fills four slots, the root ConstraintLayout at 0 and the name,
 * description and switch at 1 to 3 by id. The constructor passes the three inner views to the base
 * class and keeps the root in a field of this class alone. The dirty flag is set on invalidation
 * and cleared on the next pass, and no view is touched.
 */
package app.tracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gdpr.ViewIds;

public class RowAnalyticServiceSwitcherBindingImpl extends RowAnalyticServiceSwitcherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvAnalyticName, 1);
        sViewsWithIds.put(ViewIds.tvAnalyticDescription, 2);
        sViewsWithIds.put(ViewIds.sEnabled, 3);
    }

    public long mDirtyFlags = -1;

    /**
     * Declared here and not in RowAnalyticServiceSwitcherBinding, so code holding the base type
     * cannot reach this field and can use getRoot instead.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public RowAnalyticServiceSwitcherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowAnalyticServiceSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come in reverse slot order, 3, 2, 1, to match the base constructor's order
        // of switch, description, name.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
