/*
 * Declares the single entry point that injects dependencies into a bonuses fragment instance.
 */
package app.bonuses;

import de.lanvivex.profile.fragment.bonuses.BonusesFragment;

public interface BonusesFragmentInjector {
    void injectBonusesFragment(BonusesFragment fragment);
}
