/*
 * Three priority levels an event can carry; the factories use DEFAULT and HIGHEST.
 */
package app.event;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
