/*
 * Presenter result carrying the authenticated customer with an optional welcome-back bonus and
 * notice.
 */
package de.lanvivex.domain.authentication.data

import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.domain.user.data.Customer
import app.core2.PresenterResult

/**
 * Bonus and notice default to null, so callers may omit them.
 */
class AuthenticationResult(
    val customer: Customer,
    val welcomeBackBonusUI: WelcomeBackBonusUI? = null,
    val notice: NoticeUI? = null
) : PresenterResult()
