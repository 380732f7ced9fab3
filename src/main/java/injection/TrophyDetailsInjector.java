package injection;

import de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment;

/**
 * Generated injector of TrophyDetailsFragment: the fragment component implements it.
 */
public interface TrophyDetailsInjector {
    void injectFragment(TrophyDetailsFragment fragment);
}
