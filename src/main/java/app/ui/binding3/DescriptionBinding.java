/*
 * Binds the product description screen to a DescriptionStateSource. setUiState stores the source
 * and marks bit 0x20. executeBindings reads five StateFlows from it (button state, count, plus
 * enabled, loading, minus enabled) and registers each one under local field ids 0 to 4. When a
 * registered flow emits, onFieldChange maps its id to one of bits 0x1 to 0x10, so the next
 * executeBindings refreshes only the views fed by that flow. Bit 0x40 is the full refresh from
 * invalidateAll, and it is also the only trigger for applying window insets.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;
import app.product.list.SellerInfoViews;
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class DescriptionBinding extends ProductDescriptionBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins with all bits set until the constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    static {
        // clRoot and the toolbar have ids but no binding expressions, so they get fixed slots 9
        // and 10 in the 11-slot bindings array. The root coordinatorLayout is slot 0.
        sViewsWithIds.put(IdResources.clRoot, 9);
        sViewsWithIds.put(ViewIds.toolbar, 10);
    }

    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DescriptionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Five local fields, one for each StateFlow watched through updateStateFlowRegistration.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[9]
                , (CardView) bindings[2]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[6]
                , (LinearLayout) bindings[3]
                , (PreloaderView) bindings[8]
                , (BaseRecyclerView) bindings[1]
                , (TwoStateButton) bindings[7]
                , (ToolbarView) bindings[10]
                , (AppCompatTextView) bindings[5]
        );
        this.cardView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.container.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.preloader.setTag(null);
        this.descriptionList.setTag(null);
        this.toggleButton.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x40 is part of every mask in executeBindings, so all
            // branches run.
            mDirtyFlags = 0x40L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Only uiState is accepted and other ids return false. A value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.uiState == variableId) {
            setUiState((ProductDescriptionViewModel.DescriptionStateSource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiState(@Nullable ProductDescriptionViewModel.DescriptionStateSource uiState) {
        this.uiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BindingVariables.uiState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateStateFlowRegistration: 0 buttonState, 1
        // count, 2 plusEnabled, 3 loading, 4 minusEnabled. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstValue((StateFlow<BasketButtonState>) object, fieldId);
            case 1:
                return onChangeSecondValue((StateFlow<Integer>) object, fieldId);
            case 2:
                return onChangeThirdValue((StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeFourthValue((StateFlow<Boolean>) object, fieldId);
            case 4:
                return onChangeFifthValue((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstValue(StateFlow<BasketButtonState> FirstValue, int fieldId) {
        // Only a change reported with BindingVariables._all marks the bit. Returning true tells
        // ViewDataBinding that a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondValue(StateFlow<Integer> SecondValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthValue(StateFlow<Boolean> FifthValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, plusEnabled, and sets 0x4, even though it is declared after the fifth
     * handler.
     */
    public final boolean onChangeThirdValue(StateFlow<Boolean> ThirdValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthValue(StateFlow<Boolean> FourthValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a flow emission or setter that arrives
            // during binding mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notLoading = false;
        StateFlow<BasketButtonState> buttonState = null;
        StateFlow<Boolean> loading = null;
        StateFlow<Boolean> minusEnabled = null;
        StateFlow<Integer> count = null;
        boolean minusEnabledGetReadableValue = false;
        BasketButtonState buttonStateGetReadableValue = null;
        StateFlow<Boolean> plusEnabled = null;
        Boolean minusEnabledGetReadableValueDe = null;
        String countGetObjectGetReadableValueToString = null;
        boolean plusEnabledGetReadableValue = false;
        ProductDescriptionViewModel.DescriptionStateSource viewModel = this.uiState;
        Integer countGetObject = null;
        Boolean plusEnabledGetReadableValueDe = null;
        Integer countGetObjectDe = null;
        boolean viewModelLoadingNotLoadingDe = false;
        Boolean viewModelLoadingGetReadableValueDescript = null;


        // 0x7f covers the five flow bits, uiState and the full refresh. Each inner mask is one
        // flow's own bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                // A null uiState leaves the flow null. Registering null at that slot drops the
                // listener on any previous flow, and the read value then stays at its default.
                if (viewModel != null) {
                    // read viewModel.buttonState
                    buttonState = viewModel.getButtonState();
                }
                // Registering again on every uiState change (0x20) moves the listener to the
                // matching flow of the new source.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonState);


                if (buttonState != null) {
                    // read viewModel.buttonState.value
                    buttonStateGetReadableValue = buttonState.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.count
                    count = viewModel.getCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, count);


                if (count != null) {
                    // read viewModel.count.value
                    countGetObjectDe = count.getValue();
                }


                // A null count leaves the title text null. For a count of 3 the text becomes "3".
                if (countGetObjectDe != null) {
                    // read viewModel.count.value.toString()
                    countGetObject = countGetObjectDe;
                    countGetObjectGetReadableValueToString = countGetObject.toString();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.plusEnabled
                    plusEnabled = viewModel.getPlusEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, plusEnabled);


                if (plusEnabled != null) {
                    // read viewModel.plusEnabled.value
                    plusEnabledGetReadableValueDe = plusEnabled.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing flow or value disables
                // the plus button.
                plusEnabledGetReadableValue = ViewDataBinding.safeUnbox(plusEnabledGetReadableValueDe);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loading);


                if (loading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingGetReadableValueDescript = loading.getValue();
                }


                // loading is kept as is for the preloader and negated for the card, so the two
                // views follow opposite flags. Example: loading emits true, 0x8 is set, the 0x68
                // branch runs, and notLoading is false.
                viewModelLoadingNotLoadingDe = ViewDataBinding.safeUnbox(viewModelLoadingGetReadableValueDescript);
                // read !viewModel.loading.value
                notLoading = ViewDataBinding.safeUnbox(!viewModelLoadingNotLoadingDe);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.minusEnabled
                    minusEnabled = viewModel.getMinusEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, minusEnabled);


                if (minusEnabled != null) {
                    // read viewModel.minusEnabled.value
                    minusEnabledGetReadableValueDe = minusEnabled.getValue();
                }


                minusEnabledGetReadableValue = ViewDataBinding.safeUnbox(minusEnabledGetReadableValueDe);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The card gets the visibility for notLoading and the preloader gets the one for
            // loading.
            this.cardView.setVisibility(VisibilityAdapters.toVisibility(notLoading));
            this.preloader.setVisibility(VisibilityAdapters.toVisibility(viewModelLoadingNotLoadingDe));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // leftButton is driven by minusEnabled.
            this.leftButton.setEnabled(minusEnabledGetReadableValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rightButton.setEnabled(plusEnabledGetReadableValue);
        }
        // Runs only on a full refresh, so insets are applied after construction or invalidateAll,
        // not on each state change.
        if ((dirtyFlags & 0x40L) != 0) {

            WindowInsetsKt.applyPaddingInsets(this.container, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.descriptionList, true, false, true, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null button state, whether from a null source or a null flow, is passed on as
            // null.
            SellerInfoViews.setCartButtonState(this.toggleButton, buttonStateGetReadableValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text of titleText comes from count, not from a title value.
            TextViewBindingAdapter.setText(this.titleText, countGetObjectGetReadableValueToString);
        }
    }

}
