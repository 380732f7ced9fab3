package addcard;

import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment;

/**
 * Generated injector of SimpleAddCardFragment: the fragment component implements it.
 */
public interface SimpleAddCardInjector {
    void inject(SimpleAddCardFragment fragment);
}
