package jsonpath;

/**
 * Unchecked exception that does not capture a stack trace.
 */
public class FastJsonPathException extends RuntimeException {

    /**
     * Keep unchanged to stay compatible with earlier serialized forms.
     */
    private static final long serialVersionUID = 4419305302960432348L;

    @Override
    public Throwable fillInStackTrace() {
        // Skips stack capture, which makes throwing cheap. Traces are empty.
        return this;
    }
}
