package app.chat3;

import de.lanvivex.support.fragment.schedule.SupportFragment;

/**
 * Single-method contract; implementations set the fragment's dependencies.
 */
public interface SupportFragmentInjector {

    /**
     * Injects dependencies into SupportFragment
     * @param fragment SupportFragment
     */
    void inject(SupportFragment fragment);
}
