/*
 * Supplies the current time as a new Date on each call.
 */
package app.card.encrypt;

import java.util.Date;

public final class Clock {
    public final Date now() {
        return new Date();
    }
}
