/*
 * Concrete binding for the push-notification access dialog, built the same way as the binding it
 * extends expects. The constructor maps the root and the notify-me button into two slots, passes
 * the button up, and queues a first pass. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags, which turns hasPendingBindings false. No variables are stored
 * and no observable fields are tracked.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PushNotificationAccessBinding;
import app.resources9.ViewIds;

/**
 * Binding for dialog_push_notification_access: the notify-me button, no variables.
 */
public class DialogPushNotificationAccessBindingImplCopy extends PushNotificationAccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the two-slot bindings array. Slot 0 is the root.
        sViewsWithIds.put(ViewIds.btnNotifyMe, 1);
    }

    /**
     * The layout has no bound expressions, so binding only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public DialogPushNotificationAccessBindingImplCopy(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root and slot 1 with the notify-me button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DialogPushNotificationAccessBindingImplCopy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so onFieldChange never gets a field to handle.
        super(bindingComponent, root, 0
                , (de.lanvivex.ui.component.button.TwoStateButton) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, setRootTag links this binding to the root.
        setRootTag(root);
        // Turns the starting -1 flags into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
