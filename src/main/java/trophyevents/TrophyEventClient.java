/*
 * An interface with no members, so implementers take on no methods.
 */
package trophyevents;

public interface TrophyEventClient {
}
