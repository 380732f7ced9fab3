/*
 * Binds a TrophiesBlockUi to a root LinearLayoutCompat holding a title text and a RecyclerView,
 * arranging the list with setupAutoGrid. setTrophiesBlock, or setVariable with the ui id, records
 * the block and raises bit 0x1; the constructor's invalidateAll raises bit 0x2. executeBindings
 * takes and clears both bits under the monitor. Either bit refreshes the title and the item list,
 * while the grid helper runs only for 0x2, so a new block never reconfigures the grid.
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

public class TrophiesBlockPaddedBinding extends TrophiesBlockBinding  {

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

    public TrophiesBlockPaddedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The three mapBindings slots are 0 for the root layout, 1 for the title and 2 for the list.
     * The list goes to the base class and the rest to fields here, with each tag cleared once the
     * view is captured.
     */
    public TrophiesBlockPaddedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Ids other than ui yield false and leave state untouched; a non-block object under ui
        // throws on the cast.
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
        // The value is stored before the bit is raised, so any pass that sees 0x1 under the lock
        // picks up this block or a newer one.
        this.trophiesBlock = TrophiesBlockUi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Because taking and zeroing the word happen in one locked step, a setter that runs
        // mid-pass re-marks the word for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no block, the null defaults reach setText and setItems, so old content is not kept.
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
        // Example: a fresh binding holds 0x2, so its first pass fills the title and list and
        // configures the grid. A later setTrophiesBlock leaves 0x1, so only the title and list are
        // refreshed; calling setTrophiesBlock before that first pass gives 0x3 and both.
        if ((dirtyFlags & 0x2L) != 0) {

            // The four dimensions are read from the list's resources each time this branch runs.
            RecyclerViewUtilsKt.setupAutoGrid(this.recyclerView,
                    this.recyclerView.getResources().getDimension(DimenResources.size_20),
                    this.recyclerView.getResources().getDimension(DimenResources.size_24),
                    this.recyclerView.getResources().getDimension(DimenResources.size_96),
                    this.recyclerView.getResources().getDimension(DimenResources.size_40));
        }
    }
    /**
     * Returns true if any bound values are still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether the initial 0x2 or an unconsumed 0x1, counts as pending.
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
            // The word is replaced, not combined, so a pending 0x1 is discarded; 0x2 repeats the
            // same title and item binding, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
