/*
 * Keeps the MapCallback it is built with in a final field.
 */
package chat;

import app.callbacks.MapCallback;

public final class ChatServiceFactory {
    private final MapCallback mapCallback;

    public ChatServiceFactory(MapCallback mapCallback) {
        this.mapCallback = mapCallback;
    }
}
