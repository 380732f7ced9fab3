/*
 * Declares no methods, and it is a different type from the cart package's CartRepository class.
 */
package cartdata;

public interface CartRepository {
}
