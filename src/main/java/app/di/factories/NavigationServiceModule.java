package app.di.factories;

import em.c_2;
import em.d_2;

import navigation2.NavigationService;

public abstract class NavigationServiceModule implements d_2 {

  /**
   * Static provider method; the factory's result goes through c_2.c before it is returned.
   */
  public static NavigationService provideNavigationService(DefaultHolderFactory factory) {
    return c_2.c(factory.createDefault());
  }
}
