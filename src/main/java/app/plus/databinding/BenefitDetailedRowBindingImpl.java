/*
 * Concrete binding for the detailed benefit row that finds the row's views and keeps a dirty flag,
 * but binds no data to them. The one-argument constructor runs mapBindings over the view tree with
 * the id table built in the static block. The array constructor then casts the filled slots into
 * the parent's fields, clears the root's tag, registers the binding on the root view and calls
 * invalidateAll. Because executeBindings only resets the flag, a scheduled rebind changes nothing
 * on screen.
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
import de.lanvivex.ui.component.text.CompatTextView;

public class BenefitDetailedRowBindingImpl extends BenefitDetailedRowBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each child id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * because it holds the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any value other than zero means a rebind is pending. Every read and write of this field
     * happens under the instance lock.
     */
    public long dirtyFlags;
    public final CardView cardRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ivBenefitIcon, 1);
        sViewsWithIds.put(IdRes.tvTitleBenefit, 2);
        sViewsWithIds.put(IdRes.tvAdvantageDetails, 3);
        sViewsWithIds.put(IdRes.tvBenefitDescription, 4);
        sViewsWithIds.put(IdRes.priceBlockView, 5);
    }

    public BenefitDetailedRowBindingImpl(DataBindingComponent component, View view) {
        // Six slots are needed: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int index, Object param, int var) {
        // The binding observes no fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object param) {
        // Every variable id is reported as accepted even though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock so that an invalidateAll running on another thread is
        // either seen or leaves the flag set again afterwards.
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
            // Only bit 1 is set here, and requestRebind then schedules executeBindings to clear
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public BenefitDetailedRowBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The slot order comes from the id table, for example slot 1 is ivBenefitIcon and slot 5
        // is priceBlockView. Slots 3 and 4 go to the description and details parameters in that
        // order.
        super(component, view, 0,
                (ImageView) objects[1], (PriceBlockView) objects[5], (CompatTextView) objects[3],
                (AppCompatTextView) objects[4], (AppCompatTextView) objects[2]);
        // All bits are marked dirty while the object is still being built. invalidateAll below
        // narrows this to 1.
        this.dirtyFlags = -1;

        this.cardRoot = (CardView) objects[0];
        // The root's tag is cleared after mapBindings has read it, so the view no longer carries
        // the tag from the layout.
        this.cardRoot.setTag(null);

        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

}
