package de.lanvivex.profile.fragment.deposit;

/**
 * Hilt bindings of the Deposit screen: the fragment component implements its injector, through which
 * Hilt_DepositFragment injects the fragment.
 */
public final class DepositBindings {
    private DepositBindings() {
    }

    public interface FragmentInjector {
        void inject(DepositFragment fragment);
    }
}
