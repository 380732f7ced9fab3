package bankdi;

import de.lanvivex.profile.fragment.bank.BankDetailsFragment;

/**
 * Generated injector of BankDetailsFragment: the fragment component implements it.
 */
public interface BankDetailsInjector {
    void injectBankDetails(BankDetailsFragment fragment);
}
