/*
 * An interface with no members, so it declares no operations.
 */
package garagesort;

public interface GarageSortSource {
}
