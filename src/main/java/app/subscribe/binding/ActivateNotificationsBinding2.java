/*
 * Binds a notification activation layout that holds one included push-switch layout plus a title,
 * a text block and a phone image. mapBindings fills a five-slot array from the view tree, and the
 * second constructor casts those slots into the base class fields. After that the binding forwards
 * its lifecycle owner, invalidation and pending-state checks to the included pushLayout. Its own
 * executeBindings sets no view values: it clears the flags and runs the included binding.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources8.IdResources;
import app.subscribe2.IntCodes;

public class ActivateNotificationsBinding2 extends app.subscribe.binding.BaseActivateNotificationsBinding {

    /**
     * Declares that slot 0, the root, contains one include whose binding goes into slot 1; the
     * size 5 matches the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
            0
            , new String[] {"layout_wishlist_enable_push_static"}
            , new int[] {1}
            , new int[] {app.subscribe2.SubscribeLayoutIds.layout_wishlist_enable_push_static});
    }
    /**
     * Maps the plain views that have ids to slots 2 to 4; the root and the include are found
     * another way, so they are not listed here.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdResources.tvActivateNotificationsTitle, 2);
        viewIdMap.put(IdResources.tvActivateFirstTextBlock, 3);
        viewIdMap.put(IdResources.ivPhone, 4);
    }


    public ActivateNotificationsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        // mapBindings walks itemView and fills the five slots from binding tags, the include table
        // and viewIdMap; the other constructor then casts each slot.
        this(bindingComponent, itemView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, itemView, 5, includedLayouts, viewIdMap));
    }
    public ActivateNotificationsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] changeRecorderInternal) {
        // The 1 is the number of observed fields, which is the included pushLayout at
        // INDEX_ENABLEPUSH. The casts follow the slot numbers above, so changing a slot means
        // changing both the tables and this list.
        super(bindingComponent, itemView, 1, (androidx.constraintlayout.widget.ConstraintLayout) changeRecorderInternal[0]
            , (android.widget.ImageView) changeRecorderInternal[4]
            , (app.subscribe.binding.EnablePushSwitchBindingBase) changeRecorderInternal[1]
            , (androidx.appcompat.widget.AppCompatTextView) changeRecorderInternal[3]
            , (androidx.appcompat.widget.AppCompatTextView) changeRecorderInternal[2]
            );
        this.rootLayout.setTag(null);
        // Makes this the containing binding, so a rebind that pushLayout requests is routed
        // through this one, which then runs it in executeBindings.
        setContainedBinding(pushLayout);
        setRootTag(itemView);
        // rebind dirty flags
        invalidateAll();
    }

    private static final int INDEX_ENABLEPUSH = 0;
    /**
     * Bit 0x1 marks a change reported for pushLayout and bit 0x2 a full rebind; every read and
     * write happens under the instance lock.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock, so a pending rebind in either binding counts as
        // pending here.
        if (pushLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets only the full-rebind bit, which sits just above the single field bit.
            dirtyFlags = 2L;
        }
        pushLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pushLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pageResId) {
        switch (index) {
            case INDEX_ENABLEPUSH: {
                return onChangeEnablePush((app.subscribe.binding.EnablePushSwitchBindingBase) view, pageResId);
            }
        }
        return false;
    }
    /**
     * Only a change tagged with IntCodes.first sets bit 0x1 and returns true; any other id leaves
     * the flags unchanged.
     */
    private boolean onChangeEnablePush(app.subscribe.binding.EnablePushSwitchBindingBase binding, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings on every pass, whatever flags this binding had.
        androidx.databinding.ViewDataBinding.executeBindingsOn(pushLayout);
    }

}
