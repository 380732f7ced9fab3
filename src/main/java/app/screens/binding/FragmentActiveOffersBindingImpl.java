/*
 * Concrete binding for fragment_active_offers, for the layout that has no barrier view. The
 * constructor maps ten slots, clears the binding tags of the four bound views and marks a full
 * rebind. Two dirty bits drive executeBindings. Bit 0, set by setCustomer, refreshes the three
 * visibilities that depend on the customer. Bit 1, set by invalidateAll, refreshes those and also
 * applies padding insets to the content layout.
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

public class FragmentActiveOffersBindingImpl extends FragmentActiveOffersBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 5);
        sViewsWithIds.put(ViewIds.ivCouponBox, 6);
        sViewsWithIds.put(ViewIds.tvWelcomeCoupon, 7);
        sViewsWithIds.put(ViewIds.tvCouponTermsConditions, 8);
        sViewsWithIds.put(ViewIds.pvPreloader, 9);
    }
    public final android.widget.LinearLayout rootLayout;

    public FragmentActiveOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the four tagged views at 1 to 4 and five id-mapped views at 5
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentActiveOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barrier argument is null, so the parent's barrier field is null for this variant.
        super(bindingComponent, root, 0
            , null
            , (de.lanvivex.ui.component.button.TwoStateButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.lanvivex.ui.component.button.LoadingImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[9]
            , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.btnActivate.setTag(null);
        this.clContent.setTag(null);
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
                // This overwrites any pending bit 0 with bit 1, which is enough because a pass
                // with 0x2 still passes the 0x3 test and rebinds the customer views.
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
        if (BR.customer == variableId) {
            setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(Customer CustomerInstance) {
        // The new customer shows on the next executeBindings pass, not here.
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
            // Reading and zeroing together under the lock means a setCustomer during the pass
            // leaves bit 0 set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer customer = mCustomer;
        // Example: flags of 0x1 run only this block, 0x2 runs this block and the insets block, and
        // 0x3 runs both.
        if ((dirtyFlags & 0x3L) != 0) {
                coupons.view.CouponBindings.bindAnonymousVisibility(this.btnActivate, customer, true);
                coupons.view.CouponBindings.bindAnonymousVisibility(this.loadingButton, customer, false);
                coupons.view.CouponBindings.bindAnonymousVisibility(this.subtitleText, customer, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Insets are applied only on a full rebind, so setCustomer never reapplies them.
                app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.clContent, true, false, true, false);
        }
    }

    // bit 0: customer changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
}
