package de.lanvivex.address.selectcountry;

/**
 * Hilt bindings of the SelectCountry screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class SelectCountryBindings {
    private SelectCountryBindings() {
    }

    public interface FragmentInjector {
    }
}
