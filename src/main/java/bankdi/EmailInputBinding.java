package bankdi;

import de.lanvivex.profile.fragment.bank.BankFormFragment;

/**
 * Generated injector of BankFormFragment: the fragment component implements it.
 */
public interface EmailInputBinding {
    void injectBankForm(BankFormFragment fragment);
}
