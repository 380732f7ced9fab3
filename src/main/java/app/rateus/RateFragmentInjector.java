package app.rateus;

import de.lanvivex.rateus.fragment.rate.RateFragment;

/**
 * Injector for the {@code RateFragment}.
 */
public interface RateFragmentInjector {

    /**
     * Takes the concrete RateFragment whose dependencies are to be supplied.
     */
    void inject(RateFragment fragment);
}
