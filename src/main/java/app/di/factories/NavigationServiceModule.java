package app.di.factories;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import navigation2.NavigationService;

public abstract class NavigationServiceModule implements Provider {

  /**
   * Static provider method; the factory's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NavigationService provideNavigationService(DefaultHolderFactory factory) {
    return Preconditions.checkNotNullFromProvides(factory.createDefault());
  }
}
