/*
 * Binds a bonus history tab item to a list with a preloader. setItem stores the item and sets bit
 * 0x2. executeBindings reads the item's bonus history StateFlow, registers on it as local field 0
 * and hands its current list to the list view. Each emission then reaches onChangeItems, which
 * sets bit 0x1 so the list is refreshed with the new value. Bit 0x4 marks a full invalidation and
 * also applies padding insets to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import account.BR;
import ui.binding3.ViewBindingsKt;
import app.bonus.tabs.BonusHistoryTabItem;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.extensions.WindowInsetsKt;

import java.util.List;

public class PreloaderListBinding extends BonusHistoryPageBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the preloader is located by id, into slot 2. The list in slot 1 is located by tag, so
     * it is the child whose tag is cleared.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(uikit.R.id.pvPreloader, 2);
    }
    // views
    public final FrameLayout rootLayout;

    public PreloaderListBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, includes, viewsWithIds));
    }
    public PreloaderListBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by the bonus history registration.
        super(_bindingComponent, root, 1
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[2]
            , (de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(StateFlow Items, int fieldId) {
        // Only a change reported with the field id BR.all counts. It marks 0x1 and returns true,
        // so a rebind is scheduled.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BonusHistoryTabItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BonusHistoryTabItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusHistoryTabItem item = this.item;
        // 0x7 covers all three bits, so a new item, an emission or a full invalidation each
        // re-read the flow and reset the list.
        long itemDirtyFlags = dirtyFlags & 0x7L;
        List itemBonusHistoryValue = null;

        if (itemDirtyFlags != 0) {
            StateFlow itemBonusHistory;
            if (item != null) {
                // read item.bonusHistory
                itemBonusHistory = item.getBonusHistory();
            } else {
                itemBonusHistory = null;
            }
            // With a null item the flow is null, the registration in slot 0 is dropped, and the
            // list receives null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemBonusHistory);
            if (itemBonusHistory != null) {
                // read item.bonusHistory.getValue()
                itemBonusHistoryValue = (List) itemBonusHistory.getValue();
            }
        }
        if (itemDirtyFlags != 0) {
            ViewBindingsKt.setItems(this.list, itemBonusHistoryValue);
        }
        // An emission sets only 0x1, so the list is updated but the insets are not applied again.
        if ((dirtyFlags & 0x4L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.list, true, false, true, true);
        }
    }
    // dirty flag: 0x1 bonus history, 0x2 item, 0x4 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
