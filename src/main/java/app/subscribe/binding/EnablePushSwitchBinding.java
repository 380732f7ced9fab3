/*
 * Binds the static push-switch layout, whose root, title text and material switch mapBindings
 * places in a three-slot array. It observes no fields and sets no view values, so executeBindings
 * only clears its flag. A parent binding drives it through invalidateAll and executeBindingsOn.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources8.IdResources;

public class EnablePushSwitchBinding extends app.subscribe.binding.EnablePushSwitchBindingBase {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdResources.tvEnablePush, 1);
        viewIdMap.put(IdResources.sbStaticSwitch, 2);
    }


    public EnablePushSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        this(bindingComponent, itemView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, itemView, 3, includedLayouts, viewIdMap));
    }
    public EnablePushSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] changeRecorderInternal) {
        // Zero observed fields; slot 2 is the switch and slot 1 the title, matching viewIdMap.
        super(bindingComponent, itemView, 0, (androidx.constraintlayout.widget.ConstraintLayout) changeRecorderInternal[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) changeRecorderInternal[2]
            , (androidx.appcompat.widget.AppCompatTextView) changeRecorderInternal[1]
            );
        // Clears the binding tag on the root once its slot has been filled.
        this.rootLayout.setTag(null);
        setRootTag(itemView);
        // rebind dirty flags
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the full-rebind bit; it is the first bit because there are no field bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pageResId) {
        // The switch has no cases because no field index is registered, so every call returns
        // false.
        switch (index) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
