/*
 * Wraps the given RtcConnector in a new TrophyEventSender on every createSession call.
 */
package app.realtime

import app.rtc.RtcConnector
import app.trophy.TrophyEventSender

class RealTimeSessionFactory {

    fun createSession(realTimeConnector: RtcConnector): TrophyEventSender {
        return TrophyEventSender(realTimeConnector)
    }
}
