/*
 * Carries whether an email subscription is active as a presenter result.
 */
package de.lanvivex.domain.subscribe.data

import app.core2.PresenterResult

class EmailSubscriptionResult(
    val isSubscribed: Boolean
) : PresenterResult()
