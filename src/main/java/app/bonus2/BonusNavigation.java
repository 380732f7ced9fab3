/*
 * Contract for opening the bonuses and bonus-info screens, each with a guest-mode flag.
 */
package app.bonus2;

public interface BonusNavigation {
    void openBonuses(boolean openInGuestMode);

    void openBonusInfo(boolean openInGuestMode);
}
