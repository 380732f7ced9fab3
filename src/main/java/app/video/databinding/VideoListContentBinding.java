/*
 * Abstract binding for the filters content layout, made of a FrameLayout container and a
 * RecyclerView, which holds the list state view model that subclasses set and turn into a rebind.
 */
package app.video.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.video.ui.fragment.list.VideoListViewModel;

public abstract class VideoListContentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public VideoListViewModel.ListState viewModel;

    public abstract void setViewModel(VideoListViewModel.ListState listState);

    public VideoListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
