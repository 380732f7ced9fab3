/*
 * Binds a list-screen layout of seven view slots to RecyclerStateBinding, with five slots found by
 * tag and two by id through sViewsWithIds. The array constructor hands the empty view, preloader,
 * recycler and title to the superclass. It keeps the frame, the inner layout and an optional
 * nested RootViewBinding, then marks everything dirty. The one piece of binding work is
 * window-inset padding on the recycler and title, applied in any executeBindings that sees bit 1
 * set. invalidateAll sets that bit, and the initial -1 contains it too.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;
import app.ui.binding4.RootViewBinding;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.text.CompatTextView;

public class ProductStatusBinding extends RecyclerStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout frame;
    public final LinearLayout layoutRoot;

    @Nullable
    public final RootViewBinding progressBinding;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slots 5 and 6 are reached by id, and slots 0 to 4 come from tags in the layout, which is
        // why the array is sized 7.
        sparseintarray.put(IdResources.emptyView, 5);
        sViewsWithIds.put(IdResources.pvPreloader, 6);
    }

    public ProductStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        long l1;
        synchronized (this) {
            // Copies and clears the flags under the lock, then does the view work outside it, so
            // an invalidateAll arriving meanwhile leaves its bit for the next pass.
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((1L & l1) != 0) {
            WindowInsetsKt.applyPaddingInsets(recyclerView, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(titleView, true, false, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProductStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EmptyView) bindings[5],
                (PreloaderView) bindings[6],
                (BaseRecyclerView) bindings[3],
                (CompatTextView) bindings[2]);
        frame = (FrameLayout) bindings[0];
        frame.setTag(null);
        layoutRoot = (LinearLayout) bindings[1];
        layoutRoot.setTag(null);
        // Slot 4 is null when the layout lacks that view, which leaves progressBinding null, so
        // callers must check it.
        progressBinding = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        recyclerView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
