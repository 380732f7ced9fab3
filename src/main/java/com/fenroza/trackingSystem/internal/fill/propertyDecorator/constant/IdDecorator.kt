/*
 * Chain link that copies the raw event's id and the current client id onto the outgoing Event,
 * writing a missing client id as an empty string.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.utils.clientId.ClientUtils

internal const val ID = "id"

/**
 * Этот декоратор складывает в сообщение id сырого события и clientId пользователя.
 */
internal class IdDecorator(decorator: BasePropertyDecorator? = null) :
    BasePropertyDecorator(decorator) {

    /**
     * Looked up in the DIContainer store on the first fillInternal call and then cached; the store
     * must already hold a ClientUtils, because casting a missing match to ClientUtils throws.
     */
    private val clientUtils by lazy {
        DIContainer.instance.store?.firstOrNull { it is ClientUtils } as ClientUtils
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        event[ID] = rawEvent.id
        // orEmpty turns a null client id into an empty string, so the key is always written.
        event["client_id"] = clientUtils.getClientId().orEmpty()
    }
}
