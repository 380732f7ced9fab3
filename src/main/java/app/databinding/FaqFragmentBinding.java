/*
 * Binds a list screen with a FrameLayout root, a page switcher, two recycler views and a
 * preloader. All are located by view id and handed to ListLayoutBinding. It has no bound values to
 * push, so the dirty flag only tracks invalidateAll. The constructor sets bit 0x1 and requests a
 * rebind, and executeBindings merely clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;
import de.lanvivex.ui.component.layout.ViewSwitch;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class FaqFragmentBinding extends ListLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View id to slot: switcher 1, first list 2, page list 3, preloader 4; slot 0 is the root,
     * found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so it is nonzero from construction; invalidateAll then sets 0x1, and any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1;
    public final FrameLayout container;

    static {
        sViewsWithIds.put(IdResources.vsPageSwitcher, 1);
        sViewsWithIds.put(IdResources.rvFaq, 2);
        sViewsWithIds.put(IdResources.rvFaqPage, 3);
        sViewsWithIds.put(app.resources8.IdResources.pvPreloader, 4);
    }

    public FaqFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public FaqFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PreloaderView) bindings[4]
                , (BaseRecyclerView) bindings[2]
                , (BaseRecyclerView) bindings[3]
                , (ViewSwitch) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
