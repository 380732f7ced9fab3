package subscribetoearn;

import de.lanvivex.gamification.fragment.subscribe.SubscribeToEarnFragment;

/**
 * Generated injector of SubscribeToEarnFragment: the fragment component implements it.
 */
public interface SubscribeToEarnInjector {
    void inject(SubscribeToEarnFragment fragment);
}
