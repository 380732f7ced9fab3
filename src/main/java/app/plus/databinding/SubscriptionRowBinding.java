/*
 * Binds one row_subscription row. The constructors map the row into eight slots and store the root
 * layout, the colour band, the five text views and the features list. They then register the
 * binding on the root. Callers fill those views directly. The dirty-flag methods only track that a
 * rebind was requested, and executeBindings clears that flag without writing anything.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.plus.res.LayoutRes;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binding for row_subscription, one Plus plan of the plan list: its colour band, name, price, subscribers,
 * recommendation, features and the learn-more link. No variables.
 */
public class SubscriptionRowBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this table, and the constructor below reads slots 1 to 7 in the same
     * order. An added id needs both a new entry here and a higher count than 8 in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.colorTop, 1);
        sViewsWithIds.put(R.id.tvRecommendation, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPricePerMonth, 4);
        sViewsWithIds.put(R.id.tvSubscribers, 5);
        sViewsWithIds.put(R.id.rvBenefits, 6);
        sViewsWithIds.put(R.id.tvLearnMore, 7);
    }

    public final LinearLayout rootLayout;
    /**
     * These field names do not match the layout ids: viewBackground is colorTop, tvName is
     * tvTitle, tvPrice is tvPricePerMonth and rvFeatures is rvBenefits.
     */
    public final View viewBackground;
    public final AppCompatTextView tvRecommendation;
    /**
     * The only view here of the project's own CompatTextView type. If the layout used a plain text
     * view at tvTitle, this cast would throw.
     */
    public final CompatTextView tvName;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSubscribers;
    public final RecyclerView rvFeatures;
    public final AppCompatTextView tvLearnMore;

    public long mDirtyFlags = -1L;

    public SubscriptionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SubscriptionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewBackground = (View) bindings[1];
        this.tvRecommendation = (AppCompatTextView) bindings[2];
        this.tvName = (CompatTextView) bindings[3];
        this.tvPrice = (AppCompatTextView) bindings[4];
        this.tvSubscribers = (AppCompatTextView) bindings[5];
        this.rvFeatures = (RecyclerView) bindings[6];
        this.tvLearnMore = (AppCompatTextView) bindings[7];
        setRootTag(root);
        // Leaves flag 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    public static SubscriptionRowBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return (SubscriptionRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_subscription, container, attach, DataBindingUtil.getDefaultComponent());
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
