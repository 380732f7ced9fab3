/*
 * Outgoing user event that names the message that was read. Two instances are equal when their
 * messageId values are equal.
 */
package app.chat4;

import de.lanvivex.chat.api.models.Event;

public final class ReadMessageEvent implements Event, Event.User, Event.Outgoing {
    public final long messageId;

    public ReadMessageEvent(final long messageId) {
        this.messageId = messageId;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    /**
     * The same reference is equal. Otherwise the object is equal only to another ReadMessageEvent
     * with the same id, so ReadMessageEvent(5) equals ReadMessageEvent(5). It never equals null or
     * another event type.
     */
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ReadMessageEvent) {
                ReadMessageEvent event = (ReadMessageEvent)other;
                if (this.messageId == event.messageId) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int, so equal ids give equal hashes as equals
        // requires. Distinct ids may still collide.
        return Long.hashCode(this.messageId);
    }

    public String toString() {
        return "ReadMessage(messageId=" + this.messageId + ")";
    }
}
