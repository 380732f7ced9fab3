/*
 * Concrete binding for the code item. The constructor maps three slots: the ConstraintLayout root
 * at 0 by tag, and the icon and code views at 1 and 2 by id. It then passes the two views to the
 * base class. No values are bound: executeBindings only clears the dirty flags, so this class
 * never writes to the icon or the code view.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;

public class ItemCodeBindingImpl extends ItemCodeBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ivIcon, 1);
        sViewsWithIds.put(IdResources.tvCode, 2);
    }

    public long pendingFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: index 0 is the root, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (CompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean, so hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }

        requestRebind();
    }
}
