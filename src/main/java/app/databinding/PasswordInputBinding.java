/*
 * Binds a password form made of a message text, a password field and a submit button, and sets
 * only accessibility properties. There is no variable or observed field, so invalidateAll sets the
 * single bit 0x1. The next executeBindings then applies the button role and screen-reader focus
 * and clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

import accessibility.AccessibilityViewKt;

public class PasswordInputBinding extends LoadingFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The text input layout and edit text go in slots 3 and 4. Slot 0 holds the container, slot 1
     * the message text and slot 2 the submit button, all assigned in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(IdResources.tilPassword, 3);
        viewIdMap.put(IdResources.edPassword, 4);
    }
    // views
    public final LinearLayout containerLayout;
    public final AppCompatTextView messageText;

    public PasswordInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public PasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingButton) bindings[2]
            , (RippleEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        this.submitButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.messageText = (AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // These values never change, so they are applied only after invalidateAll and not on other
        // rebinds, which find the flags already clear.
        if ((localDirtyFlags & 0x1L) != 0) {
            AccessibilityViewKt.setButtonRole(this.submitButton, true);
            AccessibilityViewKt.setScreenReaderFocusable(this.messageText, true);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without keeping the value, since executeBindings reads no
            // variable.
            return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
