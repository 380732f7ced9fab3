/*
 * Two static setters write a dispatcher provider and a mode controller straight into a
 * DaldarioChatService's fields without checks, and each call replaces the previous value.
 */
package chat;

import app.ui.state.ModeController;
import de.lanvivex.support.service.DaldarioChatService;
import dispatchers.DispatcherProvider;

public final class ChatServiceInjector {

    public static void injectDispatcherProvider(DaldarioChatService value, DispatcherProvider dispatcher) {
        value.dispatcherProvider = dispatcher;
    }

    public static void injectModeController(DaldarioChatService value, ModeController modeController) {
        value.modeController = modeController;
    }
}
