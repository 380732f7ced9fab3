/*
 * Data-free system event. Share INSTANCE, because equality is identity.
 */
package app.chat4;

import de.lanvivex.chat.api.models.Event;

public final class SystemMessageEvent implements Event, Event.System {
    public static final SystemMessageEvent INSTANCE = new SystemMessageEvent();
}
