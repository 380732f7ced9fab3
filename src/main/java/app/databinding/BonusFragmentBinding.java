/*
 * Binds the bonus page layout to a BonusBalanceTabItem view model. It keeps four StateFlows from
 * the model observed and pushes their values into the visibility of the header include, the
 * visibility of the pinned card, the title text and the description text. The shared state is the
 * set of dirty bits in mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits under
 * the instance lock, and executeBindings takes and clears them, then re-reads only the flows whose
 * mask matches. Each flow is registered under a local field id from 0 to 4, so its emissions come
 * back through onFieldChange. The included empty_bonus binding follows this binding in lifecycle,
 * in pending checks and in each executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.bonus.tabs.BonusBalanceTabItem;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;
import app.res.LayoutResources2;
import app.ui.text.VisibilityAdapters;
import ui.binding3.ViewBindingsKt;
import ui.helper.ButtonAndCardViewsKt;
import bonus.model.YourBonusModel;
import de.lanvivex.domain.bonus.data.BonusHistoryInfoUI;
import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;

public class BonusFragmentBinding extends BonusPageBinding {

    /**
     * Ten binding slots, matching the count passed to mapBindings. Under the root (index 0), slot
     * 4 is filled by the included empty_bonus layout, which becomes the header binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(10);
    /**
     * Views that have ids but no expressions go to slots 5 to 9. The casts in the three-argument
     * constructor read these same slot numbers, so both must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "empty_bonus" }, new int[] { 4 }, new int[] { LayoutResources2.empty_bonus });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.nestedScrollViewBonusPage, 5);
        sViewsWithIds.put(IdResources.clBonusBalance, 6);
        sViewsWithIds.put(app.resources8.IdResources.ivBonus, 7);
        sViewsWithIds.put(IdResources.btnLearnMoreInfo, 8);
        sViewsWithIds.put(app.resources8.IdResources.pvPreloader, 9);
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow local fields 0 to 4 as onFieldChange routes them,
     * 0x20 marks a new view model and 0x40 a full invalidation. Every read and write happens while
     * holding this object's monitor.
     */
    public long mDirtyFlags;
    public final CoordinatorLayout rootLayout;

    public BonusFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public BonusFragmentBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The local field count of 5 gives one slot per id that onFieldChange handles (0 to 4).
        // The objArr indices must match the slots set in sIncludes and sViewsWithIds.
        super(component, view, 5, (Button) objArr[8], (ConstraintLayout) objArr[6], (DalvoNiaBinding) objArr[4], (ImageView) objArr[7], (SafeNestedScrollView) objArr[5], (DalvoNiaCardView) objArr[1], (PreloaderView) objArr[9], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        mDirtyFlags = -1L;
        // Makes header a child of this binding so it is refreshed along with it.
        setContainedBinding(header);
        rootLayout = (CoordinatorLayout) objArr[0];
        // Drops the layout tags that were used to find these views during mapping.
        rootLayout.setTag(null);
        pinnedCard.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(view);
        // Replaces the -1 start value with the single full-refresh bit 0x40 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeBalance((StateFlow) obj, i2);
        }
        if (i == 1) {
            return onChangeHistory((StateFlow) obj, i2);
        }
        if (i == 2) {
            return onChangeEmptyBonus((DalvoNiaBinding) obj, i2);
        }
        if (i == 3) {
            return onChangeLoading((StateFlow) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeInfo((StateFlow) obj, i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the header the same lifecycle owner so the included layout observes under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel variable is accepted, and any other id returns false.
        if (BindingVariables.viewModel != i) {
            return false;
        }
        setViewModel((BonusBalanceTabItem) obj);
        return true;
    }

    @Override
    public void setViewModel(BonusBalanceTabItem tabItem) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x20 is in all four masks, so every flow is fetched again from the new model
        // and re-registered.
        this.mViewModel = tabItem;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Field 2 is the header binding. Its change only sets 0x4, which no mask in executeBindings
     * tests, so it leads only to the header's own bindings running at the end of the pass.
     */
    public final boolean onChangeEmptyBonus(DalvoNiaBinding eventSink, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field 3 is the flow registered from getBonusBalance, and its whole-object change sets 0x8.
     * Any other property id returns false and sets nothing.
     */
    public final boolean onChangeLoading(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 1 is the flow registered from getBonusInfo, and its whole-object change sets 0x2.
     */
    public final boolean onChangeHistory(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 4 is the flow registered from getEmptyVisible, and its whole-object change sets 0x10.
     */
    public final boolean onChangeInfo(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field 0 is the flow registered from isShowingDalvoNia, and its whole-object change sets 0x1.
     */
    public final boolean onChangeBalance(StateFlow observableValue, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Runs in two passes. The first snapshots and clears the bits, then for each matching mask
        // fetches the flow from the view model, re-registers it under its field id and reads its
        // value. The second passes the values to the views. Example: if only field 3 emits, the
        // bits are 0x8. Then 0x7b matches, only the 0x68 block reads getBonusBalance, and only
        // titleText is set.
        long locMDirtyFlags;
        boolean locViewModelEmptyVisibleLiveDataGetValueInvokeBooleangetValueIntBoolean = false;
        String locViewModelBonusInfoLiveDataGetValueInvokeBonusHistoryInfoUIgetValueIntString = null;
        boolean locObservablefalseIntbooleanLiveDataViewModelIsShowingDalvoNiaLiveDataGetValueInvokeBooleangetValueIntBoolean = false;
        StateFlow isShowingDalvoNiaLiveData = null;
        YourBonusModel locViewModelBonusBalanceLiveDataGetValueInvokeYourBonusModelgetValue = null;
        StateFlow bonusInfoLiveData = null;
        StateFlow bonusBalanceLiveData = null;
        StateFlow emptyVisibleLiveData = null;
        // Because the bits are cleared inside the lock, a change that arrives while the views are
        // being updated sets fresh bits and causes another pass.
        synchronized (this) {
            locMDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusBalanceTabItem viewModel = this.mViewModel;
        // 0x7b covers every bit except 0x4, so a change from the header alone skips all flow
        // reads.
        if ((locMDirtyFlags & 0x7b) != 0) {
            if ((locMDirtyFlags & 0x61) != 0) {
                if (viewModel != null) {
                    // With a null view model the flow stays null and is registered as null.
                    // safeUnbox then turns the missing Boolean into false.
                    isShowingDalvoNiaLiveData = viewModel.isShowingDalvoNia();
                }
                // Registering on each matching pass moves observation to the flow of the current
                // view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isShowingDalvoNiaLiveData);
                locObservablefalseIntbooleanLiveDataViewModelIsShowingDalvoNiaLiveDataGetValueInvokeBooleangetValueIntBoolean = ViewDataBinding.safeUnbox(isShowingDalvoNiaLiveData != null ? (Boolean) isShowingDalvoNiaLiveData.getValue() : null);
            }
            if ((locMDirtyFlags & 0x62) != 0) {
                if (viewModel != null) {
                    bonusInfoLiveData = viewModel.getBonusInfo();
                }
                // A null flow, null value or null info gives a null description text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bonusInfoLiveData);
                BonusHistoryInfoUI bonusInfo = bonusInfoLiveData != null ? (BonusHistoryInfoUI) bonusInfoLiveData.getValue() : null;
                locViewModelBonusInfoLiveDataGetValueInvokeBonusHistoryInfoUIgetValueIntString = bonusInfo != null ? bonusInfo.getInfo() : null;
            }
            if ((locMDirtyFlags & 0x68) != 0) {
                if (viewModel != null) {
                    bonusBalanceLiveData = viewModel.getBonusBalance();
                }
                // With a null flow or value, a null model is passed to setTextWithArgs for the
                // title.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, bonusBalanceLiveData);
                locViewModelBonusBalanceLiveDataGetValueInvokeYourBonusModelgetValue = bonusBalanceLiveData != null ? (YourBonusModel) bonusBalanceLiveData.getValue() : null;
            }
            if ((locMDirtyFlags & 0x70) != 0) {
                if (viewModel != null) {
                    emptyVisibleLiveData = viewModel.getEmptyVisible();
                }
                // With a null flow or value, safeUnbox yields false for the header visibility.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, emptyVisibleLiveData);
                locViewModelEmptyVisibleLiveDataGetValueInvokeBooleangetValueIntBoolean = ViewDataBinding.safeUnbox(emptyVisibleLiveData != null ? (Boolean) emptyVisibleLiveData.getValue() : null);
            }
        }
        // The updates below use the same masks as the reads above, so a view is set only when its
        // value was just read. Bit 0x40 from invalidateAll is in each mask, so a full refresh sets
        // all four.
        if ((locMDirtyFlags & 0x70) != 0) {
            VisibilityAdapters.setVisible(header.getRoot(), locViewModelEmptyVisibleLiveDataGetValueInvokeBooleangetValueIntBoolean);
        }
        if ((locMDirtyFlags & 0x61) != 0) {
            ButtonAndCardViewsKt.setCardVisible(this.pinnedCard, locObservablefalseIntbooleanLiveDataViewModelIsShowingDalvoNiaLiveDataGetValueInvokeBooleangetValueIntBoolean);
        }
        if ((locMDirtyFlags & 0x68) != 0) {
            ViewBindingsKt.setTextWithArgs(this.titleText, locViewModelBonusBalanceLiveDataGetValueInvokeYourBonusModelgetValue);
        }
        if ((locMDirtyFlags & 0x62) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, locViewModelBonusInfoLiveDataGetValueInvokeBonusHistoryInfoUIgetValueIntString);
        }
        // Runs the included layout's pending bindings on every pass, whatever the bits, so a
        // header change (bit 0x4) takes effect here.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x40 alone already matches every mask.
        synchronized (this) {
            mDirtyFlags = 64;
        }
        // Invalidates the header too, so both refresh in the same rebind.
        header.invalidateAll();
        requestRebind();
    }
}
