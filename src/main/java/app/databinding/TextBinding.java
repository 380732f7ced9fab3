/*
 * Binds a layout whose root is a single AppCompatTextView to a String variable. setText stores the
 * string, sets bit 0x1 and requests a rebind. executeBindings copies the stored string into the
 * view when either that bit or the invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import res.BR;

public class TextBinding extends TextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped: the one slot, bindings[0], is the root view itself, which is the text
     * view.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent,
                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to AppCompatTextView needs the layout's root to be of that type.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        // Its binding tag is cleared once the view is held in the field.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0;
        }
        String text = null;
        // Mask 0x3 matches either flag; a null text leaves the view with null text.
        if ((dirtyFlags & 0x3L) != 0L) {
            text = this.text;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here makes the first pass write the stored text even if
                // setText is never called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.text is accepted; other ids return false.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String text) {

        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

}
