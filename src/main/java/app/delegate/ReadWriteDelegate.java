package app.delegate;

import kotlin.reflect.KProperty;

/**
 * Adds setValue so the delegate can back a mutable Kotlin property.
 */
public interface ReadWriteDelegate extends ReadOnlyDelegate{

    @Override
    Object getValue(Object thisRef, KProperty property);
    void setValue(Object thisRef, KProperty property, Object value);
}
