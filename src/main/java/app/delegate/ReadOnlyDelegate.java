package app.delegate;

import kotlin.reflect.KProperty;

/**
 * Getter shape of a Kotlin property delegate, taking the owning object and the property metadata.
 */
public interface ReadOnlyDelegate {
    Object getValue(Object thisRef, KProperty property);
}
