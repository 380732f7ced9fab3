/*
 * Declares one method that takes the BonusInfoBottomFragment to be injected.
 */
package app.bonus.di;

import de.lanvivex.profile.dialog.bonusinfo.BonusInfoBottomFragment;

public interface BonusInfoInjector {
    void injectBonusInfo(BonusInfoBottomFragment bonusInfo);
}
