/*
 * Has no members. Both product mapper factories take it as their argument.
 */
package productmodules;

public final class ProductMapperModule {
}
