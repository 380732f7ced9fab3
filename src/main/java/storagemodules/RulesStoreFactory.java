/*
 * A Dagger factory for RulesStore that passes each get() to the StorageModule it was built with,
 * so every call yields a new RulesStore over that module's context.
 */
package storagemodules;

import app.carsearch.proto.RulesStore;

import dagger.internal.Factory;

/**
 * Provides RulesStore from the storage module.
 */
public final class RulesStoreFactory implements Factory<RulesStore> {
  private final StorageModule module;

  private RulesStoreFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public RulesStore get() {
    return module.provideRulesStore();
  }

  /**
   * The private constructor makes this the only way to build the factory.
   */
  public static RulesStoreFactory provideRulesStore(StorageModule module) {
    return new RulesStoreFactory(module);
  }
}
