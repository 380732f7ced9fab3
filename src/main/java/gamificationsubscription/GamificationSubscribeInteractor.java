/*
 * An interface with no members, so it declares no operations.
 */
package gamificationsubscription;

public interface GamificationSubscribeInteractor {
}
