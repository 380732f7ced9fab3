/*
 * Represents a stateless error event with Critical severity, shared as one instance.
 */
package failures;

import errors.ErrorEvent;
import errors.ErrorSeverity;

/**
 * Failed to load dimension data
 */
public final class DimensionsFailedToLoad implements ErrorEvent {
    public static final DimensionsFailedToLoad instance = new DimensionsFailedToLoad();
    public static final ErrorSeverity severity = ErrorSeverity.Critical;
    public static final int size = 8;

    /**
     * Every instance of the class is equal to every other, since it holds no state. hashCode
     * returns a fixed value to match, and toString gives the class name.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DimensionsFailedToLoad)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1579251006;
    }

    public String toString() {
        return "DimensionsFailedToLoad";
    }
}
