package app.lanlalor;

import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment;

/**
 * Sets dependencies on an already created SubscribeToLanlaLorFragment.
 */
public interface LanlaLorFragmentMembersInjector {
    void injectFragment(SubscribeToLanlaLorFragment subscribeToLanlaLorFragment);
}
