/*
 * Binds a layout made of a root ConstraintLayout, two text views, an image and one included
 * layout, whose binding it keeps as pushLayout; it evaluates no expressions of its own.
 * mapBindings fills a five-slot array from INCLUDES and VIEWS_WITH_IDS, and the second constructor
 * hands those slots to the base class. The include is handled as local field 0, so a whole-object
 * change in it sets dirty bit 0x1, while invalidateAll() sets 0x2. executeBindings() clears the
 * flags and then runs only the pending bindings of pushLayout, and setLifecycleOwner,
 * hasPendingBindings and invalidateAll also pass through to it.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.IdResources;
import app.subscribe.BR;
import app.subscribe2.SubscribeLayoutIds;

public class ActivateNotificationsBinding extends BaseActivateNotificationsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding fills slot 1 of the array that
        // mapBindings returns.
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_wishlist_enable_push_static"},
                new int[]{1},
                new int[]{SubscribeLayoutIds.layout_wishlist_enable_push_static});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id fill slots 2 to 4, and the constructor passes them on as titleView,
        // firstTextBlockView and logoView.
        VIEWS_WITH_IDS.put(IdResources.tvActivateNotificationsTitle, 2);
        VIEWS_WITH_IDS.put(IdResources.tvActivateFirstTextBlock, 3);
        VIEWS_WITH_IDS.put(IdResources.ivPhone, 4);
    }

    /**
     * Starting with every bit set keeps the binding pending until the constructor's
     * invalidateAll() replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivateNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent,  View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));

    }

    public ActivateNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0], (ImageView) bindings[4], (EnablePushSwitchBindingBase) bindings[1]
                , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Makes this binding the container of pushLayout, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.pushLayout);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pushLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is pushLayout, the single slot that localFieldCount 1 reserves; any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangePushLayout((EnablePushSwitchBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No dirty bit is inspected here; the only work is running the include's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(pushLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (pushLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so earlier bits are dropped; the value mainly makes
            // hasPendingBindings report true until the next pass.
            this.dirtyFlags = 0x2L;
        }
        pushLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangePushLayout(EnablePushSwitchBindingBase PushLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
