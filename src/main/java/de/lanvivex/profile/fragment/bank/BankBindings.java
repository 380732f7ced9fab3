package de.lanvivex.profile.fragment.bank;

/**
 * Hilt bindings of the Bank screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class BankBindings {
    private BankBindings() {
    }

    public interface FragmentInjector {
    }
}
