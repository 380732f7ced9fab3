/*
 * A ViewModel that takes seven collaborators and keeps each in a final field that is set once in
 * its only constructor. These are a subscription repository, a user-settings repository,
 * subscription events, resources, a navigator, a dispatcher provider and the saved state. It
 * declares no methods of its own, so only ViewModel's behaviour runs on it.
 */
package subscription;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import subscriptiondata.SubscriptionRepository;
import subscriptionevents.SubscriptionEvents;
import subscriptionnavigation.SubscriptionNavigator;
import subscriptionresources.SubscriptionResources;
import usersettings.UserSettingsRepository;

public class SubscriptionViewModel extends ViewModel {
    private final SubscriptionRepository createSubscriptionRepository;
    private final UserSettingsRepository createUserSettingsRepository;
    private final SubscriptionEvents subscriptionEvents;
    private final SubscriptionResources subscriptionResources;
    private final SubscriptionNavigator subscriptionNavigator;
    private final DispatcherProvider dispatcher;
    /**
     * The SavedStateHandle's values are restored when the process is recreated, unlike the other
     * fields, which come back only through the constructor.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public SubscriptionViewModel(SubscriptionRepository createSubscriptionRepository, UserSettingsRepository createUserSettingsRepository, SubscriptionEvents subscriptionEvents, SubscriptionResources subscriptionResources, SubscriptionNavigator subscriptionNavigator, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.createSubscriptionRepository = createSubscriptionRepository;
        this.createUserSettingsRepository = createUserSettingsRepository;
        this.subscriptionEvents = subscriptionEvents;
        this.subscriptionResources = subscriptionResources;
        this.subscriptionNavigator = subscriptionNavigator;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
