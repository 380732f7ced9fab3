/*
 * Navigation commands, plus a shared flow of destinations that observers collect to follow
 * routing.
 */
package app.navigation11;

import kotlinx.coroutines.flow.SharedFlow;

public interface NavigationHost {
    void onBack();
    void navigateTo(String destination);
    void onHome();
    void onClose();
    void showError(String message);
    void openUrl(String link);
    SharedFlow<Destination> getDestinations();
}
