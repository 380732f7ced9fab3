/*
 * An interface that declares no members in the trophystore package.
 */
package trophystore;

public interface TrophiesStore {
}
