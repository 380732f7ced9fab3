/*
 * Binds a GarageViewModel's items flow to the garage recycler view. setViewModel() stores the
 * model and sets 0x2, a new emission of the registered items flow sets 0x1 through
 * onFieldChange(), and invalidateAll() sets 0x4. Each of these is followed by a rebind request.
 * executeBindings() then reads the flow's current list, registers the flow in local slot 0 and
 * hands the list to ProfileMenuUtils.setItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.common.CommonIdResources;
import kotlinx.coroutines.flow.StateFlow;
import app.garage.GarageViewModel;
import app.res.BindingVariables;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import java.util.List;

import app.ui.extensions.WindowInsetsKt;

import profilemenu.ProfileMenuUtils;

public class GarageBinding extends BaseGarageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is found by id. The root (slot 0) and recycler view (slot 1) are found
        // by binding tags, which are cleared below.
        sViewsWithIds.put(CommonIdResources.toolbar, 2);
    }
    public final CoordinatorLayout rootLayout;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public GarageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GarageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the items flow registered in executeBindings().
        super(bindingComponent, root, 1
            , (BaseRecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the initial -1, so the first executeBindings() also applies the
        // insets.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(StateFlow ObservableValue, int fieldId) {
        // Marks the items dirty only for whole-value changes. Returning true tells ViewDataBinding
        // to request a rebind, and any other field id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GarageViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarageViewModel viewModel = this.mViewModel;
        StateFlow viewModelItems = null;
        List viewModelItemsGet = null;

        // Every bit leads here. For example, flags 0x1 after an emit re-read getItems(),
        // re-register it and push the new list. A flag of 0x4 alone also runs this block as well
        // as the insets step below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }


                    // Slot 0 must match case 0 in onFieldChange(). It receives null when the view model is
                    // null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItems);


                if (viewModelItems != null) {
                    // The cast expects the flow to hold a List. A null view model or flow leaves
                    // the list null, and setItems then receives null.
                    viewModelItemsGet = (List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ProfileMenuUtils.setItems(this.recyclerView, viewModelItemsGet);
        }
        // Only invalidateAll() sets 0x4, so insets are applied on a full rebind and never on an items or view
        // model change.
        if ((dirtyFlags & 0x4L) != 0) {
            WindowInsetsKt.applyMarginInsets(this.recyclerView, true, false, true, false);
        }
    }
}
