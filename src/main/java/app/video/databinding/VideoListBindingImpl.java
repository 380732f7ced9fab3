/*
 * Concrete binding for the video list layout that records pending work as dirty bits and applies
 * it in executeBindings. Bit 1 marks the included filters binding changed, bit 2 the progress
 * StateFlow, bit 4 a new view model and bit 8 a full invalidation. Setters and field-change
 * callbacks only raise bits and request a rebind. executeBindings snapshots and clears the bits,
 * then updates the preloader, hands the view model to the filters binding and applies insets as
 * the bits require.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import app.ui.BasketButtonBindingAdapter;
import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;
import de.lanvivex.video.ui.fragment.list.VideoListViewModel;

import resources.LayoutIds;
import resources.ViewIds;
import resources.ViewTypes;

public class VideoListBindingImpl extends VideoListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set until the constructor's call to invalidateAll() resets them to 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Five bound views: the root at index 0 includes layout_filters as index 3, the toolbar is
        // found by id as index 4, and indices 1 and 2 are the recycler view and preloader.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_filters"}, new int[]{3}, new int[]{LayoutIds.layout_filters});
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(ViewIds.toolbar, 4);
    }

    public VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the five-slot array that the next constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (VideoListContentBinding) bindings[3], (PreloaderView) bindings[2], (BaseRecyclerView) bindings[1], (ToolbarView) bindings[4]);
        // Marks the filters binding as contained in this one, so its pending work is run from this
        // binding's executeBindings.
        setContainedBinding(this.filtersBinding);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.preloader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding observes its StateFlow under the same
        // lifecycle.
        this.filtersBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        this.filtersBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included filters binding also counts as pending here.
        return this.filtersBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only the typeHeader variable id is handled; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (ViewTypes.typeHeader != variableId) {
            return false;
        }
        setViewModel((VideoListViewModel.ListState) object);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filters binding and local field 1 is the progress StateFlow
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeFilters((VideoListContentBinding) object, fieldId);
            case 1:
                return onChangeViewModelProgress((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilters(VideoListContentBinding object, int fieldId) {
        // Only the typeNone field id raises bit 1, which triggers no update of its own in
        // executeBindings but makes hasPendingBindings true.
        if (fieldId == ViewTypes.typeNone) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(StateFlow object, int fieldId) {
        // Other field ids return false and leave the flags unchanged.
        if (fieldId == ViewTypes.typeNone) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VideoListViewModel.ListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewTypes.typeHeader);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean viewModelProgressGet;
        StateFlow viewModelProgress;
        VideoListViewModel.ListState viewModel;
        // Reading and clearing under the lock means a change arriving during binding raises fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoListViewModel.ListState viewModel2 = this.viewModel;
        // Mask 14 is bits 2, 4 and 8. After setViewModel only bit 4 is set: progress is re-read
        // and re-registered and the filters get the model, but the insets step is skipped.
        if ((dirtyFlags & 14) != 0) {
            if (viewModel2 != null) {
                viewModelProgress = viewModel2.getProgress();
                viewModel = viewModel2;
            } else {
                viewModelProgress = null;
                viewModel = viewModel2;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelProgress);
            // A null view model or a null flow value unboxes to false, which is then passed to
            // setPreloaderVisible.
            viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Boolean) viewModelProgress.getValue() : null);
        } else {
            viewModel = viewModel2;
            viewModelProgressGet = false;
        }
        // Mask 12 means a new view model or a full invalidation; a progress change alone does not
        // reach the filters binding.
        if ((dirtyFlags & 12) != 0) {
            this.filtersBinding.setViewModel(viewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            BasketButtonBindingAdapter.setPreloaderVisible(this.preloader, viewModelProgressGet);
        }
        // Insets are applied only on a full invalidation, that is once after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
        // Always runs the included binding's pending work, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.filtersBinding);
    }
}
