package trophy;

import app.trophy.TrophyEventSender;

/**
 * Entry point of the application component (Hilt) for trophy events: the component implements it.
 */
public final class TrophyComponent {

    public interface AppEntryPoint {
        TrophyEventSender getTrophyEventSender();
    }
}
