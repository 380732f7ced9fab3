/*
 * Exposes a CompactSet as a java.util.Set by wrapping it in a ValidationException instance.
 */
package app.collections;

import java.util.Set;

import compactcollections.CompactSet;

public abstract class SetViews {

    public static final Set asSet(CompactSet $this$asSet) {
        return new ValidationException($this$asSet);
    }
}
