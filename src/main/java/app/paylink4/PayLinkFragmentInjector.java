package app.paylink4;

import de.lanvivex.paylink.paylink.PayLinkFragment;

/**
 * Generated injector of PayLinkFragment: the fragment component implements it.
 */
public interface PayLinkFragmentInjector {
    void injectPayLinkFragment(PayLinkFragment fragment);
}
