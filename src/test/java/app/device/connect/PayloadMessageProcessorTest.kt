package app.device.connect

import io2.IOMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** A realtime socket message (a completed trophy on `notify`) is passed on as topic and payload; the socket's own events are not. */
class PayloadMessageProcessorTest {

    private val processor = PayloadMessageProcessor(DeviceDataCallback { _, _ -> })

    @Test
    fun topicWithPayloadIsPassedOn() {
        assertEquals(true to IOMessage("notify", "{\"count\":1}"), processor.process(arrayOf("notify", "{\"count\":1}")))
    }

    @Test
    fun socketOwnEventIsNotPassedOn() {
        assertEquals(false to null, processor.process(arrayOf("ping", "x")))
    }

    @Test
    fun topicWithoutPayloadIsNotPassedOn() {
        assertEquals(false to null, processor.process(arrayOf("notify")))
    }
}
