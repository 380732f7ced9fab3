/*
 * Binds the add-car layout whose root is a CoordinatorLayout. It locates 18 parts, two of them
 * included layouts with their own bindings, and passes them to CarAddTyresBinding, which stores
 * them as fields. It keeps no variables of its own; its rebind work is running the regNumber and
 * kbaContainer bindings. A change reported by either included binding sets a dirty bit through
 * onFieldChange. hasPendingBindings reports those bits or the children's own state, and
 * executeBindings clears the bits and runs both children. invalidateAll and setLifecycleOwner are
 * passed down to both children.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.car.resources.BindingRes;
import app.car.resources.CarLayouts;
import app.car.resources.CarViewIds;
import app.resources8.IdResources;

public class CarAddByKeyBinding extends CarAddTyresBinding  {

    /**
     * The includes are registered under slot 1, so mapBindings looks for them as children of
     * hideKeyboardLayout. The tag names pick them out, the second array gives their slots and the
     * third gives the layout ids used to build their bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The 18 slots are: 0 for root, 1 for hideKeyboardLayout, 2 and 3 for the included
        // bindings, 4 to 15 and 17 for views found by id, 16 for the tagged toolbarContainer.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1
                , new String[] {"layout_reg_number", "layout_kba_container"}
                , new int[] {2, 3}
                , new int[] {CarLayouts.layout_reg_number, CarLayouts.layout_kba_container});
        // Keys are view ids and values are slots in the array mapBindings fills. Each value must
        // be unique and below 18, or two views would share a slot or the write would fall outside
        // the array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(CarViewIds.contentLayout, 4);
        viewIdMap.put(IdResources.toolbar, 5);
        viewIdMap.put(CarViewIds.scrollLayout, 6);
        viewIdMap.put(CarViewIds.lvFlexBox, 7);
        viewIdMap.put(CarViewIds.llAddBySelectorPart, 8);
        viewIdMap.put(CarViewIds.tvAddCarModel, 9);
        viewIdMap.put(CarViewIds.lvCarMenu, 10);
        viewIdMap.put(IdResources.llDivider, 11);
        viewIdMap.put(CarViewIds.anchorTooltip, 12);
        viewIdMap.put(CarViewIds.keyFildsTitle, 13);
        viewIdMap.put(CarViewIds.tsbAddCarByKey, 14);
        viewIdMap.put(CarViewIds.llAddByKeyNumberPart, 15);
        viewIdMap.put(CarViewIds.tvLater, 17);
    }

    public CarAddByKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an 18-entry array indexed by
        // slot, which the next constructor casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }
    public CarAddByKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 that onFieldChange handles. The
        // remaining arguments are matched by position to the CarAddTyresBinding parameters, so
        // bindings[12] becomes anchorTooltip, bindings[2] becomes regNumber, and so on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (RegNumberBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (de.lanvivex.ui.component.layout.HideKeyboardLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (KbaInputBaseBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (de.lanvivex.ui.component.toolbar.ToolbarView) bindings[5]
            , (de.lanvivex.ui.component.button.TwoStateButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        setContainedBinding(this.regNumber);
        this.hideKeyboardLayout.setTag(null);
        this.toolbarContainer.setTag(null);
        setContainedBinding(this.kbaContainer);
        // this.root is the CoordinatorLayout from slot 0, while setRootTag below takes the
        // constructor's root parameter. Clearing the tag first removes the layout tag mapBindings
        // matched on.
        this.root.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the first rebind reaches both children. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bits 0x1 and 0x2; that loses nothing, because both
                // children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        regNumber.invalidateAll();
        kbaContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after this binding's lock is released, so no child lock is
        // taken while this one is held.
        if (regNumber.hasPendingBindings()) {
            return true;
        }
        if (kbaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegNumber((RegNumberBinding) object, fieldId);
            case 1 :
                return onChangeKbaContainer((KbaInputBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegNumber(RegNumberBinding RegNumber, int fieldId) {
        // Only fieldId BindingRes.a counts here: it ORs in 0x1, so flags of 0x0 become 0x1 and
        // hasPendingBindings turns true. Other ids leave the flags alone.
        if (fieldId == BindingRes.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKbaContainer(KbaInputBaseBinding KbaContainer, int fieldId) {
        // This follows the same rule with bit 0x2; after changes from both children the flags read
        // 0x3.
        if (fieldId == BindingRes.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit for the next pass. Which bits were set is never
            // consulted.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(regNumber);
        executeBindingsOn(kbaContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regNumber
        flag 1 (0x2L): kbaContainer
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set here first and then on both included bindings, so all three observe the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        regNumber.setLifecycleOwner(lifecycleOwner);
        kbaContainer.setLifecycleOwner(lifecycleOwner);
    }
}
