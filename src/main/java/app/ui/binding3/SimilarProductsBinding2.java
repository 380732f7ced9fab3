/*
 * Binds a SimilarProductScreenState to a screen with an empty view, a preloader, a recycler list
 * and a toolbar. setHandler, or setVariable with BindingVariables.model, stores the state and sets
 * bit 2. The state's empty-view and loading StateFlows are registered in observable slots 0 and 1,
 * and each emission reaches onFieldChange, which sets bit 0 or 1 and returns true so a rebind is
 * scheduled. executeBindings takes and clears the flags under the object's lock and re-reads only
 * the flows whose bits are set. Window insets are applied only on an invalidateAll pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.ui.BasketButtonBindingAdapter;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.product.ui.fragment.similarproduct.SimilarProductViewModel;
import de.lanvivex.product.ui.view.ProductEmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class SimilarProductsBinding2 extends SimilarProductsBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // bit 0: selected flow, bit 1: loading flow, bit 2: handler, bit 3: invalidateAll
    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array; it is declared here because the parent constructor does not
     * receive it.
     */
    @NonNull
    public final ConstraintLayout root;

    static {
        // The toolbar is located by id into slot 4 and gets no data here.
        viewIdMap.put(ViewIds.toolbar, 4);
    }

    public SimilarProductsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public SimilarProductsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that updateStateFlowRegistration fills below.
        super(bindingComponent, root, 2, (ProductEmptyView) bindings[2], (PreloaderView) bindings[3]
                , (BaseRecyclerView) bindings[1], (ToolbarView) bindings[4]
        );
        this.emptyView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.preloader.setTag(null);
        this.recyclerView.setTag(null);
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
            // Only bit 3 is set, but both the 0xd and 0xe masks include it, so every branch runs,
            // insets included.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            // The model variable id routes to setHandler, and a value of another type throws
            // ClassCastException at the cast.
            setHandler((SimilarProductViewModel.SimilarProductScreenState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SimilarProductViewModel.SimilarProductScreenState handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the registration indexes used in executeBindings: 0 for the
        // empty-view flow and 1 for the loading flow.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(kotlinx.coroutines.flow.StateFlow observableValue, int fieldId) {
        // Only the _all field id marks the binding dirty. Returning true requests a
        // rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(kotlinx.coroutines.flow.StateFlow observableValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        kotlinx.coroutines.flow.StateFlow selectedObservableValue = null;
        boolean selection = false;
        boolean selection1 = false;
        boolean loading = false;
        SimilarProductViewModel.SimilarProductScreenState handler = this.handler;
        kotlinx.coroutines.flow.StateFlow loadingObservableValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3. For example, a loading emission alone sets only 0x2: 0x2
            // & 0xd is 0, so this branch is skipped, while 0x2 & 0xe is non-zero, so only the
            // preloader is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (handler != null) {
                    selectedObservableValue = handler.getEmptyViewVisible();
                }
                // Re-registers slot 0 on each pass it runs; with no handler, null is passed and
                // the previous flow stops being observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedObservableValue);
                // A missing handler, flow or value unboxes to false, leaving the empty view off
                // and the list visible.
                selection = safeUnbox(selectedObservableValue != null ? (Boolean) selectedObservableValue.getValue() : null);
                selection1 = safeUnbox(!selection);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (handler != null) {
                    loadingObservableValue = handler.getLoading();
                }
                // Same registration for slot 1; the 0xe mask runs it on a loading emission, a
                // handler change or invalidateAll.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingObservableValue);
                loading = safeUnbox(loadingObservableValue != null ? (Boolean) loadingObservableValue.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The empty view and the list are driven by opposite booleans, so exactly one of them
            // is marked visible.
            BasketButtonBindingAdapter.setEmptyViewVisible(this.emptyView, selection);
            VisibilityAdapters.setVisibleOrGone(this.recyclerView, selection1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BasketButtonBindingAdapter.setLoading(this.preloader, loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs on the first pass and after invalidateAll, never on a flow emission or a
            // handler change alone.
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
    }

}
