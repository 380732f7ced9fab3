/*
 * Binds the activate-notifications layout to its views and to one included enable-push binding,
 * without writing any view property of its own. The bit mask mDirtyFlags records whether a pass is
 * due. invalidateAll and changes reported by the included binding set bits in it. executeBindings
 * clears it and then hands the pass to the included binding, which also receives the lifecycle
 * owner and is reset and queried together with this one.
 */
package app.gamification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.gamification.BR;
import app.gamification.R;

public class ActivateNotificationsFragmentBindingImpl extends ActivateNotificationsFragmentBinding {

    /**
     * The five-slot bindings array gets the included layout_enable_push_static in slot 1, nested
     * under the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_enable_push_static"},
                new int[]{1},
                new int[]{R.layout.layout_enable_push_static});
        // Views looked up by id, paired with their slot numbers 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.R.id.tvActivateNotificationsTitle, 2);
        sViewsWithIds.put(R.id.tvActivateNotificationsFirstTextBlock, 3);
        sViewsWithIds.put(app.ui.R.id.ivPhone, 4);
    }

    /**
     * 0x2 means fully invalidated and 0x1 means the included binding changed; the constructor's
     * invalidateAll overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;
    public ActivateNotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivateNotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order maps slot 0 to the root, 4 to the phone image, 1 to the included binding,
        // 3 to the first text block and 2 to the title; one local field is observed, the included
        // binding as id 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (EnablePushStaticBinding) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Removes the layout's binding tag from the root view.
        this.constraintRoot.setTag(null);
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.enablePushBinding);
        setRootTag(root);
        // Starts with every bit relevant here set and a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resetting the child keeps both bindings pending until the next pass has run for each.
        enablePushBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding's mask is non-zero, otherwise whatever the included binding
            // reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enablePushBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPushSwitch((EnablePushStaticBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedPushSwitch(EnablePushStaticBinding IncludedPushSwitch, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true, after which the base class requests
        // a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on one lifecycle.
        this.enablePushBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means a change reported mid-pass sets a new bit and gets its own
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.enablePushBinding);
    }
}
