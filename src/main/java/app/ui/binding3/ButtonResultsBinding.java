/*
 * Keeps the filter screen's show-results button, preloader and list in step with three StateFlows
 * read from a FilterState. setState stores the state and marks bit 0x8. Each flow emission arrives
 * through onFieldChange and marks its own bit: 0x1 for the preloader, 0x2 for enabled and 0x4 for
 * the count. invalidateAll marks 0x10. executeBindings takes the bits, re-registers only the flows
 * whose own bit or a parent bit is set, and updates only the matching views. All flag reads and
 * writes happen under synchronized(this).
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.FilterViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.resources7.BindingVariables;
import app.resources7.ResourceIds;
import app.resources7.ViewIds;
import app.ui.BasketButtonBindingAdapter;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class ButtonResultsBinding extends ProductFilterBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings put the toolbar, which has no bound expression, into slot 4 of the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 4);
    }

    public ButtonResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the button, 3
        // the preloader and 4 the toolbar, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ButtonResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three StateFlow slots used by updateStateFlowRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (TwoStateButton) bindings[2]
            , (PreloaderView) bindings[3]
            , (RecyclerView) bindings[1]
            , (ToolbarView) bindings[4]
            );
        // invalidateAll at the end replaces this with 0x10, so the first bind pass runs every
        // branch.
        this.mDirtyFlags = -1;
        this.btnShowResults.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preloader.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration, and returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePreloaderDisplayed((StateFlow) object, fieldId);
            case 1 :
                return onChangeShowResultsEnabled((StateFlow) object, fieldId);
            case 2 :
                return onChangeAvailableArticleCount((StateFlow) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAvailableArticleCount(StateFlow StateFlow, int fieldId) {
        // Only the _all field id counts as a change; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreloaderDisplayed(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowResultsEnabled(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setState((FilterViewModel.FilterState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable FilterViewModel.FilterState FilterState) {
        // Bit 0x8 alone makes the next pass re-read all three flows, because each flow mask (0x19,
        // 0x1a, 0x1c) includes it.
        this.state = FilterState;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change that lands during the
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // offersCount holds the whole FilterState. When it is null, all three flows become null,
        // which unregisters them and leaves both booleans false.
        FilterViewModel.FilterState offersCount = this.state;
        java.lang.String formattedNumber = null;
        Object availableArticleCount = null;
        boolean clickAllowed;
        boolean isEnabled;

        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow preloaderDisplayed;
                if (offersCount != null) {
                    // read state.preloaderDisplayed
                    preloaderDisplayed = offersCount.isPreloaderDisplayed();
                } else {
                    preloaderDisplayed = null;
                }
                // Registering under slot 0 also drops any flow from a previous state, so the old
                // state's emissions stop reaching this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, preloaderDisplayed);
                // safeUnbox maps a missing flow or a null value to false, so setPreloaderVisible
                // receives false unless the flow holds true.
                clickAllowed = ViewDataBinding.safeUnbox(preloaderDisplayed != null ? (Boolean) preloaderDisplayed.getValue() : null);
            } else {
                clickAllowed = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow showResultsEnabled;
                if (offersCount != null) {
                    // read state.showResultsEnabled
                    showResultsEnabled = offersCount.getShowResultsEnabled();
                } else {
                    showResultsEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showResultsEnabled);
                isEnabled = ViewDataBinding.safeUnbox(showResultsEnabled != null ? (Boolean) showResultsEnabled.getValue() : null);
            } else {
                isEnabled = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow articleCount;
                if (offersCount != null) {
                    // read state.availableArticleCount
                    articleCount = offersCount.getAvailableArticleCount();
                } else {
                    articleCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, articleCount);
                if (articleCount != null) {
                    availableArticleCount = (Integer) articleCount.getValue();
                }
                // The count is formatted into the show_results resource string; a null flow passes
                // a null argument to String.format.
                formattedNumber = String.format(this.btnShowResults.getResources().getString(ResourceIds.show_results), availableArticleCount);
                availableArticleCount = formattedNumber;
            }
        } else {
            isEnabled = false;
            clickAllowed = false;
        }
        // For example, an enabled-flow emission sets only 0x2. Then 0x1a matches and the button's
        // enabled state updates, while the text (0x1c) and the preloader (0x19) stay as they are.
        if ((0x1aL & dirtyFlags) != 0) {
            this.btnShowResults.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnShowResults.setText(formattedNumber);
        }
        // Insets are applied only when the full-refresh bit 0x10 is set, which only invalidateAll
        // does, so ordinary state changes do not reapply them.
        if ((0x10L & dirtyFlags) != 0) {
            WindowInsetsKt.applyMarginInsets(this.btnShowResults, true, false, true, true);
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
        if ((0x19L & dirtyFlags) != 0) {
            BasketButtonBindingAdapter.setPreloaderVisible(this.preloader, clickAllowed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced with 0x10, which
            // every branch mask includes.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
