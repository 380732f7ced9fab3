/*
 * Concrete check-in row binding with no variables and no observed data. mapBindings places the
 * root at slot 0 and the thirteen id-mapped views at slots 1 to 13. The constructor hands those
 * views to CheckInRowBinding in its parameter order. A binding pass has nothing to write, so it
 * only clears the pending flag.
 */
package app.gamification.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkin.res.IdRes;
import app.resources8.IdResources;

import com.airbnb.lottie.LottieAnimationView;

public class CheckInRowBindingImpl extends CheckInRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry sends a view id to its slot in the bindings array. For example, IdRes.barrierLeft
     * goes to slot 12, which the constructor casts to Barrier and passes as the first view
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ivArrow, 1);
        sViewsWithIds.put(IdRes.rightTop, 2);
        sViewsWithIds.put(IdRes.rightLine, 3);
        sViewsWithIds.put(IdRes.rightBottom, 4);
        sViewsWithIds.put(IdRes.leftLine, 5);
        sViewsWithIds.put(IdRes.leftTop, 6);
        sViewsWithIds.put(IdRes.leftBottom, 7);
        sViewsWithIds.put(IdResources.lvBonus, 8);
        sViewsWithIds.put(IdResources.tvBonus, 9);
        sViewsWithIds.put(IdRes.horizontalGuideline, 10);
        sViewsWithIds.put(IdRes.verticalGuideline, 11);
        sViewsWithIds.put(IdRes.barrierLeft, 12);
        sViewsWithIds.put(IdRes.barrierRight, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout constraintRoot0;
    /**
     * 14 slots: the root at index 0 plus the thirteen mapped ids at 1 to 13.
     */
    public CheckInRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds

        ));
    }

    public CheckInRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the base constructor: barriers 12 and 13 and
        // guideline 10 come first, and guideline 11 comes last. Moving an id to another slot in
        // the table must be mirrored here, or a cast fails.
        super(bindingComponent, root, 0

            , (Barrier) bindings[12]
            , (Barrier) bindings[13]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LottieAnimationView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (Guideline) bindings[11]
            );
        // The root is kept in this class because CheckInRowBinding has no field for it. Its
        // binding tag is cleared once the views are mapped.
        this.constraintRoot0 = (ConstraintLayout) bindings[0];
        this.constraintRoot0.setTag(null);

        setRootTag(root);

        // Schedules the single pass that marks the binding as bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
