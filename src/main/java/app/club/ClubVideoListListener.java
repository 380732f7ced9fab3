/*
 * Callback raised with the ClubVideoListFragment when its video list is shown.
 */
package app.club;

import de.lanvivex.video.ui.fragment.club.ClubVideoListFragment;

public interface ClubVideoListListener {
    void onVideoListShown(ClubVideoListFragment clubVideoListFragment);
}
