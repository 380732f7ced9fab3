/*
 * An alternate concrete binding for FragmentActiveOffersBinding whose layout includes a barrier.
 * Views with ids fill slots 4 to 10. Slots 1 to 3 hold the activate button, the subtitle text and
 * the loading button, the three views that carry bindings, and their tags are cleared. Setting the
 * customer marks bit 0 and schedules a rebind. executeBindings then copies and clears the flags
 * under the lock and, if either bit is set, updates the visibility of those three views for the
 * current customer.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon3.BR;
import app.coupon3.ViewIds;
import app.resources8.IdResources;
import de.lanvivex.domain.user.data.Customer;

public class FragmentActiveOffersAltBindingImpl extends FragmentActiveOffersBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 4);
        sViewsWithIds.put(IdResources.clContent, 5);
        sViewsWithIds.put(ViewIds.ivCouponBox, 6);
        sViewsWithIds.put(ViewIds.tvWelcomeCoupon, 7);
        sViewsWithIds.put(ViewIds.tvCouponTermsConditions, 8);
        sViewsWithIds.put(IdResources.barrier, 9);
        sViewsWithIds.put(ViewIds.pvPreloader, 10);
    }
    public final android.widget.LinearLayout rootLayout;

    public FragmentActiveOffersAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, three tagged views at 1 to 3 and seven id-mapped views at 4
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentActiveOffersAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (de.lanvivex.ui.component.button.TwoStateButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.lanvivex.ui.component.button.LoadingImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[10]
            , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.btnActivate.setTag(null);
        this.loadingButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone requests the full rebind, and because executeBindings tests the mask
                // 0x3 it also covers the visibility bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the customer variable is accepted, and any other id returns false without changing
        // state.
        if (BR.customer == variableId) {
            setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(Customer CustomerInstance) {
        // Stores the customer, sets bit 0, notifies observers of the customer property and then
        // schedules a rebind, so the new value shows on the next pass rather than at once.
        this.mCustomer = CustomerInstance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock means a change made during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer customer = mCustomer;
        // Worked case: after setCustomer alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views update. After invalidateAll, 0x2 & 0x3 also passes. With flags at 0 nothing
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // The third argument differs per view: true for the activate button, and false for
                // the loading button and the subtitle.
                coupons.view.CouponBindings.bindAnonymousVisibility(this.btnActivate, customer, true);
                coupons.view.CouponBindings.bindAnonymousVisibility(this.loadingButton, customer, false);
                coupons.view.CouponBindings.bindAnonymousVisibility(this.subtitleText, customer, false);
        }
    }

    // bit 0: customer changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
}
