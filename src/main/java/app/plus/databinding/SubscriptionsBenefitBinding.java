/*
 * Binds one row_subscriptions_benefit row. Inflate or the two-argument constructor maps the row
 * into four slots. The three-argument constructor keeps the container, the icon and the two text
 * views, and the root gets the binding as its tag. Callers write the icon and texts through those
 * fields. The dirty flag only records that a rebind was requested, and executeBindings resets it
 * and writes nothing.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;

/**
 * Binding for row_subscriptions_benefit, one feature of a plan in the plan list: icon, title and the
 * additional description. No variables.
 */
public class SubscriptionsBenefitBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivBenefitIcon fills slot 1, tvTitleBenefit slot 2 and tvAdditionalDesc slot 3. mapBindings
     * gets 4 to leave slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBenefitIcon, 1);
        sViewsWithIds.put(R.id.tvTitleBenefit, 2);
        sViewsWithIds.put(R.id.tvAdditionalDesc, 3);
    }

    public final LinearLayout containerLayout;
    public final ImageView ivBenefitIcon;
    /**
     * Named titleText but read from the tvTitleBenefit slot.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvAdditionalDesc;

    public long mDirtyFlags = -1L;

    public SubscriptionsBenefitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SubscriptionsBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.ivBenefitIcon = (ImageView) bindings[1];
        this.titleText = (AppCompatTextView) bindings[2];
        this.tvAdditionalDesc = (AppCompatTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static SubscriptionsBenefitBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // container supplies the layout parameters, and attach decides whether the inflated row is
        // added to it, as with LayoutInflater.inflate.
        return (SubscriptionsBenefitBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_subscriptions_benefit, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than merging them; with only one bit in use, that changes
            // nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
