/*
 * Concrete binding for the image-and-text radio button layout, with no variables and no observed
 * fields, so its dirty state is a single flag. Construction takes the two views from a mapped
 * array, clears their tags, tags the roots and calls invalidateAll. invalidateAll sets the flag
 * and schedules a rebind. executeBindings only clears the flag, so hasPendingBindings becomes
 * false after the first rebind.
 */
package app.ratedialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class CustomImageTextRadioBtnBindingImpl extends CustomImageTextRadioBtnBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, meaning everything is dirty, and the constructor's invalidateAll then narrows
     * it to 1.
     */
    public long mDirtyFlags = -1;

    public CustomImageTextRadioBtnBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills a 2-slot array from the root views. The next constructor reads slot 0
        // as the image and slot 1 as the text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock used by hasPendingBindings and invalidateAll; no
            // view is updated.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomImageTextRadioBtnBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] objects) {
        super(bindingComponent, roots[0],
                0, (ImageView) objects[0], (AppCompatTextView) objects[1]
        );
        // Clears the views' tags after they have been found, so that the tags do not stay on the
        // views.
        this.image.setTag(null);
        this.text.setTag(null);
        // Tags each root view in the array with this binding.
        setRootTag(roots);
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
            // Plain assignment, because 1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
