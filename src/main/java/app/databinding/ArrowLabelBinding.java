/*
 * Binds one nullable String to the label view of a layout made of a ConstraintLayout root, an
 * arrow ImageView and an AppCompatTextView. setText and invalidateAll only record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then pushes the text to the label when either bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.IdResources;

public class ArrowLabelBinding extends BonusInfoParentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the arrow's view id to slot 2 of the bindings array; slots 0 and 1 (root and label) are
     * found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a changed text and bit 0x2 a full invalidation; starting at -1 keeps every bit
     * set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(IdResources.ivArrow, 2);
    }

    public ArrowLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the label, 2 for the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public ArrowLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tags mapBindings used to find these views.
        this.parentLayout.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to apply the text, even while it is still null.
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
            // Plain assignment is enough here: 0x2 alone already makes executeBindings take its
            // only branch.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.text == variableId) {
            // A non-null value that is not a String fails this cast with a ClassCastException.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            // Example: after invalidateAll (0x2) and then setText, the flags are 0x3, and one
            // executeBindings still applies the text once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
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
            // Copy and clear under the lock, so a setText arriving after this point sets its bit
            // again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;

        // The mask 0x3 covers both the text bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, Text);
        }
    }

}
