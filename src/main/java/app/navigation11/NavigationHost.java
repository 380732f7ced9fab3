package app.navigation11;

import app.flow3.e0_2;

/**
 * Navigation callbacks a screen calls on its host.
 */
public interface NavigationHost {
    void onBack();
    void navigateTo(String destination);
    void onHome();
    void onClose();
    void showError(String message);
    void openUrl(String link);
    e0_2 getDestinations();
}
