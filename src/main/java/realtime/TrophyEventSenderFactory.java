/*
 * Builds a new TrophyEventSender around the given trophy event client each time it is called.
 */
package realtime;

import app.trophy.TrophyEventSender;
import trophyevents.TrophyEventClient;

public final class TrophyEventSenderFactory {

    public static TrophyEventSender create(RealTimeSessionModule realTimeSessionFactory, TrophyEventClient trophyEventClient) {
        return new TrophyEventSender(trophyEventClient);
    }
}
