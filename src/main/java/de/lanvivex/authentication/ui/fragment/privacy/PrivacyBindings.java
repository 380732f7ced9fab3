package de.lanvivex.authentication.ui.fragment.privacy;

/**
 * Hilt bindings of the Privacy screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class PrivacyBindings {
    private PrivacyBindings() {
    }

    public interface FragmentInjector {
    }
}
