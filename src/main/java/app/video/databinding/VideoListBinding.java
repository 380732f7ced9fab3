/*
 * Abstract data binding for the video list screen that exposes the included filters binding, the
 * preloader, recycler view and toolbar, and holds the list state view model. The static bind
 * methods attach to an already inflated view of the fragment_video_list layout and cast the
 * result. Subclasses implement setViewModel to record the change and schedule a rebind.
 */
package app.video.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;
import de.lanvivex.video.ui.fragment.list.VideoListViewModel;

import resources.LayoutIds;

public abstract class VideoListBinding extends ViewDataBinding {
    public final VideoListContentBinding filtersBinding;
    public final PreloaderView preloader;
    public final BaseRecyclerView recyclerView;
    public final ToolbarView toolbar;
    public VideoListViewModel.ListState viewModel;

    public abstract void setViewModel(VideoListViewModel.ListState listState);

    public VideoListBinding(Object bindingComponent, View root, int localFieldCount, VideoListContentBinding filtersBinding, PreloaderView preloader, BaseRecyclerView recyclerView, ToolbarView toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.filtersBinding = filtersBinding;
        this.preloader = preloader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Binds the given existing view, passing a null binding component.
     */
    public static VideoListBinding inflate(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static VideoListBinding bind(View view) {
        // Uses the default binding component when the caller supplies none.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VideoListBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding created for the layout is not a
        // VideoListBinding.
        return (VideoListBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_video_list);
    }
}
