/*
 * Binds a DescriptionStateSource onto a product description screen: a quantity counter with
 * decrease and increase buttons, a basket toggle button, a card and a preloader. The source
 * exposes five StateFlows. executeBindings reads each one and registers it under a local field id
 * from 0 to 4, and onFieldChange turns a later emission on that id into a dirty bit, so the next
 * rebind re-reads only that flow. Replacing uiState, or a full invalidation (0x40), re-reads all
 * five, and the writes are gated per view by masks that join a flow's own bit with 0x20 and 0x40.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.list.SellerInfoViews;
import de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;
import kotlinx.coroutines.flow.StateFlow;
import app.resources7.BindingVariables;
import product.R;
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState;
import app.ui.text.VisibilityAdapters;

public class ProductDescriptionBinding3 extends ProductDescriptionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expression, namely the toolbar, item list and bottom layout, are
     * mapped to slots 7, 8 and 9 so the base class receives them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 0x1 button state, 0x2 count, 0x4 increase enabled, 0x8 loading,
    // 0x10 decrease enabled, 0x20 uiState
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rvDescriptionItems, 8);
        sViewsWithIds.put(common.R.id.lvBottom, 9);
    }

    public ProductDescriptionBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten slots: bound views 0 to 6 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductDescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five StateFlow registrations made in
        // executeBindings.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[4]
                , (LinearLayout) bindings[9]
                , (PreloaderView) bindings[6]
                , (BaseRecyclerView) bindings[8]
                , (TwoStateButton) bindings[5]
                , (ToolbarView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        this.container.setTag(null);
        this.cardView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.preloader.setTag(null);
        this.toggleButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies outside every per-source bit, and each read mask from 0x61 to 0x70
            // includes it, so a full invalidation recomputes every value.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any other variable id returns false without touching state.
        if (BindingVariables.uiState == variableId) {
            setUiState((ProductDescriptionViewModel.DescriptionStateSource) object);
            return true;
        }
        return false;
    }

    @Override
    public void setUiState(ProductDescriptionViewModel.DescriptionStateSource uiState) {
        // 0x20 is in every read mask, so the next executeBindings re-reads all five flows from the
        // new source and moves their registrations to it.
        this.uiState = uiState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.uiState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the ones passed to updateStateFlowRegistration in executeBindings:
        // 0 button state, 1 count, 2 plus-enabled, 3 loading, 4 minus-enabled; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((StateFlow) object, fieldId);
            case 1 :
                return onChangeCount((StateFlow) object, fieldId);
            case 2 :
                return onChangeIncreaseEnabled((StateFlow) object, fieldId);
            case 3 :
                return onChangeLoading((StateFlow) object, fieldId);
            case 4 :
                return onChangeDecreaseEnabled((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(StateFlow buttonState, int fieldId) {
        // Only a whole-object change (BindingVariables._all) marks the view dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the button-state handler, raising 0x2 so that only the count text is refreshed.
     */
    private boolean onChangeCount(StateFlow count, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDecreaseEnabled(StateFlow decreaseEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncreaseEnabled(StateFlow increaseEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(StateFlow loading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDescriptionViewModel.DescriptionStateSource uiState = this.uiState;
        BasketButtonState buttonStateValue;
        boolean increaseEnabled;
        boolean loading;
        boolean decreaseEnabled;
        String countText;
        boolean notLoading;

        // 0x7f covers all seven bits; when none is set, every value keeps its default and none of
        // the write blocks below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means a button-state emission, a uiState change or a full refresh;
            // re-registering under id 0 keeps the observed flow in step with the current uiState.
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow buttonState;
                if (uiState != null) {
                    buttonState = uiState.getButtonState();
                } else {
                    buttonState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonState);
                if (buttonState != null) {
                    buttonStateValue = (BasketButtonState) buttonState.getValue();
                } else {
                    buttonStateValue = null;
                }
            } else {
                buttonStateValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                StateFlow count;
                if (uiState != null) {
                    count = uiState.getCount();
                } else {
                    count = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, count);
                Integer countValue;
                if (count != null) {
                    countValue = (Integer) count.getValue();
                } else {
                    countValue = null;
                }
                // A count of 3 becomes the text "3"; a null source, flow or value leaves countText
                // null.
                if (countValue != null) {
                    countText = countValue.toString();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                StateFlow increase;
                if (uiState != null) {
                    increase = uiState.getPlusEnabled();
                } else {
                    increase = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, increase);
                // safeUnbox maps a null Boolean to false, so a missing flow or value disables the
                // increase button.
                increaseEnabled = safeUnbox(increase != null ? (Boolean) increase.getValue() : null);
            } else {
                increaseEnabled = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                StateFlow loadingState;
                if (uiState != null) {
                    loadingState = uiState.getLoading();
                } else {
                    loadingState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingState);
                loading = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                // notLoading is the inverse of loading. Both stay false when none of 0x8, 0x20 or
                // 0x40 is set, but then the visibility writes are skipped too.
                notLoading = safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow decrease;
                if (uiState != null) {
                    decrease = uiState.getMinusEnabled();
                } else {
                    decrease = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, decrease);
                decreaseEnabled = safeUnbox(decrease != null ? (Boolean) decrease.getValue() : null);
            } else {
                decreaseEnabled = false;
            }
        } else {
            decreaseEnabled = false;
            notLoading = false;
            increaseEnabled = false;
            buttonStateValue = null;
            loading = false;
            countText = null;
        }

        // The card and the preloader swap visibility: loading true shows the preloader and hides
        // the card, and false does the reverse.
        if ((dirtyFlags & 0x68L) != 0) {
            this.cardView.setVisibility(VisibilityAdapters.toVisibility(notLoading));
            this.preloader.setVisibility(VisibilityAdapters.toVisibility(loading));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // leftButton follows the minus-enabled flow and rightButton the plus-enabled flow,
            // each only when its own bit, 0x20 or 0x40 is set.
            this.leftButton.setEnabled(decreaseEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.rightButton.setEnabled(increaseEnabled);
        }
        // setCartButtonState also receives null when uiState or its button state is null.
        if ((dirtyFlags & 0x61L) != 0) {
            SellerInfoViews.setCartButtonState(this.toggleButton, buttonStateValue);
        }
        // The counter text goes to titleText, and a null count is passed through as null text.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
    }

}
