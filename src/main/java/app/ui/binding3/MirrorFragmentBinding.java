/*
 * Drives the mirror proposal modal from a MirrorUiState holding four StateFlows: title, subtitle,
 * loading and product content. The content goes to an included proposal_article binding,
 * productLayout, and this binding forwards its lifecycle owner, pending-state check and
 * invalidation to it. setViewModel marks 0x20, and flow emissions mark 0x1, 0x2, 0x8 and 0x10. A
 * change inside the included binding marks 0x4, and invalidateAll marks 0x40. executeBindings
 * reads only the flows whose bits are dirty, updates the matching views, and always finishes by
 * running productLayout's own bindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.content.ProductDetails;
import kotlinx.coroutines.flow.StateFlow;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.ButtonExtensionsKt;
import de.lanvivex.product.ui.fragment.mirror.MirrorProposalViewModel;
import de.lanvivex.ui.component.button.LoadingButton;

public class MirrorFragmentBinding extends MirrorModalBinding {

    /**
     * Slot 3 (the card) contains the proposal_article include, whose binding object is placed in
     * slot 5; there are nine slots in total.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The divider and both guidelines have no bound expression and are found by id into slots 6, 7
     * and 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3,  new String[] {"proposal_article"}, new int[] {5}, new int[] {LayoutIds.proposal_article});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.viewDivider, 6);
        sViewsWithIds.put(ViewIds.startGuideline, 7);
        sViewsWithIds.put(ViewIds.endGuideline, 8);
    }

    public MirrorFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MirrorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields: title, content, the included binding, loading and subtitle,
        // in slot order 0 to 4.
        super(bindingComponent, root, 5
            , (CardView) bindings[3]
            , (Guideline) bindings[8]
            , (LoadingButton) bindings[4]
            , (ProductInfoBlockBinding) bindings[5]
            , (Guideline) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[6]
            );
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.loadButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of productLayout, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.productLayout);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((StateFlow) object, fieldId);
            case 1 :
                return onChangeContent((StateFlow) object, fieldId);
            case 2 :
                // Slot 2 is the included article binding. Its change sets 0x4, which no
                // view-update check here tests, so such a pass only reaches executeBindingsOn for
                // productLayout.
                return onChangeIncludedArticle((ProductInfoBlockBinding) object, fieldId);
            case 3 :
                return onChangeLoading((StateFlow) object, fieldId);
            case 4 :
                return onChangeSubtitle((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedArticle(ProductInfoBlockBinding _all, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(StateFlow StateFlow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observations follow this screen's
        // lifecycle.
        productLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MirrorProposalViewModel.MirrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MirrorProposalViewModel.MirrorUiState MirrorUiState) {
        // A new state reloads every flow, because 0x20 is part of all four read masks: 0x61, 0x62,
        // 0x68 and 0x70.
        this.mViewModel = MirrorUiState;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The state is read once and every flow lookup below uses this local copy, so a
        // setViewModel that lands during the pass takes effect in the next pass.
        MirrorProposalViewModel.MirrorUiState mirrorUiState = this.mViewModel;
        String titleValue;
        ProductDetails content;
        boolean loading;
        String subtitleValue;
        // 0x7b covers every bit except 0x4. A pass started only by the included binding therefore
        // skips all flow reads and pushes nothing to the four views.
        if ((0x7bL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow title;
                if (mirrorUiState != null) {
                    // read mirrorUiState.title
                    title = mirrorUiState.getTitle();
                } else {
                    title = null;
                }
                // Passing null (no state or no title flow) unregisters slot 0, so a replaced
                // state's title flow no longer triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                StateFlow product;
                if (mirrorUiState != null) {
                    // read mirrorUiState.content
                    product = mirrorUiState.getContent();
                } else {
                    product = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, product);
                if (product != null) {
                    content = (ProductDetails) product.getValue();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                StateFlow isLoading;
                if (mirrorUiState != null) {
                    // read mirrorUiState.isLoading
                    isLoading = mirrorUiState.getLoading();
                } else {
                    isLoading = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isLoading);
                // A null flow or a null value unboxes to false, so setButtonLoading receives false
                // in that case.
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow subtitle;
                if (mirrorUiState != null) {
                    // read mirrorUiState.subtitle
                    subtitle = mirrorUiState.getSubtitle();
                } else {
                    subtitle = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, subtitle);
                if (subtitle != null) {
                    subtitleValue = (String) subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
        } else {
            loading = false;
            subtitleValue = null;
            content = null;
            titleValue = null;
        }
        // For example, a loading emission sets 0x8. Only the 0x68 block runs, so the button is
        // updated while the title, subtitle and content views are left untouched.
        if ((dirtyFlags & 0x68L) != 0) {
            ButtonExtensionsKt.setButtonLoading(this.loadButton, loading);
        }
        // Insets are applied to the root only on a full refresh (0x40).
        if ((0x40L & dirtyFlags) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.mboundView0, true, false, true, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // content is null when the state or the content flow is missing, and the child
            // receives null in that case.
            this.productLayout.setItem(content);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.description, subtitleValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        // This runs unconditionally, so the child's pending work, including a newly set item, is
        // applied in the same pass as this binding's.
        executeBindingsOn(this.productLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, so anyone asking this binding also sees the
        // included layout's pending state.
        if (this.productLayout.hasPendingBindings()) {
            return true;
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included article.
        productLayout.invalidateAll();
        requestRebind();
    }
}
