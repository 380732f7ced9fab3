/*
 * Declares three no-argument callbacks: onShow, onHide and onRefresh.
 */
package app.splash2;

public interface ScreenLifecycle {

    void onShow();

    void onHide();

    void onRefresh();

}
