/*
 * Binds the guest-mode profile header, whose views carry no bound expressions. The root container
 * sits in slot 0, and the image, the two text views and the login button are placed by view id in
 * slots 1 to 4. There are no variables or observables, so setVariable accepts every id,
 * onFieldChange ignores every change and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class GuestProfileBinding2 extends GarageHeaderGuestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(app.res.IdResources.bgProfileGuest, 1);
        sViewsWithIds.put(app.res.IdResources.tvGuestMode, 2);
        sViewsWithIds.put(IdResources.tvSubtitle, 3);
        sViewsWithIds.put(IdResources.btnLogin, 4);
    }

    public GuestProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId, including ids this layout has no variable for.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has nothing to refresh. It only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GuestProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth view argument is null because no slot supplies it. Only the container's tag
        // is cleared.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (Button) bindings[4],
                (ConstraintLayout) bindings[0],
                null,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
