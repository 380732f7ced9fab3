/*
 * Produces a WelcomeBackBonusUI for a non-null welcome-back bonus entry using its no-argument
 * constructor. No field of the input is read, and null input yields null.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.system.meta.Meta;
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI;

public class WelcomeBackBonusMapperImpl implements WelcomeBackBonusMapper {

    @Override
    public WelcomeBackBonusUI mapWelcomeBack(Meta.WelcomeBackBonus welcomeBackBonus) {
        if (welcomeBackBonus == null) {
            return null;
        }

        WelcomeBackBonusUI welcomeBackBonusUI = new WelcomeBackBonusUI();

        return welcomeBackBonusUI;
    }
}
