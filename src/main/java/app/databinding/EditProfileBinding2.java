/*
 * Binds a screen holding a toolbar and a flipper with three included step layouts, and binds no
 * data of its own. Each included binding is registered as a contained binding and observed in its
 * own slot. When a child reports a change for the _all id, the matching dirty bit is set.
 * executeBindings clears the flags and runs each child's bindings. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each forward to all three children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.LayoutResources2;
import app.resources8.IdResources;

public class EditProfileBinding2 extends EditProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // 6 views in total. Slot 1, the flipper, includes three step layouts placed at indices 2,
        // 3 and 4, matching the order of the names and layout ids that follow.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"fragment_edit_profile_step_one", "fragment_edit_profile_step_two", "fragment_edit_profile_step_three"},
            new int[] {2, 3, 4},
            new int[] {LayoutResources2.fragment_edit_profile_step_one,
                LayoutResources2.fragment_edit_profile_step_two,
                LayoutResources2.fragment_edit_profile_step_three});
        // The toolbar carries no binding expression, so it is found by its id and placed at index
        // 5.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(IdResources.toolbar, 5);
    }
    public long dirtyFlags = -1;
    public EditProfileBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, one per included child: slot 0 is inputField, 1 loadingForm and 2
        // credentialsForm, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (app.databinding.CredentialsFormBinding) bindings[2]
            , (app.databinding.LoadingFormBinding) bindings[4]
            , (app.databinding.InputFieldBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[5]
            , (de.lanvivex.ui.component.layout.ViewFlipp) bindings[1]
            );
        // Each child is linked to this binding as its container, so a rebind request from a child
        // is routed through this binding.
        setContainedBinding(this.credentialsForm);
        setContainedBinding(this.loadingForm);
        setContainedBinding(this.inputField);
        this.container.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects which child changed; an unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onFirstChildChanged((app.databinding.InputFieldBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((app.databinding.LoadingFormBinding) object, fieldId);
            case 2 :
                return onThirdChildChanged((app.databinding.CredentialsFormBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that observable data inside each step layout follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.credentialsForm.setLifecycleOwner(lifecycleOwner);
        this.inputField.setLifecycleOwner(lifecycleOwner);
        this.loadingForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything; no variable is read by this binding.
        return variableSet;
    }

    public final boolean onThirdChildChanged(app.databinding.CredentialsFormBinding object, int fieldId) {
        // Only a whole-object change (_all) marks the child dirty and returns true; any other
        // property id returns false and leaves the flags as they are.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondChildChanged(app.databinding.LoadingFormBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstChildChanged(app.databinding.InputFieldBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is read and cleared under the lock, but nothing below depends on it; the
        // three children are run every time.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each child's bindings are executed inside this pass, in the order credentials, input,
        // loading.
        executeBindingsOn(this.credentialsForm);
        executeBindingsOn(this.inputField);
        executeBindingsOn(this.loadingForm);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any child counts. The children are checked in order,
        // and the first true result ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (credentialsForm.hasPendingBindings()) {
            return true;
        }
        if (inputField.hasPendingBindings()) {
            return true;
        }
        if (loadingForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assigning it drops any child bits already set,
                // since each child is invalidated directly on the next lines.
                dirtyFlags = 0x8L;
        }
        credentialsForm.invalidateAll();
        inputField.invalidateAll();
        loadingForm.invalidateAll();
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): inputField
        flag 1 (0x2L): loadingForm
        flag 2 (0x4L): credentialsForm
        flag 3 (0x8L): null
    flag mapping end*/
}
