/*
 * Data-free event marked as both a User and an Outgoing event. Reuse INSTANCE, because equality is
 * identity.
 */
package app.chat4;

import de.lanvivex.chat.api.models.Event;

public final class OutgoingUserEvent implements Event, Event.User, Event.Outgoing {
    public static final OutgoingUserEvent INSTANCE = new OutgoingUserEvent();
}
