/*
 * Binds a tracking row with a ConstraintLayout root, an icon, a tracking-number text, a code text
 * and an action image. All are located by view id and passed to IconTrackingBaseBinding. It has no
 * values to apply, so the dirty flag only records invalidateAll. The constructor sets 0x1 and
 * requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

public class TrackingItemBinding extends IconTrackingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id to slot: icon 1, tracking number 2, code 3, action 4; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so a rebind is pending from construction.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(app.resources8.IdResources.ivIcon, 1);
        sViewsWithIds.put(IdResources.tvTrackingNumber, 2);
        sViewsWithIds.put(app.resources8.IdResources.tvCode, 3);
        sViewsWithIds.put(IdResources.ivAction, 4);
    }

    public TrackingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public TrackingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (action, icon, code, tracking
        // number), not in slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag left for mapBindings.
        this.rootLayout.setTag(null);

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
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            // No views to update; clearing the flag lets hasPendingBindings report false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
