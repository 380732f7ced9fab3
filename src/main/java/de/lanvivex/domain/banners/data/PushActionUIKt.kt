/*
 * Copies the coupon value and the welcome, email and success texts of a push action, field by
 * field, into PushActionUI.
 */
package de.lanvivex.domain.banners.data

import de.lanvivex.core.models.api.response.PushAction

fun PushAction.mapTo(): PushActionUI {
    return PushActionUI(
        couponValue = this.couponValue,
        welcomeButton = this.welcomeButton,
        welcomeTitle = this.welcomeTitle,
        welcomeDescription = this.welcomeDescription,
        emailTitle = this.emailTitle,
        emailDescription = this.emailDescription,
        successTitle = this.successTitle,
        successDescription = this.successDescription
    )
}
