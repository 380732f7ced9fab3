/*
 * Gives a BonusInfoBottomFragment its router by writing the fragment's router field directly, so
 * the fragment must already exist when this runs.
 */
package app.bonus.di;

import de.lanvivex.profile.dialog.bonusinfo.BonusInfoBottomFragment;

import app.navigation3.AppRouter;
import app.di.FragmentInjectable;

public abstract class BonusInfoBinder implements FragmentInjectable {
    public static void bindBonusDependency(BonusInfoBottomFragment bonusInfo, AppRouter appRouter) {
        bonusInfo.router = appRouter;
    }
}
