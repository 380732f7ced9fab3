/*
 * Fills a caller-supplied SdkEventList builder from a batch of events and returns the built
 * message. The batch meta becomes the message meta, and every event is mapped to an SdkEvent.
 */
package com.fenroza.trackingSystem.internal.send.converter.network.event

import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.send.converter.base.RepositoryConverter
import com.fenroza.trackingSystem.internal.send.model.pojo.BatchEvents
import com.fenroza.trackingSystem.internal.send.model.pojo.toSdkEvent
import com.fenroza.trackingSystem.internal.send.model.pojo.toSdkMeta

@Suppress("TooManyFunctions")
internal class EventProtoConverter(private val builder: SdkMessage.SdkEventList.Builder) :
    RepositoryConverter<BatchEvents, SdkMessage.SdkEventList> {

    override fun convert(value: BatchEvents): SdkMessage.SdkEventList {
        builder.meta = value.meta.toSdkMeta()
        // The mapped events keep the order of value.events.
        builder.addAllListSdkEvent(value.events.map { it.toSdkEvent() })
        return builder.build()
    }
}
