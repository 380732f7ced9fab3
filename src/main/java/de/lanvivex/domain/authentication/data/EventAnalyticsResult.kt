/*
 * Presenter result that carries a single analytics event.
 */
package de.lanvivex.domain.authentication.data

import unnamed.AnalyticsEvent
import app.core2.PresenterResult

data class EventAnalyticsResult(
    val event: AnalyticsEvent
) : PresenterResult()
