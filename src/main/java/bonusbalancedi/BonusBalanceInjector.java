package bonusbalancedi;

import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment;

/**
 * Generated injector of BonusBalanceFragment: the fragment component implements it.
 */
public interface BonusBalanceInjector {
    void injectBonusBalance(BonusBalanceFragment fragment);
}
