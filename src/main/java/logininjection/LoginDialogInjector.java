package logininjection;

import de.lanvivex.review.ui.fragment.login.LoginDialog;

/**
 * Generated injector of LoginDialog: the fragment component implements it.
 */
public interface LoginDialogInjector {
    void injectLoginDialog(LoginDialog dialog);
}
