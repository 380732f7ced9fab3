/*
 * Binds one AnnotatedStringUI item onto a single button by copying the item's text into it.
 * setItem (or setVariable with the annotatedText id) stores the item, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the dirty flags under the object lock, and
 * writes the text only when a relevant bit is set. invalidateAll runs at the end of construction
 * and sets bit 0x2, so the first pass writes the text even before any item is supplied, passing
 * null as the text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;

public class AnnotatedTextBinding extends ReturnDetailsRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set (-1) while the superclass constructor runs; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    public AnnotatedTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 1 is the number of views collected from the layout; bindings[0] is the button passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public AnnotatedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // Clears the tag the layout left on the button, which mapBindings used to find it in the
        // view tree.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the annotatedText id is accepted; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BindingVariables.annotatedText == variableId) {
            setItem((de.lanvivex.domain.system.data.AnnotatedStringUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable de.lanvivex.domain.system.data.AnnotatedStringUI Item) {
        this.item = Item;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // field, so an update made during a pass is not lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.annotatedText);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemText = null;
        de.lanvivex.domain.system.data.AnnotatedStringUI item = this.item;

        // Mask 0x3 covers both the item bit and the full-refresh bit. For example, flags of 0x1
        // (new item) or 0x2 (invalidateAll) both reload the text, and with a null item itemText
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getText()
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
