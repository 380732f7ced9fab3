/*
 * Feeds the bonus history list from a BonusHistoryTabItem: the RecyclerView shows the current
 * value of the item's bonusHistory StateFlow. setItem or an emitted flow value sets a bit and
 * requests a rebind; executeBindings then re-reads the flow, re-registers it under local field 0
 * so later emissions reach onFieldChange, and hands the value to ViewBindingsKt.setItems. The
 * constructor's invalidateAll runs the first pass with whatever item is set, possibly none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.bonus.tabs.BonusHistoryTabItem;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.resources8.IdResources;

import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import ui.binding3.ViewBindingsKt;

import java.util.List;

/**
 * Watches item.bonusHistory as local field 0. Bits: 0x1 history value changed, 0x2 item replaced,
 * 0x4 full rebind from invalidateAll(). 0x7 is all three.
 */
public class LayoutBonusHistoryPageBinding extends BonusHistoryPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the preloader is located by id; root and list come from binding tags.
        sViewsWithIds.put(IdResources.pvPreloader, 2);
    }
    // views
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;
    public LayoutBonusHistoryPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBonusHistoryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root FrameLayout, 1 list, 2 preloader; the 1 is the single observed StateFlow.
        super(bindingComponent, root, 1
            , (PreloaderView) bindings[2]
            , (RecyclerViewEmptySupp) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The preloader is not cleared because it was found by id.
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BonusHistoryTabItem item = this.item;
        List itemBonusHistoryGetValueE = null;
        StateFlow itemBonusHistoryGetValue = null;
        // Every bit leads to the same work, so item replacement, a new history value and a full
        // rebind all re-read and re-register the flow.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.bonusHistory
                    itemBonusHistoryGetValue = item.getBonusHistory();
                }
                // Runs with a null argument too. The 0 is the local field id that onFieldChange() routes to
                // onChangeItemBonusHistory.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemBonusHistoryGetValue);
            if (itemBonusHistoryGetValue != null) {
                // read item.bonusHistory.getValue()
                itemBonusHistoryGetValueE = (List) itemBonusHistoryGetValue.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item, or a null flow value, setItems receives null.
            ViewBindingsKt.setItems(this.list, itemBonusHistoryGetValueE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; 0x4 alone is enough because every branch tests 0x7.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without changing the item.
        if (BindingVariables.item == variableId) {
            setItem((BonusHistoryTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BonusHistoryTabItem Item) {
        // The flow registration follows the new item only in the next executeBindings.
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBonusHistory((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemBonusHistory(StateFlow ItemBonusHistory, int fieldId) {
        // Only the _all field id marks the binding dirty; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
