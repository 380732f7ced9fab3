/*
 * Events contract that declares no methods; AboutListEventsImpl implements it.
 */
package aboutevents;

public interface AboutListEvents {
}
