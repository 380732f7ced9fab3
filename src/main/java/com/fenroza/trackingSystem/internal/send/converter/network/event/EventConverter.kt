/*
 * Turns a batch of events into an SdkEventList message by giving EventProtoConverter a newly
 * created builder, so each convert call starts from an empty list.
 */
package com.fenroza.trackingSystem.internal.send.converter.network.event

import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.send.converter.base.RepositoryConverter
import com.fenroza.trackingSystem.internal.send.model.pojo.BatchEvents

internal class EventConverter : RepositoryConverter<BatchEvents, SdkMessage.SdkEventList> {

    override fun convert(value: BatchEvents): SdkMessage.SdkEventList {
        val builder = SdkMessage.SdkEventList.newBuilder()
        return EventProtoConverter(builder).convert(value)
    }
}
