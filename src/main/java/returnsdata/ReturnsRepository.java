/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package returnsdata;

public interface ReturnsRepository {
}
