/*
 * Wraps a layout that includes layout_wishlist_enable_push_static and mirrors its own binding
 * state onto the included binding. Nothing is bound from data here. A pass clears this binding's
 * flags and executes the included binding. hasPendingBindings consults both bindings, and
 * invalidateAll and setLifecycleOwner are passed down to the included one.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeLayoutIds;

public class WishlistPushStaticBinding extends SubscribeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0's view holds a single include of that layout at slot 1. The ids below give slots
        // 2 to 4, so there are five slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_wishlist_enable_push_static"},
                new int[]{1}, new int[]{SubscribeLayoutIds.layout_wishlist_enable_push_static});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvActivateNotificationsTitle, 2);
        sViewsWithIds.put(IdResources.tvActivateFirstTextBlock, 3);
        sViewsWithIds.put(IdResources.ivPhone, 4);
    }
    /**
     * Bit 0x1 comes from slot-0 changes and 0x2 from invalidateAll. The initial -1 leaves a pass
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WishlistPushStaticBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WishlistPushStaticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks one observable slot. The include at slot 1 is cast to EnablePushSwitchBindingBase
        // and throws if it is another type.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (EnablePushSwitchBindingBase) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        rootLayout.setTag(null);
        // Makes verifyBinding a child of this binding, so its rebind requests are routed through
        // here.
        setContainedBinding(verifyBinding);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is the only one handled. For fieldId IntCodes.first it marks 0x1; otherwise it
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePushStatic((EnablePushSwitchBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only after marking the bit, which signals that a rebind is wanted.
     */
    public final boolean onChangePushStatic(EnablePushSwitchBindingBase ObservableValue, int fieldId) {
        if (fieldId == IntCodes.first) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Drops the flags unread and executes the included binding's bindings at once.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.verifyBinding);
    }

    /**
     * Returns true when this binding has any bit set or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.verifyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 and also invalidates the included binding, so both redraw together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.verifyBinding.invalidateAll();

        requestRebind();
    }


    /**
     * Accepts any variable id as handled without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included binding's observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.verifyBinding.setLifecycleOwner(lifecycleOwner);
    }

}
