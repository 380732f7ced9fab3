/*
 * Declares no methods, so implementing it requires no code.
 */
package authstate;

public interface AuthStateProvider {
}
