package de.lanvivex.authentication.ui.fragment;

/**
 * Hilt bindings of the Authentication screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class AuthenticationBindings {
    private AuthenticationBindings() {
    }

    public interface FragmentInjector {
    }
}
