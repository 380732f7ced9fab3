package app.intent.handlers

import analytics.dispatch.BaseAnalyticsHub
import android.content.Context
import android.content.Intent

/** A startup task offered each launch intent: handle runs when canHandle accepts it. */
interface StartupGate {
    val analytics: BaseAnalyticsHub

    fun canHandle(intent: Intent): Boolean

    suspend fun handle(intent: Intent, context: Context)
}
