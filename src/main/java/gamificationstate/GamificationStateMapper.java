/*
 * An interface with no members, so it declares no operations.
 */
package gamificationstate;

public interface GamificationStateMapper {
}
