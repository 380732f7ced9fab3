/*
 * Binds an AnnotatedStringUI to the layout's single Button and shows its text there. setItem, or
 * setVariable with the ui id, stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes a snapshot of the dirty bits and clears them under the lock. When bit
 * 0x1 or the full-rebind bit 0x2 is set, it copies ui.getText() into the button. The constructor
 * ends with invalidateAll, so the first pass writes the text even when no item has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;

import de.lanvivex.domain.system.data.AnnotatedStringUI;

public class AnnotatedTextBinding2 extends ReturnDetailsRowBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = null;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; the constructor's invalidateAll replaces
     * the -1 starting value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AnnotatedTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, and index 0 is cast to Button and handed to the base class as
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , includes, viewIds));
    }

    public AnnotatedTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[0]
        );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ui variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BindingVariables.ui == variableId) {
            setItem((AnnotatedStringUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AnnotatedStringUI Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ui
        AnnotatedStringUI ui = item;
        // ui.text
        String uiText = null;
        // Mask 0x3 covers both a new item and a full rebind. A null item leaves uiText null, so
        // the button's text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ui != null) {
                // read ui.text
                uiText = ui.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, uiText);
        }
    }
}
