/*
 * Describes an asynchronous SQL connection that binds parameters through a function, runs batches
 * of statements and exposes its EventSink driver. Each execute call returns an AsyncValue, and the
 * connection closes as a Closeable.
 */
package app.async;

import app.database2.EventSink;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public interface Database extends Closeable {
    AsyncValue execute(Integer id, String sql, int parameterCount, Function1 binder);

    void executeBatch(String... sql);

    EventSink getDriver();

    abstract class ExecuteDefaults {
        public static AsyncValue execute$default(Database database, Integer id, String sql, int parameterCount, Function1 binder, int defaultsMask, Object handler) {
            // A non-null handler always throws. Otherwise, bit 8 of the mask means binder was
            // omitted, so it is passed on to execute as null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            } else if ((defaultsMask & 8) != 0) {
                binder = null;
            }
            return database.execute(id, sql, parameterCount, binder);
        }
    }

    AsyncValue executeWithCallback(Integer id, String sql, Function1 mapper, int parameterCount, Function1 binder);
}
