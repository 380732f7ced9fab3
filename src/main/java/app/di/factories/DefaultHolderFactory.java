/*
 * Creates a new NavigationServiceImpl on every call and returns it as a NavigationService.
 */
package app.di.factories;

import navigation2.NavigationService;
import navigation2.NavigationServiceImpl;

public final class DefaultHolderFactory {

  public final NavigationService createDefault() {
    return new NavigationServiceImpl();
  }
}
