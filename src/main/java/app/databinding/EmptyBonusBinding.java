/*
 * Binds a screen with a pinned card and a message text to a StateHolder view model, watching its
 * title and loading StateFlows. setViewModel or a flow change sets a dirty bit and requests a
 * rebind; executeBindings later takes the bits under the lock, re-reads only the flows those bits
 * cover, re-registers them, and pushes the title into textMessage and the loading flag into the
 * card's visibility. The constructor calls invalidateAll, so the first pass covers both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;
import app.state3.StateHolder;
import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import ui.helper.ButtonAndCardViewsKt;

/**
 * Watches two values: viewModel.title as local field 0 and viewModel.loading as local field 1,
 * hence the 2 passed to super. Bits: 0x1 title value, 0x2 loading value, 0x4 new viewModel, 0x8
 * full rebind from invalidateAll().
 */
public class EmptyBonusBinding  extends DalvoNiaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by tag; the numbers are their slots in the
        // 6-element bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.ivBonus, 3);
        sViewsWithIds.put(IdResources.tvBonus, 4);
        sViewsWithIds.put(IdResources.btnLearnMore, 5);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1;
    public EmptyBonusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 scroll view root, 1 pinned card, 2 message text, 3 image, 4 text, 5 button; the 2
     * is the number of observed local fields.
     */
    public EmptyBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (DalvoNiaCardView) bindings[1]
            , (ImageView) bindings[3]
            , (SafeNestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Only tagged views are cleared; the views in sViewsWithIds were found by id.
        this.cardPinned.setTag(null);
        this.scrollView.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change arriving while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StateHolder viewModel = this.mViewModel;
        StateFlow viewModelLoadingGetValue = null;
        Boolean viewModelLoadingGetValueGet = null;
        StateFlow viewModelTitleGetValue = null;
        String viewModelTitleGetValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueGet = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers title value, new view model and full rebind; e.g. a loading-only change
            // leaves 0x2, and 0x2 & 0xd is 0, so the title flow is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleGetValue = viewModel.getTitle();
                    }
                    // Runs even with a null argument when viewModel is null. The 0 is the local
                    // field id that onFieldChange() routes to onChangeViewModelTitle.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitleGetValue);
                if (viewModelTitleGetValue != null) {
                    // read viewModel.title.value
                    viewModelTitleGetValueGet = (String) viewModelTitleGetValue.getValue();
                }
            }
            // 0xe covers loading value, new view model and full rebind, so a title-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingGetValue = viewModel.getLoading();
                    }
                    // The 1 is the local field id that onFieldChange() routes to onChangeViewModelLoading.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingGetValue);
                if (viewModelLoadingGetValue != null) {
                    // read viewModel.loading.value
                    viewModelLoadingGetValueGet = (Boolean) viewModelLoadingGetValue.getValue();
                }


                // unbox viewModel.loading.value, null counts as false
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueGet = ViewDataBinding.safeUnbox(viewModelLoadingGetValueGet);
            }
        }
        // A null view model or null flow value arrives here as false through safeUnbox.
        if ((dirtyFlags & 0xeL) != 0) {
        ButtonAndCardViewsKt.setCardVisible(this.cardPinned, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueGet);
        }
        // A null view model or null title passes null to setText.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textMessage, viewModelTitleGetValueGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 lies inside both 0xd and 0xe, so it alone makes the
            // next pass refresh everything.
            this.mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave the binding untouched.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((StateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StateHolder ViewModel) {
        // The new model takes effect in the next executeBindings, where bit 0x4 makes both flow
        // registrations refresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are never registered here and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(StateFlow ViewModelTitle, int fieldId) {
        // Only the _all field id marks the binding dirty; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelTitle, but sets the loading bit, so only the 0xe blocks rerun.
     */
    public final boolean onChangeViewModelLoading(StateFlow ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
