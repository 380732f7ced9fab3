package de.lanvivex.profile.fragment.deposit;

/**
 * Hilt bindings of the Deposit screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class DepositBindings {
    private DepositBindings() {
    }

    public interface FragmentInjector {
    }
}
