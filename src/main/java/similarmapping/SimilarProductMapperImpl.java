/*
 * A final class with no members, so it cannot be subclassed.
 */
package similarmapping;

public final class SimilarProductMapperImpl {
}
