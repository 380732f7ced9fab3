/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package ipc;

public final class FormatException extends RuntimeException {

    public FormatException(String message) {
        super(message);
    }
}
