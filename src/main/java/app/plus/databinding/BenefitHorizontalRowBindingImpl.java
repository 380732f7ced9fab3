/*
 * Concrete binding for the horizontal benefit row that collects its views and tracks a dirty flag
 * without binding any data. mapBindings fills a five-slot array using the static id table. The
 * array constructor casts the slots into the parent fields, clears the root CardView's tag,
 * registers the binding on the root and calls invalidateAll. This schedules executeBindings, which
 * only resets the flag.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.plus.res.IdRes;
import app.resources8.IdResources;
import de.lanvivex.plus.ui.view.PriceBlockView;

public class BenefitHorizontalRowBindingImpl extends BenefitHorizontalRowBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 for the child ids. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of zero means nothing is pending. It is guarded by synchronizing on this.
     */
    public long dirtyFlags;
    public final CardView cardRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ivBenefitIcon, 1);
        sViewsWithIds.put(IdRes.tvTitleBenefit, 2);
        sViewsWithIds.put(IdRes.tvBenefitDescription, 3);
        sViewsWithIds.put(IdRes.priceBlockView, 4);
    }

    public BenefitHorizontalRowBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the root plus four listed ids.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps this in step with invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public BenefitHorizontalRowBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot 3 (tvBenefitDescription) becomes descriptionText and slot 2 (tvTitleBenefit)
        // becomes titleText. This follows the parent constructor's parameter order.
        super(component, view, 0,
                (ImageView) objects[1], (PriceBlockView) objects[4], (AppCompatTextView) objects[3],
                (AppCompatTextView) objects[2]);
        // Every bit starts dirty, and invalidateAll reduces the flag to 1 just below.
        this.dirtyFlags = -1;

        this.cardRoot = (CardView) objects[0];
        // Drops the tag mapBindings used to recognise the root.
        this.cardRoot.setTag(null);

        // Associates the binding with its root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

}
