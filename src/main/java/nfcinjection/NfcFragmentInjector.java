package nfcinjection;

import de.lanvivex.card.nfc.AboutNfcFragment;

/**
 * Generated injector of AboutNfcFragment: the fragment component implements it.
 */
public interface NfcFragmentInjector {
    void injectFragment(AboutNfcFragment fragment);
}
