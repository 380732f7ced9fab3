/*
 * An implementation with no members, of an interface that declares none.
 */
package gamificationmapping;

public class GamificationSubscribeMapperImpl implements GamificationSubscribeMapper {
}
