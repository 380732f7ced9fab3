package app.trophy

import app.rtc.RtcConnector

internal class TrophyEventSender(private val connector: RtcConnector) {
    /**
     * Sends before starting the connector, while dispatchWithFlag only queues and then sets
     * enabled.
     */
    fun dispatch(trophyEvent: TrophyEvent) {
        connector.send(trophyEvent)
        connector.start()
    }
    fun dispatchWithFlag(trophyEvent: TrophyEvent, flag: Boolean) {
        connector.queue(trophyEvent)
        connector.setEnabled(flag)
    }
}
