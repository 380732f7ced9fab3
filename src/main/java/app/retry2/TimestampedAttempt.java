/*
 * Immutable record of an attempt count and its millisecond timestamp, exposed both as public
 * fields and as getters.
 */
package app.retry2;

public final class TimestampedAttempt {
    public final int attempt;
    public final long timestampMillis;

    /**
     * Takes the timestamp first, then the attempt count.
     */
    public TimestampedAttempt(long timestampMillis, int attempt) {
        this.timestampMillis = timestampMillis;
        this.attempt = attempt;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final int getAttempt() {
        return this.attempt;
    }
}
