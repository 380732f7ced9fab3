/*
 * Binds step two of the edit-profile flow. The constructor maps five views from the root, passes
 * the button, token field and input layout to the parent, and keeps the container and message
 * itself. Setting text marks bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the flags and copies text into the message view. A full invalidate uses bit 0x2 and
 * rewrites the same view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.res.BindingVariables;
import app.resources8.IdResources;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

/**
 * Step two of the edit-profile flipper (fragment_edit_profile_step_two): the token input with its
 * verify button. Its one variable, text, is shown in the message text above the input.
 */
public class EditProfileStepTwoBinding extends InputFieldBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; these slot numbers must match
     * the indices the second constructor casts.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 0 (container) and 1 (message, bound to text) have no ids, giving 5 slots.
        viewIdMap.put(IdResources.btnVerify, 2);
        viewIdMap.put(IdResources.edToken, 3);
        viewIdMap.put(account.R.id.tilToken, 4);
    }
    // views
    public final LinearLayout containerLayout;
    public final AppCompatTextView messageText;

    public EditProfileStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public EditProfileStepTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingButton) bindings[2]
            , (RippleEditText) bindings[3]
            , (TextInputLayout) bindings[4]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the view once the view has
        // been found.
        this.containerLayout.setTag(null);
        this.messageText = (AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the message even if text was never set.
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        // The lock pairs with the snapshot in executeBindings, so a bit set here is either seen by
        // the current pass or left for the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.text == variableId) {
            setText((String) variable);
        } else {
            // Any other id returns false, which tells the caller that this binding does not handle
            // the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x1 is a new text, 0x2 a full invalidate; both rewrite the message.
        if ((localDirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, this.text);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the parent is 0.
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

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
