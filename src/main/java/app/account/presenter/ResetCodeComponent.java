package app.account.presenter;

import de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment;

/**
 * Generated injector of ResetCodeFragment: the fragment component implements it.
 */
public interface ResetCodeComponent {
    void injectFragment(ResetCodeFragment fragment);
}
