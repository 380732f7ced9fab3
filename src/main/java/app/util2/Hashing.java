/*
 * Null-tolerant hash helper that returns the value's hashCode, or 0 for null.
 */
package app.util2;

import androidx.annotation.Nullable;

public abstract class Hashing {
    public static int hashOrZero(@Nullable Object value) {
        return (value != null) ? value.hashCode() : 0;
    }
}
