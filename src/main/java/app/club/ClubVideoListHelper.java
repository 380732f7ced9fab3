/*
 * Injection helper whose static method sets the router field of a ClubVideoListFragment to the
 * given AppRouter, replacing any router already there.
 */
package app.club;

import de.lanvivex.video.ui.fragment.club.ClubVideoListFragment;

import app.navigation3.AppRouter;

import app.di.FragmentInjectable;

public abstract class ClubVideoListHelper implements FragmentInjectable {
    public static void setFragmentListener(ClubVideoListFragment clubVideoListFragment, AppRouter appRouter) {
        clubVideoListFragment.router = appRouter;
    }
}
