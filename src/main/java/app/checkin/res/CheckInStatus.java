/*
 * Holds two final int constants; as compile-time constants, their values are copied into any code
 * that reads them.
 */
package app.checkin.res;

public abstract class CheckInStatus {
    public static final int STATE_ACTIVE = 43;
    public static final int STATE_NONE = 0;
}
