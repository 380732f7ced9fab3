package checkin;

import de.lanvivex.gamification.fragment.check.CheckInFragment;

/**
 * Generated injector of CheckInFragment: the fragment component implements it.
 */
public interface CheckInInjector {
    void inject(CheckInFragment fragment);
}
