/*
 * Loads an image into the row's icon from the string stored as title. setArticleTitle records it
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock and calls displayImage once if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image4.ImageLoadExtensionsKt;
import app.res.BindingVariables;

/**
 * Binds row_order_list_article: the icon shows the image at the article's URL, which callers pass
 * as the title variable. Flags: 0x1 title, 0x2 full rebind.
 */
public class ImageBindingImpl extends ArticleRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which is found without an id map.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the icon itself, slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        // Clears the binding marker that the layout left on the icon.
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.title == variableId) {
            setArticleTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticleTitle(String title) {
        // The value is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // For example, a title set right after construction leaves the flags at 0x3; the mask
        // matches, the image loads once, and the flags are then 0.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadExtensionsKt.displayImage(this.icon, title, null, null, null, 0);
        }
    }
}
