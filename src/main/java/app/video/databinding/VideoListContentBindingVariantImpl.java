/*
 * Concrete binding for the filters content layout that pushes the filter list from the view model
 * into its RecyclerView. Bit 1 records that the items StateFlow changed, bit 2 a new view model
 * and bit 4 a full invalidation. The setter and StateFlow callback only raise bits and request a
 * rebind, and executeBindings applies them. Any bit resubmits the list, and only bit 4 applies
 * insets.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;
import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.video.ui.fragment.list.VideoListViewModel;

import java.util.List;

import resources.ViewTypes;

import ui.list.RecyclerViewExtKt;

public class VideoListContentBindingVariantImpl extends VideoListContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

    public VideoListContentBindingVariantImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Without includes or id-mapped views, mapBindings fills two slots: the container at 0 and
        // the recycler view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VideoListContentBindingVariantImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (RecyclerView) bindings[1]);
        // All bits are set until invalidateAll() below resets them to 4.
        this.dirtyFlags = -1L;
        // Removing the tags clears the markers mapBindings relied on to find these views.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches both masks in executeBindings, refreshing the list and the
            // insets in one pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any variable id other than typeHeader is refused with false, and a wrong value type
        // throws ClassCastException.
        if (ViewTypes.typeHeader != variableId) {
            return false;
        }
        setViewModel((VideoListViewModel.ListState) object);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the StateFlow returned by getFilters and registered during
                // executeBindings.
                return onChangeViewModelItems((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(StateFlow object, int fieldId) {
        // A field id other than typeNone returns false and marks nothing, so no rebind is
        // scheduled.
        if (fieldId == ViewTypes.typeNone) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VideoListViewModel.ListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewTypes.typeHeader);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List listItemsGet;
        StateFlow listItems;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps bits raised mid-binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoListViewModel.ListState viewModel = this.viewModel;
        // Mask 7 covers every bit. The flow is registered again on each pass so observation tracks
        // the current view model; a null view model clears the observed flow and submits null as
        // the list.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                listItems = viewModel.getFilters();
            } else {
                listItems = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, listItems);
            listItemsGet = listItems != null ? (List) listItems.getValue() : null;
        } else {
            listItemsGet = null;
        }
        if ((dirtyFlags & 7) != 0) {
            RecyclerViewExtKt.submitList(this.recyclerView, listItemsGet);
        }
        // Padding insets are reapplied only for a full invalidation, after construction and after
        // each invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
    }
}
