package emailconfirm;

import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment;

/**
 * Generated injector of EmailValidationConfirmFragment: the fragment component implements it.
 */
public interface EmailValidationConfirmFragmentInjector {
    void inject(EmailValidationConfirmFragment fragment);
}
