package app.trophy

import app.consumer.MessageConsumer
import app.rtc.RtcConnector

class TrophyEventSender(private val connector: RtcConnector) {
    /**
     * Adds the consumer before starting the connector, while dispatchWithFlag removes it and then
     * stops the connector (the flag: whether the stored token is cleared too).
     */
    fun dispatch(trophyEvent: MessageConsumer) {
        connector.addConsumer(trophyEvent)
        connector.start()
    }
    fun dispatchWithFlag(trophyEvent: MessageConsumer, flag: Boolean) {
        connector.removeConsumer(trophyEvent)
        connector.stop(flag)
    }
}
