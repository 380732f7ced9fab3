/*
 * Static setters that inject a DispatcherProvider and a ChatSessionManager into a
 * DaldarioChatService by writing its fields directly; each setter only assigns its field.
 */
package supportchat;

import chatsession.ChatSessionManager;
import dispatchers.DispatcherProvider;
import de.lanvivex.support.service.DaldarioChatService;

public final class DaldarioChatServiceInjector {

    public static void injectDispatcherProvider(DaldarioChatService service, DispatcherProvider dispatcher) {
        service.dispatcherProvider = dispatcher;
    }

    public static void injectChatSessionManager(DaldarioChatService service, ChatSessionManager chatSessionManager) {
        service.chatSessionManager = chatSessionManager;
    }
}
