/*
 * Empty marker interface. It declares no methods, so implementing it adds only a type.
 */
package app.coroutine2;

public interface CoroutineMarker {
}
