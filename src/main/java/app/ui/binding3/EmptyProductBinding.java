/*
 * Concrete binding for a layout with a message text, a button and a HideKeyboardLayout root, built
 * on ButtonTextBinding. The short constructor maps the view tree into a three-slot array using
 * viewsWithIds. The long constructor then casts slot 0 to the root, slot 1 to the text and slot 2
 * to the button. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;

public class EmptyProductBinding extends ButtonTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the second constructor: message at 1, button at 2,
        // with slot 0 taken by the root.
        viewsWithIds.put(IdResources.tvMessage, 1);
        viewsWithIds.put(IdResources.btnEmptyProduct, 2);
    }

    public long mDirtyFlags = -1L;

    public final HideKeyboardLayout rootLayout;

    public EmptyProductBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public EmptyProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (HideKeyboardLayout) bindings[0];
        // Clearing the root's tag after mapping, and then setRootTag, attaches this binding to the
        // view in place of the layout's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            // The single bit 0x1 makes hasPendingBindings true until executeBindings zeroes the
            // flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and ignores the value; nothing is stored.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
