/*
 * Binds a TrophiesBlockUi to a layout made of a root LinearLayoutCompat, a title text and a
 * RecyclerView. setTrophiesBlock, or setVariable with the ui id, stores the block and sets bit
 * 0x1; invalidateAll, called from the constructor, sets bit 0x2. executeBindings snapshots and
 * clears these bits under the monitor. Either bit rebinds the title and the items, while only 0x2
 * runs setupSpacedGrid, so the grid is configured after construction or invalidation but not after
 * a change of block.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources6.DimenResources;
import app.ui.recycler.RecyclerViewUtilsKt;

import de.lanvivex.domain.trophy.data.TrophiesBlockUi;
import de.lanvivex.domain.trophy.data.TrophyUi;

import java.util.List;

import trophy.BindingVariables;

public class TrophiesBlockDetailBinding extends TrophiesBlockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;

    public long mDirtyFlags = -1L;

    public TrophiesBlockDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings filled three slots: 0 is the root layout, 1 the title text and 2 the list. The
     * list goes to the base constructor and the other two to this class's fields, and each tag is
     * reset once the view is captured.
     */
    public TrophiesBlockDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than ui returns false with no change; a value of the wrong type under ui
        // fails the cast.
        if (BindingVariables.ui == variableId) {
            setTrophiesBlock((TrophiesBlockUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrophiesBlock(@Nullable TrophiesBlockUi TrophiesBlockUi) {
        // The field is written before the bit is set, so a pass that observes 0x1 under the lock
        // reads this block or a later one.
        this.trophiesBlock = TrophiesBlockUi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter running during the
        // pass sets its bit again and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing block sends null to both the title and the list
        // instead of leaving the previous values in place.
        String uiTitle = null;
        TrophiesBlockUi ui = this.trophiesBlock;
        List<TrophyUi> uiItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ui != null) {
                    uiTitle = ui.getTitle();
                    uiItems = ui.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, uiTitle);
            RecyclerViewUtilsKt.setItems(this.recyclerView, uiItems);
        }
        // Example: the first pass after construction sees 0x2, so it binds the title and items and
        // sets up the grid. A later setTrophiesBlock leaves 0x1, and 0x1 & 0x2 is zero, so the
        // grid is not set up again.
        if ((dirtyFlags & 0x2L) != 0) {

            // On each such pass the grid helper receives the literal 3 and three dimensions
            // freshly read from the list's resources.
            RecyclerViewUtilsKt.setupSpacedGrid(this.recyclerView, 3 , this.recyclerView.getResources().getDimension(DimenResources.size_24), this.recyclerView.getResources().getDimension(DimenResources.size_96), this.recyclerView.getResources().getDimension(DimenResources.size_40));
        }
    }
    /**
     * Returns true if any bound values are still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter or invalidateAll
        // call until the next pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. A dropped 0x1 loses nothing, because 0x2 also
            // rebinds the title and items from the current field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
