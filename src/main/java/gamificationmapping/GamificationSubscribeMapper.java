/*
 * An interface with no members, so it declares no operations.
 */
package gamificationmapping;

public interface GamificationSubscribeMapper {
}
