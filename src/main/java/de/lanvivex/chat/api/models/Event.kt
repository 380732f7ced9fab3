/*
 * Chat events are typed by marker interfaces: Outgoing or Incoming for direction, and System, User
 * or Support for origin, with many types implementing several of them. Events that extend
 * PersistableEvent pass it a creation time and a user, which is null for System events. Where
 * createdAt has a default, it is Clock.now() taken when the object is built.
 */
package de.lanvivex.chat.api.models

import app.util2.Clock

/**
 * An event's kind is checked through the interfaces it implements, so one type can match several
 * checks; for example System.Connect is both Outgoing and System.
 */
interface Event {
    interface Outgoing : Event

    interface Incoming : Event

    interface System : Event {

        object Connect : Outgoing, System
        object Disconnect : Outgoing, System
        object Reconnect : Outgoing, System

        data class UpdateCarData(
            val customerId: String,
            val chatId: String,
            val carData: CarData
        ) : Outgoing, System

        data class UpdateUserData(
            val userData: UserData
        ) : Outgoing, System

        object RequestRate : Outgoing, System

        data class RateStateReceived(
            val isAvailable: Boolean
        ) : Incoming, System

        /**
         * createdAt is part of data-class equality, so two SessionRestarted objects built at
         * different times are not equal.
         */
        data class SessionRestarted(
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, null), Incoming, System

        data class SessionExpired(
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, null), Incoming, System

        object InvalidEmail : Incoming, System

        data class TranscriptionRequested(
            val transcriptionRequested: Boolean
        ) : Incoming, System

        data class ShouldWaitInQueue(
            val text: String,
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, null), Incoming, System

        data class ShouldWaitForConnection(
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, null), Incoming, System

        data class ChatEnded(
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, null), Incoming, System
    }

    interface User : Incoming {

        /**
         * User typing events are Incoming through User and also Outgoing, while Support.Typing
         * below is only Incoming.
         */
        interface Typing : User, Outgoing {
            object Stopped : Typing
            data class Started(val text: String) : Typing
        }

        /**
         * user overrides the PersistableEvent property, and the same value is passed to its
         * constructor.
         */
        data class Joined(
            override val user: de.lanvivex.chat.api.models.User,
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, user), User

        data class Left(
            override val user: de.lanvivex.chat.api.models.User,
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, user), User

        /**
         * RequestTranscription is Incoming through User but also Outgoing.
         */
        data class RequestTranscription(val email: String) : User, Outgoing
    }

    // Support Events:
    interface Support : Incoming {
        interface Typing : Support {
            object Stopped : Typing
            /**
             * Started is not a PersistableEvent, so its createdAt is only a field here.
             */
            data class Started(
                val nickname: String,
                val createdAt: Long = Clock.now()
            ) : Typing
        }

        data class Joined(
            override val user: de.lanvivex.chat.api.models.User,
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, user), Support

        data class Left(
            override val user: de.lanvivex.chat.api.models.User,
            val createdAt: Long = Clock.now()
        ) : PersistableEvent(createdAt, user), Support
    }
}
