/*
 * Binds typed values or null to indexed statement parameters, clears those bindings, and is
 * Closeable so its resources can be released.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void clearBindings();
}
