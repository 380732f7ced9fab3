package app.fenroza

import analytics.dispatch.AnalyticsAgent
import app.analytics7.AppsflyerAction

/** A KMTX dispatcher: an analytics agent that is also told of AppsFlyer attribution actions. */
interface KmtxDispatcherBase : AnalyticsAgent {
    suspend fun onAppsflyerAction(action: AppsflyerAction)
}
