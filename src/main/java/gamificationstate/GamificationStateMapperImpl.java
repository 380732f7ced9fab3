/*
 * An implementation with no members, of an interface that declares none.
 */
package gamificationstate;

public class GamificationStateMapperImpl implements GamificationStateMapper {
}
