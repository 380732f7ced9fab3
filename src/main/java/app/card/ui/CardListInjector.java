/*
 * Declares one method that injects dependencies into a given CardListFragment.
 */
package app.card.ui;

import de.lanvivex.card.ui.fragment.CardListFragment;

public interface CardListInjector {

    void inject(CardListFragment fragment);
}
