/*
 * Interface pairing an arbitrary payload object with a long start time.
 */
package app.ratelimit;

public interface TimedData {
	Object getData();
	long getStartTime();
}
