/*
 * A ScreenView that can also be handed String messages through onMessage.
 */
package app.events;

import app.core2.ScreenView;

public interface StringListener extends ScreenView {
    void onMessage(String message);
}
