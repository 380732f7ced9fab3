/*
 * Chain link that writes the current session identifier, taken from a SessionMaker held in the DI
 * store, into the outgoing Event's properties.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.utils.SessionMaker

const val SESSION_ID = "session_id"

/**
 * Этот декоратор складывает в сообщение идентификатор нашей сессии
 */
internal class SessionDecorator(decorator: BasePropertyDecorator? = null) :
    BasePropertyDecorator(decorator) {

    /**
     * Resolved on first use and reused for every later event; if the store holds no SessionMaker,
     * this cast throws on that first use.
     */
    private val sessionMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is SessionMaker } as SessionMaker
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        // A null session id is written as an empty string instead of the key being left out.
        val id = sessionMaker.getSessionId().orEmpty()
        event.properties { it.put(SESSION_ID, id) }
    }
}
