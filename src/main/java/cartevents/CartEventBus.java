/*
 * Declares no methods; CartViewModel takes one in its constructor.
 */
package cartevents;

public interface CartEventBus {
}
