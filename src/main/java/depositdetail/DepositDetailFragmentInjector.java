package depositdetail;

import de.lanvivex.profile.fragment.deposit.details.DepositDetailFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it; nothing in this program asks for it.
 */
public interface DepositDetailFragmentInjector {
    void inject(DepositDetailFragment fragment);
}
