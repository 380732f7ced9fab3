package videolist;

import de.lanvivex.video.ui.fragment.list.VideoListFragment;

/**
 * Generated injector of VideoListFragment: the fragment component implements it.
 */
public interface VideoListListener {
    void onVideoListShown(VideoListFragment fragment);
}
