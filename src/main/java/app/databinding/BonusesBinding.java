/*
 * Binds the bonuses screen to a BonusesViewState and observes two of its StateFlows: one drives
 * the preloader, the other holds the tab items for the pager. Setting the state, or a change in
 * either flow, raises a dirty bit. executeBindings then re-registers the flows, reads their
 * current values and updates only the views whose inputs changed. Flow changes arrive through
 * onFieldChange with local field id 0 for loading and 1 for tabs, matching the ids passed to
 * updateStateFlowRegistration. Window insets are applied to the pager only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.common.CommonIdResources;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.ui.BasketButtonBindingAdapter;
import ui.binding3.ViewBindingsKt;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.profile.fragment.bonuses.BonusesViewModel;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class BonusesBinding extends BonusFragmentBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: loading state, bit 2: tabs, bit 4: view state, bit 8: initial binding.
    public long dirtyFlags;
    public final LinearLayout root;

    static {
        // Only the toolbar has no binding expression, so it alone is looked up by id, into slot 4.
        sViewsWithIds.put(CommonIdResources.toolbar, 4);
    }

    public BonusesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BonusesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one per StateFlow; it must match the ids
        // 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2, (PreloaderView) bindings[3], (TabLayout) bindings[1], (Toolbar) bindings[4], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.preloader.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the flags to 8, so the first pass registers both flows and applies the insets.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id under which the flow was registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((StateFlow) object, fieldId);
            case 1:
                return onItemsChanged((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadingChanged(StateFlow prmFlow, int fieldId) {
        // A flow's change comes with the field id _all; other property ids cause no rebind.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onItemsChanged(StateFlow prmFlow, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Returning true tells the framework that a rebind is needed.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((BonusesViewModel.BonusesViewState) variable);
        return true;
    }

    @Override
    public void setViewModel(BonusesViewModel.BonusesViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int tabVisibility;
        boolean flag;
        List items = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BonusesViewModel.BonusesViewState bonuses = this.mViewModel;
        // Mask 15 is any of the four bits; when none is set, both views keep their current state.
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is the loading, state or initial bit. Re-registering here moves the observer
            // from an old state's flow to the new one, or drops it when the state is null.
            if ((dirtyFlags & 13) != 0) {
                StateFlow loadingFlow;
                if (bonuses != null) {
                    loadingFlow = bonuses.getProgress();
                } else {
                    loadingFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
                // A null flow or a null value unboxes to false, which is passed to the preloader
                // as not loading.
                flag = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
            } else {
                flag = false;
            }
            // Mask 14 is the tabs, state or initial bit.
            long tabFlags = dirtyFlags & 14;
            if (tabFlags != 0) {
                StateFlow itemsFlow;
                if (bonuses != null) {
                    itemsFlow = bonuses.getTabsFlow();
                } else {
                    itemsFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemsFlow);
                if (itemsFlow != null) {
                    items = (List) itemsFlow.getValue();
                }
                // Tabs are shown only for more than one page. With 3 items, count is 1 and
                // visibility is 0 (VISIBLE); with 1 item, an empty list or null, visibility is 8
                // (GONE).
                int count = (items != null ? items.size() : 0) > 1 ? 1 : 0;
                if (tabFlags != 0) {
                    dirtyFlags |= count != 0 ? 32 : 16;
                }
                tabVisibility = count != 0 ? 0 : 8;
            } else {
                tabVisibility = 0;
            }
        } else {
            tabVisibility = 0;
            flag = false;
        }
        // For example, a tabs-only change gives flags 2: 2 & 13 = 0, so the preloader is left
        // alone, while 2 & 14 is not 0, so the tabs and pager items are refreshed.
        if ((dirtyFlags & 13) != 0) {
            BasketButtonBindingAdapter.setLoading(this.preloader, flag);
        }
        if ((dirtyFlags & 14) != 0) {
            this.tabLayout.setVisibility(tabVisibility);
            // items stays null when the flow is null, and that null is passed to the pager helper.
            ViewBindingsKt.setPagerItems(this.viewPager, items);
        }
        if ((8 & dirtyFlags) != 0) {
            // Only bit 8 reaches here, so the insets are applied on the first pass and after each
            // invalidateAll, not on every data change.
            WindowInsetsKt.applyPaddingInsets(this.viewPager, true, false, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
