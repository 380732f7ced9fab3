/*
 * Binds the related products modal to a RelatedProductsState whose title and articles are
 * StateFlows. setViewModel stores the state and marks it dirty. executeBindings reads both flows,
 * registers them as observed fields 0 and 1, writes the title text and submits the list to the
 * recycler view. When a flow emits, onFieldChange sets the matching bit, so the next pass
 * refreshes only that view. Bit 0x1 means the title emitted, 0x2 the articles emitted, 0x4 a new
 * state and 0x8 a full rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;
import app.product.list.SellerInfoViews;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import java.util.List;

public class RelatedListBinding extends RelatedProductsModalBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray includedViewIds;

    static {
        includedLayouts = null;

        // Two views are found by id, into slots 3 and 4. Slots 0 to 2 come from binding tags,
        // giving five slots in all.
        includedViewIds = new SparseIntArray();
        includedViewIds.put(ViewIds.clRelatedRoot, 3);
        includedViewIds.put(IdResources.viewDivider, 4);
    }

    public long dirtyFlags = -1L;

    public RelatedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIds));
    }

    public RelatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observed slots for the title and articles flows.
        // The third view argument is passed as null, and slot 0 is the root coordinator.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , null
                , (BaseRecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[4]
        );
        this.coordinatorLayout.setTag(null);
        this.relatedRecyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registrations in executeBindings: 0 for the title and 1 for the
        // articles. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((StateFlow) object, fieldId);
            case 1:
                return onRelatedListChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(StateFlow Title, int fieldId) {
        // Only the observable field id counts as a value change. Returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRelatedListChanged(StateFlow RelatedList, int fieldId) {
        if (fieldId == BindingVariables.observable) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RelatedProductsViewModel.RelatedProductsState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RelatedProductsViewModel.RelatedProductsState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateFlow Title = null;
        String titleGet = null;
        String titleObservableFieldGet = null;
        RelatedProductsViewModel.RelatedProductsState viewModel = this.viewModel;
        List itemsObservableFieldGet = null;
        StateFlow RelatedList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd fires on a title emission, a new state or a full rebind. A new state
            // re-registers slot 0, so the title flow of the new state replaces the old one.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    Title = viewModel.getTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Title);


                // With a null state or a null flow the title stays null, and the text is cleared
                // below.
                if (Title != null) {
                    // read viewModel.title.getValue()
                    titleObservableFieldGet = (String) Title.getValue();
                }

                titleGet = titleObservableFieldGet;
            }
            // Mask 0xe does the same for the articles flow. For example, an articles emission sets
            // 0x2; 0x2 & 0xe is non-zero while 0x2 & 0xd is zero, so only the list is resubmitted.
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.articles
                    RelatedList = viewModel.getArticles();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, RelatedList);


                if (RelatedList != null) {
                    // read viewModel.articles.getValue()
                    itemsObservableFieldGet = (List) RelatedList.getValue();
                }
            }
        }

        // Insets are applied to the coordinator only on a full rebind: once after construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.coordinatorLayout, true, false, true, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null list reaches submitItems when the state or its articles flow is missing.
            SellerInfoViews.submitItems(this.relatedRecyclerView, itemsObservableFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
    }

}
