/*
 * Binds the review list layout to ReviewListBinding. mapBindings fills six slots: the root
 * LinearLayout at slot 0 and five child views found by id. The second constructor casts the slots
 * into the parent's constructor, then clears the root tag, stores this binding on the root and
 * invalidates. There are no variables or observed fields, so each rebind only resets mDirtyFlags.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources8.IdResources;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.text.CompatTextView;
import review.resources.ViewIds;

public class ReviewListBindingImpl extends ReviewListBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.flHeader, 1);
        sViewsWithIds.put(ViewIds.rvReview, 2);
        sViewsWithIds.put(ViewIds.tvWriteReview, 3);
        sViewsWithIds.put(ViewIds.flSeeAll, 4);
        sViewsWithIds.put(IdResources.tvCountReview, 5);
    }
    public long mDirtyFlags = -1L;

    public ReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 0 is passed in as the parent's rootLayout, which is why this class declares no
            // root field of its own; the other casts follow sViewsWithIds, for example slot 4 is
            // flSeeAll.
            super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerViewEmptySupp) bindings[2]
            , (CompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // rootLayout here is the inherited field, already set by the parent constructor above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Bit 0x1 is set first, so the scheduled rebind finds work pending.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;
    }

}
