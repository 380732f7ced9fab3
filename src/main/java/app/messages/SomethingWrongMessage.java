/*
 * Message provider fixed to the ResourceIds.something_wrong string, read into messageId when the
 * object is built.
 */
package app.messages;

import app.resources7.ResourceIds;

public final class SomethingWrongMessage implements MessageIdProvider {
    public final int messageId = ResourceIds.something_wrong;

    @Override public int getMessageId() {
        return messageId;
    }
}
