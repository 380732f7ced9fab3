package de.lanvivex.profile.fragment.share;

/**
 * Hilt bindings of ShareFragment: the fragment component implements its injector.
 */
public final class ShareBindings {
    private ShareBindings() {
    }

    public interface FragmentInjector {
        void injectShareFragment(ShareFragment fragment);
    }
}
