/*
 * Long setting under the key SESSION_START_TIME, built with 0L; instance is one shared copy.
 */
package app.session2;

public final class SessionStartTime extends LongSetting {
    public static final SessionStartTime instance = new SessionStartTime();

    public SessionStartTime() {
        super("SESSION_START_TIME", 0L);
    }
}
