/*
 * Declares turning the welcome-back bonus block of response metadata into its UI model, which may
 * be null.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.system.meta.Meta
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI

import app.data.mapping.Mapper

interface WelcomeBackBonusMapper : Mapper {
    fun mapWelcomeBack(welcomeBackBonus: Meta.WelcomeBackBonus): WelcomeBackBonusUI?
}
