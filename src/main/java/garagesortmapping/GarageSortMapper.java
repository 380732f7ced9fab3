/*
 * An interface with no members, so it declares no operations.
 */
package garagesortmapping;

public interface GarageSortMapper {
}
