/*
 * Binds a view-state object's four StateFlows to a coordinator-layout screen that has a loading
 * button, two text views and an included product block. Setting the view state, or a change
 * reported by a registered flow, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of those bits and clears them, re-registers and reads only the flows whose
 * mask matches, and pushes their values to the views. Lifecycle owner, pending checks,
 * invalidation and binding passes are all forwarded to the included block so it stays in step with
 * this screen.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lanvivex.product.ui.fragment.alternative.AlternativeProductViewModel;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.ButtonExtensionsKt;
import app.content.ProductDetails;
import app.ui.extensions.WindowInsetsKt;
import kotlinx.coroutines.flow.StateFlow;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;

public class AlternativeFragmentBinding extends AlternativeModalBinding {
    /**
     * Sized to the same eleven slots that mapBindings fills in the first constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;
    // Dirty bits: 0x1 title, 0x2 loading, 0x4 content, 0x8 included block, 0x10 subtitle, 0x20 handler, 0x40 initial bind
    public long mDirtyFlags;
    /**
     * The root view from slot 0. Its tag is cleared in the constructor, and it gets window-inset
     * padding on a full invalidation.
     */
    public final CoordinatorLayout mboundView0;

    static {
        // The include sits inside the view at slot 2, and its binding is stored in slot 5. The
        // second constructor passes slot 5 on as the included block.
        includedLayouts.setIncludes(2, new String[]{"proposal_article"}, new int[]{5}, new int[]{LayoutIds.proposal_article});
        viewIdMap = new SparseIntArray();
        // Slots 6 to 10 are views found by id only; they have no binding expressions and are just
        // handed to the superclass.
        viewIdMap.put(ViewIds.clRootAlternative, 6);
        viewIdMap.put(ViewIds.alternativeViewDivider, 7);
        viewIdMap.put(ViewIds.cvProductHolder, 8);
        viewIdMap.put(IdResources.rootContainer, 9);
        viewIdMap.put(IdResources.divider, 10);
    }

    public AlternativeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Slot layout: 0 is the root, 1 to 4 are views with binding expressions, 5 is the include,
        // and 6 to 10 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public AlternativeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets five local field slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (View) bindings[7], (ConstraintLayout) bindings[6], (CardView) bindings[8], (View) bindings[10], (LoadingButton) bindings[4], (LinearLayout) bindings[2], (ProductInfoBlockBinding) bindings[5], (SafeNestedScrollView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // Every bit is set until invalidateAll below replaces them with the initial-bind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark these views as bound.
        this.button.setTag(null);
        this.buttonContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included block to this binding so that rebind requests from it are routed
        // through this one.
        setContainedBinding(this.includedToolbar);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which applies the insets and reads every flow.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field slot passed to updateStateFlowRegistration. A
        // handler only records a dirty bit, and returning true makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onProposalChanged((StateFlow) object, fieldId);
            case 1:
                return onContentChanged((StateFlow) object, fieldId);
            case 2:
                return onAlternativeChanged((StateFlow) object, fieldId);
            case 3:
                return onRecommendedChanged((ProductInfoBlockBinding) object, fieldId);
            case 4:
                return onTitleChanged((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 is registered with the flow from getTitle, so its changes are recorded as bit 0x1.
     * Only the whole-object id _all is acted on; any other fieldId returns false.
     */
    private boolean onProposalChanged(StateFlow proposal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 carries the loading flow; bit 0x2 later selects only the button update.
     */
    private boolean onContentChanged(StateFlow content, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 carries the content flow; bit 0x4 selects only the included block's item update.
     */
    private boolean onAlternativeChanged(StateFlow alternative, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 matches none of the masks in executeBindings. Such a change only leads to a pass
     * that re-runs the included block's own bindings.
     */
    public final boolean onRecommendedChanged(ProductInfoBlockBinding recommended, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 carries the flow from getSubtitle2, recorded as bit 0x10.
     */
    private boolean onTitleChanged(StateFlow title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean loading;
        ProductDetails content;
        AnnotatedView subtitle2;
        String title;
        StateFlow observableValue;
        StateFlow observableValue2;
        // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlternativeProductViewModel.ViewState viewState = this.viewState;
        // 119 is 0x77, every bit except 0x8. Each mask below is one flow bit plus 0x20 (new view
        // state) and 0x40 (full invalidation). For example, setViewState sets 0x20, so all four
        // masks match and every flow is re-registered and read. A later loading change sets only
        // 0x2, so only mask 98 (0x62) matches.
        if ((119 & j) != 0) {
            if ((j & 97) != 0) {
                // With no view state, null is registered for the slot and the value falls back to
                // null.
                StateFlow title2 = viewState != null ? viewState.getTitle() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title2);
                if (title2 != null) {
                    title = (String) title2.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((j & 98) != 0) {
                StateFlow observableValue3 = viewState != null ? viewState.getLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableValue3);
                // safeUnbox turns a null Boolean into false, so a missing flow or value shows the
                // button as not loading.
                loading = ViewDataBinding.safeUnbox(observableValue3 != null ? (Boolean) observableValue3.getValue() : null);
            } else {
                loading = false;
            }
            if ((j & 100) != 0) {
                if (viewState != null) {
                    observableValue2 = viewState.getContent();
                } else {
                    observableValue2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observableValue2);
                content = observableValue2 != null ? (ProductDetails) observableValue2.getValue() : null;
            } else {
                content = null;
            }
            if ((j & 112) != 0) {
                if (viewState != null) {
                    observableValue = viewState.getSubtitle2();
                } else {
                    observableValue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, observableValue);
                subtitle2 = observableValue != null ? (AnnotatedView) observableValue.getValue() : null;
            } else {
                subtitle2 = null;
            }
        } else {
            loading = false;
            subtitle2 = null;
            title = null;
            content = null;
        }
        // A view is only touched when its flow bit, a new view state or a full invalidation is
        // set; otherwise it keeps what the last pass wrote.
        if ((98 & j) != 0) {
            ButtonExtensionsKt.setButtonLoading(this.button, loading);
        }
        // Only invalidateAll sets 0x40. The inset padding is therefore applied on the first pass
        // and after later full invalidations, not on flow changes.
        if ((j & 64) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.mboundView0, true, false, true, true);
        }
        if ((100 & j) != 0) {
            this.includedToolbar.setItem(content);
        }
        if ((j & 112) != 0) {
            AnnotatedTextBindingsKt.setAnnotatedText(this.titleText, subtitle2, Boolean.FALSE);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        // Runs the included block's pending bindings in the same pass, after its item has been set
        // above.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if any own bit is set or the included block still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone matches every mask in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        // The included block is invalidated too, so both rebind fully in the next pass.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler variable id is accepted, and it carries the view state; any other id
        // returns false.
        if (BindingVariables.handler != variableId) {
            return false;
        }
        setViewState((AlternativeProductViewModel.ViewState) variable);
        return true;
    }

    @Override
    public void setViewState(AlternativeProductViewModel.ViewState handler) {
        // The new object is read at the next pass, where bit 0x20 re-registers all four slots with
        // its flows.
        this.viewState = handler;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }
}
