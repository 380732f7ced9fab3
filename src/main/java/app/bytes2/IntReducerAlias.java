/*
 * Adds nothing to ByteReader, so any implementation is used exactly as a ByteReader.
 */
package app.bytes2;

public interface IntReducerAlias extends ByteReader {
}
