/*
 * Unchecked exception that keeps its message and cause in its own fields and returns them from
 * getMessage and getCause, without passing either to the superclass.
 */
package api;

public class ApiException2 extends RuntimeException {
    public final Throwable cause;
    public final String message;

    public ApiException2(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
