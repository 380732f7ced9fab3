/*
 * Single-method contract for a target that can be opened, such as a deeplink screen.
 */
package app.deeplink10;

public interface DeeplinkTarget {
    void open();
}
