/*
 * Binds one row_subscription_annual_plan row. Inflate, or the two-argument constructor, maps the
 * row into five slots. The three-argument constructor stores the container, the three text views
 * and the radio button, then registers the binding on the root. Callers fill the texts and the
 * check through those fields. The dirty-flag methods only tell the framework whether a rebind is
 * pending, and executeBindings resets that flag.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;

/**
 * Binding for row_subscription_annual_plan, one price option of a Plus plan: its title, price and period,
 * and the check that marks the chosen option. No variables.
 */
public class SubscriptionAnnualPlanBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts each view in the slot its id maps to: tvTitleAnnual 1, tvCost 2,
     * tvCostPerMonth 3 and rbCheck 4. The root is slot 0 and is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitleAnnual, 1);
        sViewsWithIds.put(R.id.tvCost, 2);
        sViewsWithIds.put(R.id.tvCostPerMonth, 3);
        sViewsWithIds.put(R.id.rbCheck, 4);
    }

    public final LinearLayout container;
    public final AppCompatTextView titleText;
    /**
     * The field names differ from the layout ids: priceText is tvCost and periodText is
     * tvCostPerMonth.
     */
    public final AppCompatTextView priceText;
    public final AppCompatTextView periodText;
    /**
     * A RadioButton despite its name, read from the rbCheck slot.
     */
    public final RadioButton checkBox;

    public long mDirtyFlags = -1L;

    public SubscriptionAnnualPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SubscriptionAnnualPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.priceText = (AppCompatTextView) bindings[2];
        this.periodText = (AppCompatTextView) bindings[3];
        this.checkBox = (RadioButton) bindings[4];
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules finds the binding
        // complete.
        invalidateAll();
    }

    public static SubscriptionAnnualPlanBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return (SubscriptionAnnualPlanBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_subscription_annual_plan, container, attach, DataBindingUtil.getDefaultComponent());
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
