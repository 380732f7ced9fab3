/*
 * Wires the subscribe screen's root layout, buttons and flipper, and makes the input and verify
 * bindings included in the flipper children of this one. The parent binds no data of its own. It
 * forwards the lifecycle owner, full invalidation and binding passes to both children, and it
 * reports pending work if it or either child has any.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;

import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeLayoutIds;
import app.subscribe2.SubscribeViewIds;

public class SubscribeBindingImpl extends SubscribeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Bit 0: verify layout changed, bit 1: input layout changed, bit 2: full invalidation
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    static {
        // Seven slots in total; the flipper at index 1 hosts both includes, whose bindings are
        // stored at indices 2 and 3 in the order of the layout names given.
        sIncludes =  new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_subscribe_input", "layout_subscribe_verify"},
            new int[] {2, 3},
            new int[] {SubscribeLayoutIds.layout_subscribe_input, SubscribeLayoutIds.layout_subscribe_verify});
        sViewsWithIds = new SparseIntArray();
        // The buttons row and the negative and positive buttons fill indices 4 to 6; index 0 is
        // the root.
        sViewsWithIds.put(SubscribeViewIds.buttons, 4);
        sViewsWithIds.put(SubscribeViewIds.btnNegative, 5);
        sViewsWithIds.put(SubscribeViewIds.btnPositive, 6);
    }

    public SubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
                                 @Nullable Object[] bindings) {
        // Two local fields: slot 0 belongs to verify and slot 1 to input, matching onFieldChange.
        super(bindingComponent, root, 2,
                (Button) bindings[5],
                (TwoStateButton) bindings[6],
                (LinearLayout) bindings[4],
                (SubscribeInputBinding) bindings[2],
                (LanlalorFlowBinding) bindings[3],
                (AutoResizeViewFlipp) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Marks each child as contained by this binding, so a rebind a child requests is routed
        // through this parent.
        setContainedBinding(this.inputLayout);
        setContainedBinding(this.verifyLayout);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as handled and then ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerify((LanlalorFlowBinding) object, fieldId);
            case 1 :
                return onChangeInput((SubscribeInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children need the same owner, so any lifecycle-aware observation they set up follows
        // this screen's lifecycle.
        inputLayout.setLifecycleOwner(lifecycleOwner);
        verifyLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeInput(SubscribeInputBinding object, int fieldId) {
        // Only the IntCodes.first field id marks bit 1; other reports return false and cause no
        // rebind.
        if (fieldId == IntCodes.first) {
            synchronized(this) {
                mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerify(LanlalorFlowBinding object, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized(this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The parent's own bits are cleared unread; each child then runs its own pass, guided
            // by its own flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inputLayout);
        executeBindingsOn(verifyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0b100L;
        }
        // Invalidating the children first means the single pass requested next also refreshes
        // everything below this root.
        inputLayout.invalidateAll();
        verifyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Input is asked before verify; either one with pending work makes the answer true.
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        if (verifyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
