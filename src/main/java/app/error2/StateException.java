/*
 * IllegalStateException subtype that only forwards its message to the parent constructor.
 */
package app.error2;

public class StateException extends IllegalStateException {
    public StateException(String s) {
        super(s);
    }
}
