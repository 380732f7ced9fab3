/*
 * Static provider that builds a Flow2 from navigation events and a tracker through the module,
 * throwing NullPointerException if the module returns null.
 */
package app.di.factories2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.flow.Flow2;
import app.navigation.destination.NavigationEvents;
import app.trophy.tracking2.Tracker;

public abstract class ReviewsComponentFactory implements Factory {
    public static Flow2 provide(AppProvidersModule appProvidersModule, NavigationEvents navigationEvents, Tracker tracker) {
        return (Flow2) Preconditions.checkNotNull(appProvidersModule.provideFlow(navigationEvents, tracker));
    }
}
