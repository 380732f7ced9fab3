/*
 * Declares the screen calls for showing a Branch list with a selected index, a single Branch, the
 * switch's enabled state, loading and an error.
 */
package app.chat3;

import java.util.List;

import app.core2.ScreenView;
import app.model.location.Branch;

/** View contract for environment switch presentation. */
public interface EnvironmentView extends ScreenView {
    void showEnvironments(List<Branch> environments, int selectedIdx);

    void showEnvironment(Branch environment);

    void setSwitchEnabled(boolean isEnabled);

    void showLoading();

    void hideLoading();

    void showError();
}
