/*
 * Extends BaseContract with two actions that take no arguments, dismiss and reset.
 */
package presenter.contract;

import base.BaseContract;

public interface PresenterContract extends BaseContract {

    void dismiss();

    void reset();
}
