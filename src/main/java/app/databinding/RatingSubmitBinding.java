/*
 * Data binding for the order rating form. mapBindings scans the view tree once into a 13-slot
 * array, and the constructor casts those slots into ReviewFormBinding's fields, keeping only the
 * root FrameLayout here. The single dirty bit marks whether a rebind is pending. invalidateAll()
 * sets it and schedules a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.custom.RatingView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

/**
 * Binds layout_rate_order: the rating and comment form of an order. No variables are declared;
 * every view is found by id and set from outside, so executeBindings() writes nothing.
 */
public class RatingSubmitBinding extends ReviewFormBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings reads this map to decide which slot receives the view carrying each id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; slots 1 to 12 come from ids, giving 13 slots.
        sViewsWithIds.put(IdResources.scrollView, 1);
        sViewsWithIds.put(account.R.id.ratingLayout, 2);
        sViewsWithIds.put(IdResources.tvTitle, 3);
        sViewsWithIds.put(IdResources.tvSubtitle, 4);
        sViewsWithIds.put(account.R.id.ratingView, 5);
        sViewsWithIds.put(IdResources.divider, 6);
        sViewsWithIds.put(account.R.id.formLayout, 7);
        sViewsWithIds.put(account.R.id.tvHint, 8);
        sViewsWithIds.put(IdResources.tilComment, 9);
        sViewsWithIds.put(IdResources.etComment, 10);
        sViewsWithIds.put(account.R.id.bottomDivider, 11);
        sViewsWithIds.put(IdResources.btnSubmit, 12);
    }

    // views
    public final FrameLayout mboundView0;

    /**
     * It starts at -1, with all bits set, so a fresh binding already counts as pending;
     * invalidateAll() then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public RatingSubmitBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots, the root plus the twelve ids mapped above. A view that is not
        // found leaves its slot null, and the casts accept null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RatingSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (TwoStateButton) bindings[12]
            , (MotionLayout) bindings[7]
            , (TextInputEditText) bindings[10]
            , (MotionLayout) bindings[2]
            , (SafeNestedScrollView) bindings[1]
            , (RatingView) bindings[5]
            , (View) bindings[6]
            , (TextInputLayout) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[11]
            );
        // Slot 0 is always the root view passed to mapBindings.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the root view to this binding, after mapping has finished with the tag that
        // was cleared just before.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings() is true
        // until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll() and executeBindings() use
            // to write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags rather than OR-ing them; 0x1 is the only bit this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
