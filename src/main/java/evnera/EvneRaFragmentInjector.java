package evnera;

import de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment;

/**
 * Generated injector of EvneRaFragment: the fragment component implements it.
 */
public interface EvneRaFragmentInjector {
    void inject(EvneRaFragment fragment);
}
