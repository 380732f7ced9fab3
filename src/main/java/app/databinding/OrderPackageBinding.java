/*
 * Binds an OrderPackageUI to a package row and drives an included status row binding.
 * setOrderPackage() stores the order and sets 0x2, and invalidateAll() sets 0x4 and also
 * invalidates the included binding. A change reported by the included binding sets 0x1 through
 * onFieldChange(). executeBindings() derives the seller label and its visibility from the order,
 * writes them to the title view, and then always runs the included binding's pending work. Pending
 * checks, invalidation and the lifecycle owner reach the included binding as well, so the two act
 * as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.IdResources;
import app.res.LayoutResources2;

import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageSellerInfoUI;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.text.CompatTextView;

import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;

public class OrderPackageBinding extends OrderPackageRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The status row layout sits inside the view at slot 1, and its binding is stored at slot
        // 3.
        sIncludes.setIncludes(1, new String[] {"row_order_package_status"}, new int[] {3}, new int[] {LayoutResources2.row_order_package_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.rvArticleImages, 4);
        sViewsWithIds.put(IdResources.btnTrackPackage, 5);
    }
    public final ConstraintLayout rootLayout;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public OrderPackageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, scroll view 1, title 2, included binding 3, image list 4 and track
        // button 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included status binding, which onFieldChange() routes to
        // onChangeSellerInfo.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (RecyclerView) bindings[4]
            , (HorizontalScrollView) bindings[1]
            , (CompatTextView) bindings[2]
            , (RowOrderPackageStatusBinding) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only orderPackage is accepted, and any other id returns false.
        if (BindingVariables.orderPackage == variableId) {
            setOrderPackage((OrderPackageUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSellerInfo((RowOrderPackageStatusBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSellerInfo(RowOrderPackageStatusBinding SellerInfo, int fieldId) {
        // A whole-value change of the included binding sets 0x1. executeBindings() masks its own
        // writes with 0x6, so 0x1 alone leads only to the included binding's pass.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderPackage(OrderPackageUI OrderPackage) {
        // The stored order is read only in executeBindings(), after requestRebind() has scheduled
        // it.
        this.order = OrderPackage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.orderPackage);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated here, so the unconditional executeBindingsOn call at
        // the end of executeBindings() rebinds it in the same pass.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both bindings share one lifecycle owner.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPackageUI order = this.order;
        OrderPackageSellerInfoUI orderSeller = null;
        AnnotatedStringUI orderSellerLabel = null;
        boolean orderSellerBoolean = false;

        // Worked example: setOrderPackage(order) leaves 0x2, and 0x2 & 0x6 is 2, so the seller is
        // read. If the order or its seller is null, orderSellerBoolean stays false and the label
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (order != null) {
                // read order.seller
                orderSeller = order.getSeller();
            }


                // read order.seller != null
                orderSellerBoolean = (orderSeller) != (null);


                // read order.seller.label
                orderSellerLabel = orderSeller != null ? orderSeller.getLabel() : null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility follows whether a seller is present. setAnnotatedText receives the label,
            // which is null when the view is hidden, with a null last argument.
            VisibilityAdapters.setVisible(this.titleView, orderSellerBoolean);
            AnnotatedTextBindingsKt.setAnnotatedText(this.titleView, orderSellerLabel, null);
        }
        // Runs on every executeBindings(), whatever the flags.
        ViewDataBinding.executeBindingsOn(includedView);
    }
}
