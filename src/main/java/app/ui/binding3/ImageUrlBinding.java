/*
 * Binds an image URL string to a shapeable image inside a container layout. setImageUrl() stores
 * the URL, sets dirty bit 0x1 and schedules a rebind, and invalidateAll(), called at the end of
 * the constructor, sets 0x2. executeBindings() takes and clears the flags under the lock and, for
 * either bit, passes the current URL to displayImage.
 */
package app.ui.binding3;

import android.view.View;

import app.resources7.BindingVariables;

public class ImageUrlBinding extends ShapeImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both views are found by binding tag: slot 0 is the container and slot 1 is the
     * image.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ImageUrlBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ImageUrlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        // Clears the binding tag that mapBindings used to find the image; the container's tag is
        // cleared below.
        this.shapeImage.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass starts from 0x2 with every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full rebind. The 0x3 mask in executeBindings() reloads the image on it as well as on a
        // URL change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any set bit until executeBindings() clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A non-String value for this id throws ClassCastException.
        if (BindingVariables.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            // The OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.imageUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL is read after the flags are cleared, so a value set in between is passed to
        // displayImage now and also flagged for the next pass.
        java.lang.String imageUrl = this.imageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed on unchanged, and the remaining arguments are fixed.
            app.image4.ImageLoadExtensionsKt.displayImage(this.shapeImage, imageUrl, null, null, null, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
