/*
 * Events contract that declares no methods; AboutInfoEventsImpl implements it.
 */
package aboutevents;

public interface AboutInfoEvents {
}
