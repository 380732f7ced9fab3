/*
 * Carries the customer, new-customer flag and subscribe-dialog flag of a social sign-in.
 */
package de.lanvivex.domain.authentication.data

import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.domain.user.data.Customer

/**
 * The method field is private to this class; bonus and notice default to null.
 */
class SocialAuthenticationResult(
    val customer: Customer,
    val isNewCustomer: Boolean,
    val showSubscribeDialog: Boolean,
    private val method: SocialAuthenticationMethod,
    val welcomeBackBonusUI: WelcomeBackBonusUI? = null,
    val noticeUI: NoticeUI? = null
)
