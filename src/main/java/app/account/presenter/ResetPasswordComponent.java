package app.account.presenter;

import de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment;

/**
 * Generated injector of ResetPasswordFragment: the fragment component implements it.
 */
public interface ResetPasswordComponent {
    void injectFragment(ResetPasswordFragment fragment);
}
