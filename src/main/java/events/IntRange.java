/*
 * Abstract tracking event base that holds a pair of int bounds, start and end, which are fixed at
 * construction and stored exactly as passed.
 */
package events;

import lib.mapper.TrackingEventBase;

public abstract class IntRange extends TrackingEventBase {

    public final int start;

    public final int end;

    public IntRange(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }
}
