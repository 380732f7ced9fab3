/*
 * A static, stateless helper that sets a VideoListFragment's router field to the AppRouter it is
 * given.
 */
package videolist;

import app.navigation3.AppRouter;
import de.lanvivex.video.ui.fragment.list.VideoListFragment;

public final class VideoListFragmentInjector {

    public static void injectAppRouter(VideoListFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}
