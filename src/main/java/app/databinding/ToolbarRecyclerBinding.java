/*
 * Binds a toolbar-and-list screen to a ListViewModel whose four StateFlow<Boolean> values drive
 * the button, empty view, container and preloader. setItem sets the item bit and requests a
 * rebind. executeBindings then reads each flow whose own bit, the item bit or the full-rebind bit
 * is set. It registers that flow as local field 0 to 3 through updateStateFlowRegistration and
 * applies its value to a view. When a registered flow emits, onFieldChange sets that flow's bit,
 * so the next pass reads only that flow again. Window-inset padding is applied only on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.orders.list.ListViewModel;
import app.res.BindingVariables;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class ToolbarRecyclerBinding extends OrderItemsListBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the toolbar is looked up by id, and it goes to slot 6 of the seven-slot array.
        viewIds.put(IdResources.toolbar, 6);
    }

    /**
     * Dirty bits: 0x1, 0x2, 0x4 and 0x8 are flows addAllAvailable(), hasWishlistItems(), isLoading() and isEmpty() (local fields 0 to
     * 3), 0x10 is the item and 0x20 is a full rebind. Starting at -1 sets every bit until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , includes, viewIds));
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are one per observed StateFlow. The view arguments come from slots
        // 3, 4, 2, 5, 1 and 6 in the order the base constructor expects.
        super(bindingComponent, root, 4
                , (Button) bindings[3]
                , (EmptyView) bindings[4]
                , (FrameLayout) bindings[2]
                , (PreloaderView) bindings[5]
                , (BaseRecyclerView) bindings[1]
                , (Toolbar) bindings[6]
        );
        this.button.setTag(null);
        this.emptyView.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x20. Every mask in executeBindings includes 0x20, so
            // all four flows are read and every view is updated.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setItem((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x10 is in each flow's mask, so a new view model makes all four flows be read
            // and registered again, and each registration moves to the new model's flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to request a rebind; unknown ids return false and
        // leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((StateFlow) object, fieldId);
            case 1 :
                return onSecondFieldChanged((StateFlow) object, fieldId);
            case 2 :
                return onThirdFieldChanged((StateFlow) object, fieldId);
            case 3 :
                return onFourthFieldChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only for a whole-value change
     * (BindingVariables.all), so the next executeBindings reads that flow alone.
     */
    private boolean onFirstFieldChanged(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChanged(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthFieldChanged(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // runtime deps
        boolean runtimeDepValue0 = false;
        boolean runtimeDepValue1 = false;
        boolean runtimeDepValue2 = false;
        boolean runtimeDepValue3 = false;
        // observable values
        Boolean observableValue0 = null;
        Boolean observableValue1 = null;
        Boolean observableValue2 = null;
        Boolean observableValue3 = null;
        // observable runtime dep values
        StateFlow runtimeDepRawValue0 = null;
        StateFlow runtimeDepRawValue1 = null;
        StateFlow runtimeDepRawValue2 = null;
        StateFlow runtimeDepRawValue3 = null;
        // The item is read once into a local, so all four flows come from the same view model even
        // if setItem runs during the pass.
        ListViewModel item = this.item;

        // 0x3f is the union of all six bits; when none is set, no flow is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 combines this flow's bit 0x1, the item bit 0x10 and the full-rebind bit
            // 0x20. For example, after setItem dirtyFlags is 0x10 and all four blocks run. After
            // only isLoading emits, dirtyFlags is 0x4 and only the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                // peek flow
                runtimeDepRawValue0 = item != null ? item.addAllAvailable() : null;
                // Registration runs even when the flow is null, which removes any listener left on
                // local field 0 by a previous item.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, runtimeDepRawValue0);
                if (runtimeDepRawValue0 != null) {
                    // observable value
                    observableValue0 = (Boolean) runtimeDepRawValue0.getValue();
                    // is boolean
                    runtimeDepValue0 = safeUnbox(observableValue0);
                }
            }
            // Same pattern for hasWishlistItems, using mask 0x32 and local field 1.
            if ((dirtyFlags & 0x32L) != 0) {
                // peek flow
                runtimeDepRawValue1 = item != null ? item.hasWishlistItems() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, runtimeDepRawValue1);
                if (runtimeDepRawValue1 != null) {
                    // observable value
                    observableValue1 = (Boolean) runtimeDepRawValue1.getValue();
                    // is boolean
                    runtimeDepValue1 = safeUnbox(observableValue1);
                }
            }
            // Same pattern for isLoading, using mask 0x34 and local field 2.
            if ((dirtyFlags & 0x34L) != 0) {
                // peek flow
                runtimeDepRawValue2 = item != null ? item.isLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, runtimeDepRawValue2);
                if (runtimeDepRawValue2 != null) {
                    // observable value
                    observableValue2 = (Boolean) runtimeDepRawValue2.getValue();
                    // is boolean
                    runtimeDepValue2 = safeUnbox(observableValue2);
                }
            }
            // Same pattern for isEmpty, using mask 0x38 and local field 3.
            if ((dirtyFlags & 0x38L) != 0) {
                // peek flow
                runtimeDepRawValue3 = item != null ? item.isEmpty() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, runtimeDepRawValue3);
                if (runtimeDepRawValue3 != null) {
                    // observable value
                    observableValue3 = (Boolean) runtimeDepRawValue3.getValue();
                    // is boolean
                    runtimeDepValue3 = safeUnbox(observableValue3);
                }
            }
        }
        // The button is enabled only while item.hasWishlistItems() holds true; with no item it is disabled.
        if ((dirtyFlags & 0x32L) != 0) {
            this.button.setEnabled(runtimeDepValue1);
        }
        // With no item or a null value, setVisible receives false for the empty view.
        if ((dirtyFlags & 0x38L) != 0) {
            VisibilityAdapters.setVisible(this.emptyView, runtimeDepValue3);
        }
        // Inset padding depends on no flow, so it is applied on a full rebind and not on each
        // value change.
        if ((dirtyFlags & 0x20L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.containerLayout, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.preloaderView, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
        // Container visibility follows addAllAvailable().
        if ((dirtyFlags & 0x31L) != 0) {
            VisibilityAdapters.setVisible(this.containerLayout, runtimeDepValue0);
        }
        // Preloader visibility follows isLoading() and gets false when there is no item.
        if ((dirtyFlags & 0x34L) != 0) {
            VisibilityAdapters.setVisible(this.preloaderView, runtimeDepValue2);
        }
    }
}
