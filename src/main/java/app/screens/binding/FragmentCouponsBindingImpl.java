/*
 * Concrete binding for fragment_coupons that embeds the empty-coupons layout as a child binding.
 * The include table puts that child in slot 2 under the content layout at slot 1, and
 * onFieldChange treats it as local field 0. Lifecycle steps are mirrored onto the child:
 * invalidateAll invalidates it, hasPendingBindings also asks it, setLifecycleOwner forwards the
 * owner, and executeBindings ends by running the child's pass. On a full rebind the parent applies
 * insets to the content layout and hides the child's root.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.coupon3.BR;
import app.coupon3.LayoutIds;
import app.coupon3.ViewIds;
import app.resources8.IdResources;

public class FragmentCouponsBindingImpl extends FragmentCouponsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 11 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 1 is the layout that holds the include, and the tag name, slot 2 and layout id
        // describe the single included child.
        sIncludes.setIncludes(1
            , new String[] {"empty_coupons"}
            , new int[] {2}
            , new int[] {LayoutIds.empty_coupons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 3);
        sViewsWithIds.put(ViewIds.dalvoNiaCard, 4);
        sViewsWithIds.put(IdResources.tvWarning, 5);
        sViewsWithIds.put(ViewIds.tvDescription, 6);
        sViewsWithIds.put(ViewIds.rvCouponsList, 7);
        sViewsWithIds.put(IdResources.bottomLayer, 8);
        sViewsWithIds.put(ViewIds.btnAddCoupon, 9);
        sViewsWithIds.put(ViewIds.pvPreloader, 10);
    }
    public final android.widget.LinearLayout rootLayout;

    public FragmentCouponsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included child, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (de.lanvivex.ui.component.card.BottomShadowBox) bindings[8]
            , (de.lanvivex.ui.component.button.TwoStateButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (EmptyCouponsBinding) bindings[2]
            , (de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView) bindings[4]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[10]
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[7]
            , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[5]
            );
        this.clContent.setTag(null);
        // Links the child to this binding so the child's rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewEmptyCoupons);
        android.widget.LinearLayout thisView = (android.widget.LinearLayout) bindings[0];
        this.rootLayout = thisView;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts.
        viewEmptyCoupons.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has dirty flags.
        if (viewEmptyCoupons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        viewEmptyCoupons.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : 
                return onChangeEmptyCoupons((EmptyCouponsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyCoupons(EmptyCouponsBinding EmptyCouponsInstance, int fieldId) {
        // Only a whole-object change of the child sets bit 0 and returns true, while
        // property-specific ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, so this block runs, while a pass with only bit 0
        // skips it and just reaches executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {
                app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.clContent, true, false, true, false);
                // The child's root is hidden on every full rebind, including the first pass after
                // construction.
                app.ui.text.VisibilityAdapters.setViewVisibility(this.viewEmptyCoupons.getRoot(), false);
        }
        // This runs whatever the parent's flags are, so the child's own dirty state decides
        // whether it binds.
        executeBindingsOn(viewEmptyCoupons);
    }

    // bit 0: included empty_coupons binding changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
}
