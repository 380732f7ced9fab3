/*
 * Dagger factory for the CatalogItem that ApplicationHolder.buildProject makes.
 */
package coremodules;

import app.config3.CatalogItem;
import app.core.di.ApplicationHolder;

import dagger.internal.Factory;

/**
 * Provides the app's option (CatalogItem) from the application holder.
 */
public final class CatalogItemFactory implements Factory<CatalogItem> {
  private final ApplicationHolder module;

  private CatalogItemFactory(ApplicationHolder module) {
    this.module = module;
  }

  @Override
  public CatalogItem get() {
    return provideOption(module);
  }

  /**
   * This is the only way to build an instance, since the constructor is private.
   */
  public static CatalogItemFactory create(ApplicationHolder module) {
    return new CatalogItemFactory(module);
  }

  /**
   * get routes through this static method, so callers holding an ApplicationHolder can get a
   * CatalogItem without making a factory.
   */
  public static CatalogItem provideOption(ApplicationHolder module) {
    return module.buildProject();
  }
}
