/*
 * An implementation with no members, of an interface that declares none.
 */
package garagesortmapping;

public class GarageSortMapperImpl implements GarageSortMapper {
}
