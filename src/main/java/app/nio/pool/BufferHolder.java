/*
 * Empty abstract class that declares no fields or methods at all.
 */
package app.nio.pool;

public abstract class BufferHolder {
}
