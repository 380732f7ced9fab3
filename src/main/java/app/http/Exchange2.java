/*
 * Closeable contract for writing a body to a DataSink and transferring with the given okio
 * objects, both as suspendable calls.
 */
package app.http;

import kotlin.coroutines.Continuation;
import app.io.DataSink;

public interface Exchange2 extends AutoCloseable {
    Object writeBody(DataSink sink, Continuation continuation);
    Object transfer(okio.a_2 source, okio.e_2 callback, Continuation continuation);
}
